// Replacement for the GIF API client com.tenor.android.core: one GIF with its media formats.
package com.tenor.android.core.model.impl;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {
    private String id;
    @SerializedName("media")
    private List<MediaCollection> medias;

    public String getId() {
        return id;
    }

    public List<MediaCollection> getMedias() {
        return medias;
    }
}
