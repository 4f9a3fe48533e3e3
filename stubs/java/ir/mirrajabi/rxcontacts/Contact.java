// Replacement for ir.mirrajabi.rxcontacts' Contact, which no registry serves: one phone contact as
// RxContacts reads it. Plain fields, so it round-trips through the app's Gson cache.
package ir.mirrajabi.rxcontacts;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class Contact implements Comparable<Contact> {
    private long id;
    private int inVisibleGroup;
    private String displayName;
    private Uri photo;
    private Uri thumbnail;
    private List<String> phoneNumbers = new ArrayList<>();

    public Contact(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public int getInVisibleGroup() {
        return inVisibleGroup;
    }

    public void setInVisibleGroup(int inVisibleGroup) {
        this.inVisibleGroup = inVisibleGroup;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Uri getPhoto() {
        return photo;
    }

    public void setPhoto(Uri photo) {
        this.photo = photo;
    }

    public Uri getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Uri thumbnail) {
        this.thumbnail = thumbnail;
    }

    public List<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    /** Contacts sort by display name. */
    @Override
    public int compareTo(Contact other) {
        return displayName.compareTo(other.displayName);
    }
}
