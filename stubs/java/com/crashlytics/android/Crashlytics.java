// Stand-in for the Crashlytics crash reporter (com.crashlytics.android), which no registry serves:
// reported exceptions go to the log instead of a server.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    public static void logException(Throwable throwable) {
        Log.e("Crashlytics", "Exception reported", throwable);
    }
}
