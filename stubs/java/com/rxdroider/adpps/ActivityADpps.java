// Stand-in for the ad library's base screen (com.rxdroider.adpps): the banner slot stays plain.
package com.rxdroider.adpps;

import android.support.v7.app.AppCompatActivity;

public class ActivityADpps extends AppCompatActivity {

    /** The real library puts a banner into the view with this id; the stand-in leaves it empty. */
    public void setBanner(int bannerSlotId) {
    }
}
