/*
 * Answers or ends a ringing call without the user touching the phone. From API 21, answer sends a
 * headset-hook key event to the telecom media session, which needs NotificationReceiverService to
 * be an enabled notification listener. Earlier versions call the hidden telephony interface by
 * reflection and fall back to headset-button broadcasts. ignore ends the call through the same
 * reflected interface.
 */
package com.calleria.id.callapps.models;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;

import com.android.internal.telephony.ITelephony;
import com.calleria.id.callapps.caller.NotificationReceiverService;

import dagger.Lazy;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;

public class AnswerCall {

    private Context mContext;
    /**
     * Lazy, so the media session manager is obtained only when answer takes the API 21 route.
     */
    private Lazy<MediaSessionManager> mMediaSessionManager;
    private TelephonyManager mTelephonyManager;

    public AnswerCall(Context context, Lazy<MediaSessionManager> mediaSessionManager, TelephonyManager telephonyManager) {
        mContext = context;
        mMediaSessionManager = mediaSessionManager;
        mTelephonyManager = telephonyManager;
    }

    public void answer() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            answerCallAboveLollipop();
        } else {
            answerCallPreLollipop();
        }
    }

    /**
     * Returns at once and keeps no Disposable. Because observeOn comes before filter and map, the
     * reflection and endCall run on the main thread. A null manager is filtered out and nothing
     * happens, and failures are only logged.
     */
    public void ignore(){

        Single.just(mTelephonyManager)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(telephonyManager -> telephonyManager != null)
                .map(telephonyManager -> {
                    Class<?> c = Class.forName(mTelephonyManager.getClass().getName());
                    Method m = c.getDeclaredMethod("getITelephony");
                    m.setAccessible(true);
                    return (ITelephony) m.invoke(mTelephonyManager);
                })
                .subscribe(
                        ITelephony::endCall,
                        throwable -> Log.e("adv", "Fallo: ", throwable)
                );
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void answerCallAboveLollipop() {
        ComponentName service = new ComponentName(mContext, NotificationReceiverService.class);
        // Only the first active session owned by the telecom package gets the key event. If no
        // such session exists, the method returns without answering.
        for (MediaController mediaController : mMediaSessionManager.get().getActiveSessions(service)) {
            if ("com.android.server.telecom".equals(mediaController.getPackageName())) {
                mediaController.dispatchMediaButtonEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK));
                Log.i("adv", "HEADSETHOOK sent to telecom server");
                return;
            }
        }
    }

    /**
     * Any exception from the reflected path, such as a missing method or a failure inside
     * answerRingingCall, falls through to the headset-button broadcast.
     */
    private void answerCallPreLollipop() {
        try {
            answerPhoneAidl();
        } catch (Exception e) {

            Log.w("adv", "Fallo: ", e);

            Log.d("AutoAnswer", "Error trying to answer using telephony service.  Falling back to headset.");
            answerPhoneHeadsethook();
        }
    }

    /**
     * Sends key-down and then key-up, the pair that one button press produces. Each broadcast
     * reaches only receivers that hold CALL_PRIVILEGED.
     */
    private void answerPhoneHeadsethook() {
        // Simulate a press of the headset button to pick up the call
        Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        intent.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK));
        mContext.sendBroadcast(intent, "android.permission.CALL_PRIVILEGED");

        Intent intent2 = new Intent(Intent.ACTION_MEDIA_BUTTON);
        intent2.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK));
        mContext.sendBroadcast(intent2, "android.permission.CALL_PRIVILEGED");

    }

    /**
     * getITelephony is not public, so it is looked up on the manager's runtime class and made
     * accessible before it is invoked. The ringer is silenced before answering, and any exception
     * propagates to answerCallPreLollipop.
     */
    private void answerPhoneAidl() throws Exception {
        // Set up communication with the telephony service
        Class<?> c = Class.forName(mTelephonyManager.getClass().getName());
        Method m = c.getDeclaredMethod("getITelephony");
        m.setAccessible(true);
        ITelephony telephonyService = (ITelephony) m.invoke(mTelephonyManager);

        // Silence the ringer and answer the call!
        telephonyService.silenceRinger();
        telephonyService.answerRingingCall();
    }


}
