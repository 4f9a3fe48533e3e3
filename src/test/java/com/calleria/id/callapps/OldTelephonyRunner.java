package com.calleria.id.callapps;

import android.telephony.TelephonyManager;

import com.android.internal.telephony.ITelephony;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowTelephonyManager;

/**
 * Stand-in for a phone whose hidden telephony service still has endCall, as on the devices the
 * call screen was written for: the app's own ITelephony declaration is the one loaded, instead of
 * the Android 15 copy that lacks it, and TelephonyManager hands out the service a test gives.
 */
public class OldTelephonyRunner extends RobolectricTestRunner {

    public OldTelephonyRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass("com.android.internal.telephony.ITelephony")
                .build();
    }

    @Implements(TelephonyManager.class)
    public static class PhoneShadow extends ShadowTelephonyManager {
        static ITelephony service;

        @Implementation
        protected static ITelephony getITelephony() {
            return service;
        }
    }
}
