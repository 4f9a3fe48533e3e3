package com.calleria.id.callapps.dagger.modules;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.calleria.id.callapps.utils.EasySave;
import com.calleria.id.callapps.utils.SerializersGson;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.io.File;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class AppModule {

    private final Application mApplication;

    public AppModule(Application application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(Application app) {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    /**
     * EasySave writes with this one, so a Uri is stored as its string.
     */
    @Provides
    @Singleton
    @Named("serialized")
    Gson provideGsonSerialized() {
        return new GsonBuilder().registerTypeAdapter(Uri.class, new SerializersGson.UriSerializer()).create();
    }

    /**
     * EasySave reads with this one, so a stored string becomes a Uri again.
     */
    @Provides
    @Singleton
    @Named("deserialized")
    Gson provideGsonDeserialized() {
        return new GsonBuilder().registerTypeAdapter(Uri.class, new SerializersGson.UriDeserializer()).create();
    }

    @Provides
    @Singleton
    EasySave provideEasySave(Application app, @Named("serialized") Gson gsonSerialized,
                             @Named("deserialized") Gson gsonDeserialized) {
        return new EasySave(app, gsonSerialized, gsonDeserialized);
    }

    /**
     * Cropped photos go to the same CalleRiaID folder on external storage as the saved GIF videos.
     */
    @Provides
    @Singleton
    File provideFile() {
        return new File(Environment.getExternalStorageDirectory(), "CalleRiaID");
    }
}
