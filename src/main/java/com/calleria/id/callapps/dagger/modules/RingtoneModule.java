/*
 * Dagger module that binds AudioManager, obtained as the audio system service of the application
 * context.
 */
package com.calleria.id.callapps.dagger.modules;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class RingtoneModule {

    @Provides
    @Singleton
    AudioManager provideAudioManager(Application app) {
        return (AudioManager) app.getApplicationContext()
                .getSystemService(Context.AUDIO_SERVICE);
    }

}
