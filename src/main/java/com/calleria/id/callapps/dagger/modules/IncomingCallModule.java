/*
 * Supplies the incoming-call screen's helpers for one activity. The system services are looked up
 * through the host Activity, AnswerCall is built from the telephony and media session managers,
 * and ProximitySensor is built from the sensor and power managers. The Activity binding is the
 * root: the service methods take it, the proximity sensor is picked from the sensor manager, and
 * the two model objects are assembled from those. Every method is @PerActivity, so a component
 * using this module makes each object once.
 */
package com.calleria.id.callapps.dagger.modules;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.session.MediaSessionManager;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import com.calleria.id.callapps.dagger.scopes.PerActivity;
import com.calleria.id.callapps.models.AnswerCall;
import com.calleria.id.callapps.utils.ProximitySensor;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

@Module
public class IncomingCallModule {

    private final Activity activity;

    public IncomingCallModule(Activity activity) {
        this.activity = activity;
    }

    @PerActivity
    @Provides
    Activity activity() {
        return activity;
    }

    @PerActivity
    @Provides
    TelephonyManager provideTelephonyManager(Activity ctx) {
        // Each service lookup goes through the Activity from activity(), and each result is cast
        // to the class that its Context constant names.
        return (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
    }

    @PerActivity
    @Provides
    MediaSessionManager provideMediaSessionManager(Activity ctx) {
        return (MediaSessionManager) ctx.getSystemService(Context.MEDIA_SESSION_SERVICE);
    }

    /**
     * The MediaSessionManager is lazy because only the API 21+ answer path uses it.
     */
    @PerActivity
    @Provides
    AnswerCall provideAnswerCall(Activity context, Lazy<MediaSessionManager> mediaSessionManager,
                                 TelephonyManager telephonyManager) {
        return new AnswerCall(context, mediaSessionManager, telephonyManager);
    }

    @PerActivity
    @Provides
    SensorManager provideSensorManager(Activity ctx) {
        return (SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE);
    }

    @PerActivity
    @Provides
    Sensor provideSensorProximity(SensorManager sensorManager) {
        return sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
    }

    @PerActivity
    @Provides
    PowerManager providePowerManager(Activity ctx) {
        return (PowerManager) ctx.getSystemService(Context.POWER_SERVICE);
    }

    @PerActivity
    @Provides
    ProximitySensor provideProximitySensor(Activity context, SensorManager sensorManager,
                                           Sensor sensor, PowerManager powerManager) {
        return new ProximitySensor(context, sensorManager, sensor, powerManager);
    }
}
