// Replacement for the GIF API client com.tenor.android.core, which no registry serves: builds the
// Retrofit client. The server address comes from the system property gif.server.address (this
// machine by default); the app gives the protocol.
package com.tenor.android.core.network;

import android.content.Context;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiService {

    public static final String ADDRESS_PROPERTY = "gif.server.address";
    public static final String DEFAULT_ADDRESS = "localhost:8765";

    private ApiService() {
    }

    public interface IBuilder<T> {
        IBuilder<T> protocol(String protocol);

        IBuilder<T> apiKey(String apiKey);

        String getApiKey();

        T build();
    }

    public static class Builder<T> implements IBuilder<T> {
        private final Class<T> mService;
        private String mProtocol = "https";
        private String mApiKey;

        public Builder(Context context, Class<T> service) {
            mService = service;
        }

        @Override
        public IBuilder<T> protocol(String protocol) {
            mProtocol = protocol;
            return this;
        }

        @Override
        public IBuilder<T> apiKey(String apiKey) {
            mApiKey = apiKey;
            return this;
        }

        @Override
        public String getApiKey() {
            return mApiKey;
        }

        @Override
        public T build() {
            // The host comes from the gif.server.address system property, localhost:8765 by
            // default, whereas the Tenor client sends its requests to Tenor's own API host.
            String address = System.getProperty(ADDRESS_PROPERTY, DEFAULT_ADDRESS);
            return new Retrofit.Builder()
                    .baseUrl(mProtocol + "://" + address + "/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(mService);
        }
    }
}
