// Stand-in for the ad library com.rxdroider.adpps, which no registry serves: it shows no ads and
// only does the navigation the app relies on.
package com.rxdroider.adpps;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

public final class ADpps {

    private ADpps() {
    }

    /** The real library loads its ad networks here; the stand-in has nothing to start. */
    public static void init(Application application) {
    }

    /** Opens the given screen, with the bundle's extras if any, and closes the current one. */
    public static void onBackActivity(Activity activity, Class<? extends Activity> clazz, Bundle bundle) {
        Intent intent = new Intent(activity, clazz);
        if (bundle != null) intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.finish();
    }
}
