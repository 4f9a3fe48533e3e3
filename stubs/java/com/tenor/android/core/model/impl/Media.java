// Replacement for the GIF API client com.tenor.android.core: one media file.
package com.tenor.android.core.model.impl;

public class Media {
    private String url;

    public String getUrl() {
        return url;
    }
}
