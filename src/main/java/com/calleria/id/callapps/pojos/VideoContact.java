/*
 * Pairs a contact from the rxcontacts library with a video file path; the contact is set at
 * construction, while the path stays null until setVideoPath is called.
 */
package com.calleria.id.callapps.pojos;

import ir.mirrajabi.rxcontacts.Contact;

public class VideoContact {
    private Contact mContact;
    private String videoPath;

    public VideoContact(Contact mContact) {
        this.mContact = mContact;
    }

    public Contact getContact() {
        return mContact;
    }

    public void setContact(Contact mContact) {
        this.mContact = mContact;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
