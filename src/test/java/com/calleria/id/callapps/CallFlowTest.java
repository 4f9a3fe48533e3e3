/*
 * Tests the incoming-call path. A phone-state broadcast opens the call screen, which looks up the
 * caller among the contacts, may play the contact's video and silence the ringer, and answers or
 * rejects through platform services or turns the screen off by proximity. Every test runs under
 * OldTelephonyRunner with its PhoneShadow. The @Before step places phone contacts and adds a
 * proximity sensor with range 5 before any screen is built. ring sends a broadcast and returns the
 * next activity the application started, and callScreen builds the call screen and waits until the
 * expected number is displayed.
 */
package com.calleria.id.callapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.session.ISessionController;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.android.internal.telephony.ITelephony;
import com.calleria.id.callapps.models.Contacts;
import com.calleria.id.callapps.pojos.VideoContact;
import com.calleria.id.callapps.utils.ProximitySensor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(OldTelephonyRunner.class)
@Config(shadows = OldTelephonyRunner.PhoneShadow.class)
public class CallFlowTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void phoneWithProximitySensor() {
        Host.phoneContacts();
        // A maximum range of 5 makes a reading of 0 near and a reading of 5 far, because near
        // means strictly below the range. The sensor is added before any call screen is created.
        Sensor proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        shadowOf(proximity).setMaximumRange(5f);
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(proximity);
    }

    private Intent ring(String state, String number) {
        // The broadcast goes out through the application. Host.await with an always-true condition
        // runs before the started-activity queue is read. A null result means the broadcast opened
        // nothing.
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        Host.await(() -> true);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private ActivityController<IncomingCallActivity> callScreen(Intent intent, String shownNumber) {
        ActivityController<IncomingCallActivity> controller = Robolectric.buildActivity(IncomingCallActivity.class, intent).setup();
        TextView number = controller.get().findViewById(R.id.txtNumber);
        // The number text is only filled in after setup, so the helper waits for it. The shown
        // text can differ from the extra: 600111222 is expected to appear as +34600111222.
        Host.await(() -> shownNumber.equals(number.getText().toString()));
        return controller;
    }

    @Test
    public void ringingCallOpensCallScreenOnlyWhileServiceIsOnAndIdleClosesIt() {
        // While isServiceOn is unset, the ringing broadcast opens nothing. Once it is true, the
        // same broadcast starts the call screen with the number under NumberPhone and the matching
        // contact's name. An IDLE state then finishes the screen.
        assertNull(ring(TelephonyManager.EXTRA_STATE_RINGING, "+34600111222"));
        Host.graph().sharedPreferences().edit().putBoolean("isServiceOn", true).commit();
        Intent intent = ring(TelephonyManager.EXTRA_STATE_RINGING, "+34600111222");
        assertEquals(IncomingCallActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("+34600111222", intent.getStringExtra("NumberPhone"));

        IncomingCallActivity screen = callScreen(intent, "+34600111222").get();
        assertEquals("Carla", ((TextView) screen.findViewById(R.id.txtName)).getText().toString());
        ring(TelephonyManager.EXTRA_STATE_IDLE, null);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void unknownCallerShowsOnlyTheNumber() {
        // A number that matches no contact leaves the name field empty.
        IncomingCallActivity screen = callScreen(new Intent().putExtra("NumberPhone", "+44999"), "+44999").get();
        assertEquals("", ((TextView) screen.findViewById(R.id.txtName)).getText().toString());
    }

    @Test
    public void contactsVideoWithSoundPlaysAndSilencesTheRingerUntilTheScreenCloses() {
        // The third cached contact gets a video that the metadata retriever reports as having
        // audio. While its screen is up, the video view is visible and the ringer is silent, and
        // destroying the screen restores normal ringing.
        Contacts contacts = Host.graph().contacts();
        VideoContact carla = contacts.loadContactsList().toList().blockingGet().get(2);
        carla.setVideoPath("/sdcard/carla.mp4");
        contacts.updateContactInList(carla).blockingGet();
        ShadowMediaMetadataRetriever.addMetadata("/sdcard/carla.mp4", MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes");

        ActivityController<IncomingCallActivity> call = callScreen(new Intent().putExtra("NumberPhone", "600111222"), "+34600111222");
        assertEquals(View.VISIBLE, call.get().findViewById(R.id.videoViewCall).getVisibility());
        assertEquals(AudioManager.RINGER_MODE_SILENT, Host.graph().audioManager().getRingerMode());
        call.destroy();
        assertEquals(AudioManager.RINGER_MODE_NORMAL, Host.graph().audioManager().getRingerMode());

        // The video file was deleted since it was chosen: the screen still hands it to the player.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource("/sdcard/carla.mp4"), new IllegalArgumentException());
        // When reading the file's metadata throws, the path still reaches the VideoView, but the
        // ringer is left at normal.
        IncomingCallActivity again = callScreen(new Intent().putExtra("NumberPhone", "600111222"), "+34600111222").get();
        Host.await(() -> shadowOf((VideoView) again.findViewById(R.id.videoViewCall)).getVideoPath() != null);
        assertEquals(AudioManager.RINGER_MODE_NORMAL, Host.graph().audioManager().getRingerMode());
    }

    @Test
    public void answerSendsHeadsethookToTelecomAndMorphsTheLayout() {
        List<KeyEvent> received = new ArrayList<>();
        // The telecom session's binder, as the phone would hold it: it records the keys it is sent.
        ISessionController telecom = (ISessionController) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ISessionController.class}, (proxy, method, args) -> {
                    // Object methods such as equals and hashCode are forwarded to the list so the
                    // proxy acts as an ordinary object. The key is taken from the last argument,
                    // and boolean-returning calls answer true so the caller sees success.
                    if (method.getDeclaringClass() == Object.class) return method.invoke(received, args);
                    if (method.getName().equals("sendMediaButton")) received.add((KeyEvent) args[args.length - 1]);
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                });
        MediaController controller = new MediaController(app, new MediaSession.Token(Process.myUid(), telecom));
        // The controller is registered under the telecom package name. A tap on answer must then
        // reach it as a HEADSETHOOK key, and the answer button must then be hidden.
        shadowOf(controller).setPackageName("com.android.server.telecom");
        shadowOf((MediaSessionManager) app.getSystemService(Context.MEDIA_SESSION_SERVICE)).addController(controller);

        IncomingCallActivity screen = callScreen(new Intent().putExtra("NumberPhone", "+44999"), "+44999").get();
        screen.findViewById(R.id.btnReceiveCall).performClick();
        assertEquals(KeyEvent.KEYCODE_HEADSETHOOK, received.get(0).getKeyCode());
        Host.await(() -> screen.findViewById(R.id.btnReceiveCall).getVisibility() == View.GONE);
    }

    @Test
    public void rejectEndsTheCallThroughHiddenTelephony() {
        List<String> calls = new ArrayList<>();
        // A recording PhoneService is placed in the shadow's static field before the screen is
        // built, and the test then waits until endCall has been recorded.
        OldTelephonyRunner.PhoneShadow.service = new PhoneService(calls);
        IncomingCallActivity screen = callScreen(new Intent().putExtra("NumberPhone", "+44999"), "+44999").get();
        screen.findViewById(R.id.btnIgnoreCall).performClick();
        Host.await(() -> !calls.isEmpty());
        assertEquals("endCall", calls.get(0));
    }

    @Test
    public void proximityFollowsTheScreenAndReportsNearAndFar() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        ActivityController<IncomingCallActivity> controller = callScreen(new Intent().putExtra("NumberPhone", "+44999"), "+44999");
        List<String> reports = new ArrayList<>();
        // mProximitySensor is reached directly so that a recording delegate replaces the screen's
        // own. reports keeps the order of the calls.
        controller.get().mProximitySensor.setDelegate(new ProximitySensor.Delegate() {
            @Override
            public void onProximitySensorNear() {
                reports.add("near");
            }

            @Override
            public void onProximitySensorFar() {
                reports.add("far");
            }
        });
        Sensor proximity = sensors.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        // A value of 0 is below the range of 5, so it counts as near and the latest wake lock must
        // be held.
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(proximity).setValues(new float[]{0f}).build());
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        // A value equal to the maximum range is not below it, so it counts as far and releases the
        // wake lock.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(proximity)
                .setValues(new float[]{proximity.getMaximumRange()}).build());
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertEquals(Arrays.asList("near", "far"), reports);

        // Pausing must unregister the sensor listener and resuming must register it again, so the
        // listener follows the screen's lifecycle.
        controller.pause();
        assertFalse(shadowOf(sensors).hasListener(controller.get().mProximitySensor));
        controller.resume();
        assertTrue(shadowOf(sensors).hasListener(controller.get().mProximitySensor));
    }

    /** The phone's telephony service as the hidden API declares it. */
    private static class PhoneService implements ITelephony {
        /**
         * This is the list shared with the test. Each method appends its own name, and endCall
         * also reports success.
         */
        private final List<String> calls;

        PhoneService(List<String> calls) {
            this.calls = calls;
        }

        @Override
        public boolean endCall() {
            calls.add("endCall");
            return true;
        }

        @Override
        public void answerRingingCall() {
            calls.add("answerRingingCall");
        }

        @Override
        public void silenceRinger() {
            calls.add("silenceRinger");
        }
    }
}
