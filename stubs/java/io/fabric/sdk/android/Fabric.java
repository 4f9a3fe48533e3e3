// Stand-in for Fabric (io.fabric.sdk.android), which no registry serves: it starts no kit and
// sends nothing anywhere.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {

    private Fabric() {
    }

    public static void with(Context context, Kit... kits) {
    }
}
