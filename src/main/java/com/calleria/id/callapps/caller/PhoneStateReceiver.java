package com.calleria.id.callapps.caller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.calleria.id.callapps.Aplicacion;
import com.calleria.id.callapps.IncomingCallActivity;

/**
 * While the service switch is on, a ringing call opens the call screen with the caller's number,
 * and the end of the call closes it.
 */
public class PhoneStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state) && number != null
                && ((Aplicacion) context.getApplicationContext()).getDiComponent().sharedPreferences()
                .getBoolean("isServiceOn", false)) {
            context.startActivity(new Intent(context, IncomingCallActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("NumberPhone", number));
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state) && IncomingCallActivity.sActivity != null) {
            IncomingCallActivity.sActivity.finish();
        }
    }
}
