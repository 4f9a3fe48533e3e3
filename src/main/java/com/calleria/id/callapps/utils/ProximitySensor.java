package com.calleria.id.callapps.utils;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.PowerManager;

/**
 * Follows the call screen's lifecycle: listens to the proximity sensor while the screen is
 * resumed, turns the screen off while something is near (the phone held to the ear) and reports
 * near and far to the delegate.
 */
public class ProximitySensor implements SensorEventListener {

    private final SensorManager mSensorManager;
    private final Sensor mSensor;
    private final PowerManager.WakeLock mWakeLock;
    private Delegate mDelegate;

    public ProximitySensor(Activity activity, SensorManager sensorManager, Sensor sensor, PowerManager powerManager) {
        mSensorManager = sensorManager;
        mSensor = sensor;
        mWakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
                activity.getLocalClassName() + ":proximity");
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void onActivityResumed() {
        mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void onActivityPaused() {
        mSensorManager.unregisterListener(this);
        releaseWakeLock();
    }

    public void onActivityDestroyed() {
        onActivityPaused();
        mDelegate = null;
    }

    /**
     * A distance below the sensor's range means near; many sensors only report 0 or their range.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        boolean near = event.values[0] < mSensor.getMaximumRange();
        if (near) {
            if (!mWakeLock.isHeld()) mWakeLock.acquire();
            if (mDelegate != null) mDelegate.onProximitySensorNear();
        } else {
            releaseWakeLock();
            if (mDelegate != null) mDelegate.onProximitySensorFar();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void releaseWakeLock() {
        if (mWakeLock.isHeld()) mWakeLock.release();
    }

    public interface Delegate {
        void onProximitySensorNear();

        void onProximitySensorFar();
    }
}
