/*
 * Robolectric tests that walk the app's screens end to end. They start activities, click through
 * them, then check which screen was started next and which shared-preference flags changed. Every
 * test uses the helpers start, idle and nextScreen. start runs queued main-looper work so that
 * dialogs and posted callbacks have run before any assertion, and nextScreen reads the intent that
 * the activity passed to startActivity. Preferences come from Host's graph, so a test can seed a
 * flag before starting a screen and can read the flags that screen writes.
 */
package com.calleria.id.callapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.calleria.id.callapps.Host.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

    /**
     * Preferences are taken from Host's graph. Tests both read flags written by the screens and
     * write flags that steer the next screen started.
     */
    private final SharedPreferences prefs = Host.graph().sharedPreferences();

    private static <T extends Activity> T start(Class<T> clazz) {
        // setup runs the activity through create, start, resume and visible, and the idle that
        // follows runs whatever those callbacks posted to the main looper.
        T activity = Robolectric.buildActivity(clazz).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String nextScreen(Activity activity) {
        // Each call takes the next intent from the activity's started-activity queue, so a second
        // call returns the one after it. null means no screen was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void appStartsOnMainScreenWithBannerSlot() {
        MainActivity main = start(MainActivity.class);
        assertNotNull(main.findViewById(R.id.hueco_banner));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void xiaomiAlertStoresDoNotShowAgain() {
        // The manufacturer is set before start so the main screen sees it while it builds its
        // alert. Clicking the dialog's checkbox must store skipProtectedAppsMessage as true.
        ShadowBuild.setManufacturer("Xiaomi");
        start(MainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        findCheckBox(dialog.getWindow().getDecorView()).performClick();
        assertTrue(prefs.getBoolean("skipProtectedAppsMessage", false));
    }

    @Test
    public void huaweiAlertShowsOnlyWhenProtectedAppsScreenResolves() {
        // With this manufacturer but no resolvable protected-apps screen, no dialog appears and
        // the skip flag is set at once. When the package manager does resolve the given component,
        // the dialog shows and the flag stays false.
        ShadowBuild.setManufacturer("HUAWEI");
        start(MainActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(prefs.getBoolean("skipProtectedAppsMessage", false));

        // The first start already set the skip flag, which would keep the dialog from showing, so
        // the store is cleared first.
        prefs.edit().clear().commit();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(
                new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
        start(MainActivity.class);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(prefs.getBoolean("skipProtectedAppsMessage", false));
    }

    /**
     * Depth-first search of the view tree that returns the first AppCompatCheckBox found. It
     * returns null when there is none, and the caller's click would then throw.
     */
    private static View findCheckBox(View view) {
        if (view instanceof AppCompatCheckBox) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findCheckBox(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void startTapLoadsContactsThenOpensIntroOnFirstRunAndMenuAfter() {
        // On first run the start tap must finish the main screen and open the intro, and the
        // contacts model then holds three contacts. With showInfo set to false, the same tap opens
        // the menu instead.
        Host.phoneContacts();
        MainActivity main = start(MainActivity.class);
        click(main, R.id.imgStart);
        Host.await(main::isFinishing);
        assertEquals(InfoActivity.class.getName(), nextScreen(main));
        assertEquals(3, Host.graph().contacts().loadContactsList().toList().blockingGet().size());

        prefs.edit().putBoolean("showInfo", false).commit();
        MainActivity again = start(MainActivity.class);
        click(again, R.id.imgStart);
        Host.await(again::isFinishing);
        assertEquals(MenuActivity.class.getName(), nextScreen(again));
    }

    @Test
    public void startTapWithNoContactsStillMovesOnAndAFailedLoadIsShown() {
        // With no phone contacts the tap still finishes the screen and moves on. With contact
        // reading denied, the failure text appears as a toast and the main screen stays open.
        MainActivity main = start(MainActivity.class);
        click(main, R.id.imgStart);
        Host.await(main::isFinishing);
        assertEquals(InfoActivity.class.getName(), nextScreen(main));

        Host.contactsDenied();
        MainActivity denied = start(MainActivity.class);
        click(denied, R.id.imgStart);
        Host.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Permission Denial: reading contacts", ShadowToast.getTextOfLatestToast());
        assertFalse(denied.isFinishing());
    }

    @Test
    public void introPagesForwardToMenuAndBackToMain() {
        // One Next followed by one back press stays inside the intro, and a second back opens the
        // main screen. Three Nexts in a row reach the menu and store showInfo as false.
        InfoActivity info = start(InfoActivity.class);
        click(info, R.id.btnNext);
        info.onBackPressed();
        assertNull(nextScreen(info));
        info.onBackPressed();
        assertEquals(MainActivity.class.getName(), nextScreen(info));

        InfoActivity again = start(InfoActivity.class);
        click(again, R.id.btnNext);
        click(again, R.id.btnNext);
        assertNull(nextScreen(again));
        click(again, R.id.btnNext);
        assertEquals(MenuActivity.class.getName(), nextScreen(again));
        assertFalse(prefs.getBoolean("showInfo", true));
    }

    @Test
    public void menuSwitchAsksForAccessThenTogglesTheService() {
        // The first switch tap only asks for notification-listener access and leaves isServiceOn
        // false. Once the secure setting lists the app's listener and the request returns
        // RESULT_OK, the flag becomes true, and a second tap turns it off again.
        MenuActivity menu = start(MenuActivity.class);
        click(menu, R.id.imgSwitch);
        Intent request = shadowOf(menu).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", request.getAction());
        assertFalse(prefs.getBoolean("isServiceOn", false));

        Settings.Secure.putString(menu.getContentResolver(), "enabled_notification_listeners",
                "com.calleria.id.callapps/com.calleria.id.callapps.caller.NotificationReceiverService");
        shadowOf(menu).receiveResult(request, Activity.RESULT_OK, null);
        assertTrue(prefs.getBoolean("isServiceOn", false));
        click(menu, R.id.imgSwitch);
        assertFalse(prefs.getBoolean("isServiceOn", false));
    }

    @Test
    public void menuButtonsOpenTheirScreensAndBackGoesToMain() {
        // Buttons and screens are paired by index. A new menu is started each round because every
        // tap is expected to finish the menu.
        int[] buttons = {R.id.btnInfo, R.id.btnContacts, R.id.btnThemes, R.id.btnSettings};
        Class<?>[] screens = {InfoActivity.class, ContactsActivity.class, SelectThemeActivity.class, SettingsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            MenuActivity menu = start(MenuActivity.class);
            click(menu, buttons[i]);
            assertEquals(screens[i].getName(), nextScreen(menu));
            assertTrue(menu.isFinishing());
        }
        MenuActivity menu = start(MenuActivity.class);
        menu.onBackPressed();
        assertEquals(MainActivity.class.getName(), nextScreen(menu));
    }

    @Test
    public void themeTapStoresThemeAndReturnsToMenu() {
        SelectThemeActivity themes = start(SelectThemeActivity.class);
        // Tapping the fourth theme image stores 4 under themeSel and returns to the menu.
        click(themes, R.id.imgTheme4);
        assertEquals(4, prefs.getInt("themeSel", 0));
        assertEquals(MenuActivity.class.getName(), nextScreen(themes));
    }

    @Test
    public void volumeBarsSetStreamsOnRelease() {
        SettingsActivity settings = start(SettingsActivity.class);
        AudioManager audio = Host.graph().audioManager();
        SeekBar ring = settings.findViewById(R.id.sbRingtoneVol);
        SeekBar media = settings.findViewById(R.id.sbMediaVol);
        // setProgress does not simulate a touch, so each bar's onStopTrackingTouch is called by
        // hand. The streams must then hold 2 for ring and 5 for music, and the ring bar's maximum
        // must equal the ring stream's maximum.
        ring.setProgress(2);
        media.setProgress(5);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_RING), ring.getMax());
        shadowOf(ring).getOnSeekBarChangeListener().onStopTrackingTouch(ring);
        shadowOf(media).getOnSeekBarChangeListener().onStopTrackingTouch(media);
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_RING));
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
