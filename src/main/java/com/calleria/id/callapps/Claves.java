/*
 * Returns the fixed keys and identifiers asked for by the interfaces it implements. Each method
 * returns a string constant, and the class holds no state. Aplicacion names this class in its
 * @Register annotation.
 */
package com.calleria.id.callapps;

import com.rxdroider.adpps.b.a.a;
import com.rxdroider.adpps.b.a.b;
import com.rxdroider.adpps.b.a.c;
import com.rxdroider.adpps.b.a.d;
import com.rxdroider.adpps.b.a.e;
import com.rxdroider.adpps.b.a.f;
import com.rxdroider.adpps.b.a.h;

/**
 * No method reads any field or argument, so every instance gives the same answers. Changing a
 * value means editing its literal here.
 */
public class Claves implements a, b, c, d, e, f, h {

    @Override
    public String applicationKey() {return "YOUR_APPLICATION_KEY";}

    @Override
    public String clientKey() {return "YOUR_CLIENT_KEY";}

    @Override
    public String classQuery() {return "v3_7_9Apps";}

    @Override
    public String developerID() {return "YOUR_DEVELOPER_ID";}

    @Override
    public String appID() {return "YOUR_APP_ID";}

    @Override
    public String placement_id() {return "YOUR_PLACEMENT_ID";}

    @Override
    public String fb_placement_id_interstitial() {return "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";}

    @Override
    public String fb_placement_id_banner() {
        return "YOUR_FB_BANNER_PLACEMENT_ID";
    }

    @Override
    public String fb_test_device() {return "YOUR_FB_TEST_DEVICE";}

    @Override
    public String interstitialKey() {return "YOUR_INTERSTITIAL_AD_UNIT_ID";}

    @Override
    public String bannerKey() {return "YOUR_BANNER_AD_UNIT_ID";}

    @Override
    public String key_tappx() {
        return "YOUR_TAPPX_KEY";
    }

    @Override
    public String tapjoy_sdk_key() {
        return "YOUR_TAPJOY_SDK_KEY";
    }
}
