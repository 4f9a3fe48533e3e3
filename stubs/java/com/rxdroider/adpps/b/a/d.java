// Stand-in for one of the ad library's key interfaces (com.rxdroider.adpps).
package com.rxdroider.adpps.b.a;

public interface d {
    String fb_placement_id_interstitial();

    String fb_placement_id_banner();

    String fb_test_device();
}
