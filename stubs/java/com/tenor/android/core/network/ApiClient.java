// Replacement for the GIF API client com.tenor.android.core: holds the client that init builds.
package com.tenor.android.core.network;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ApiClient {

    private static IApiClient sClient;
    private static String sApiKey;

    private ApiClient() {
    }

    public static void init(Context context, ApiService.IBuilder<? extends IApiClient> builder) {
        sApiKey = builder.getApiKey();
        sClient = builder.build();
    }

    public static IApiClient getInstance(Context context) {
        return sClient;
    }

    /** The query parameters that identify the app to the server. */
    public static Map<String, String> getServiceIds(Context context) {
        Map<String, String> ids = new HashMap<>();
        ids.put("key", sApiKey);
        return ids;
    }
}
