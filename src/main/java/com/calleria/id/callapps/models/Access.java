/*
 * Checks and requests the access a call app needs: whether this package is an enabled notification
 * listener, opening the listener settings screen, and manufacturer-specific dialogs that point the
 * user to a protected-apps or autostart screen. Both dialog methods read and write one shared
 * preferences flag, so a user who ticks the checkbox is not prompted again. The dialogs and
 * startActivityForResult use mActivity, which only the Activity constructor sets; the settings and
 * package checks need only the Context.
 */
package com.calleria.id.callapps.models;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatCheckBox;

import com.calleria.id.callapps.R;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class Access {

    /**
     * Request code sent with the listener settings intent, so the calling activity's
     * onActivityResult can tell that the user came back from that screen.
     */
    public static final int REQUEST_CODE_NOTIFICATION = 321;
    private Context mContext;
    private Activity mActivity;
    private SharedPreferences mSharedPreferences;

    /**
     * Keeps the activity for dialogs and launches, but stores its application context for settings
     * and package queries.
     */
    public Access(Activity activity, SharedPreferences sharedPreferences) {
        mActivity = activity;
        Context context = activity.getApplicationContext();
        init(context, sharedPreferences);
    }

    public Access(Context context, SharedPreferences sharedPreferences) {
        init(context, sharedPreferences);
    }

    private void init(Context context, SharedPreferences sharedPreferences) {
        mContext = context;
        mSharedPreferences = sharedPreferences;
    }

    public boolean isNotificationsEnabled() {
        // Before API 19 there is no notification listener setting to check
        boolean lisAccess = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            String ENABLED_NOTIFICATION_LISTENERS = "enabled_notification_listeners";
            String packageName = mContext.getPackageName();
            // The secure setting holds the enabled listener components as one string. A null value
            // means none are enabled and yields false; otherwise access counts as granted when
            // that string contains this package name.
            String flat = Settings.Secure.getString(mContext.getContentResolver(), ENABLED_NOTIFICATION_LISTENERS);
            lisAccess = flat != null && flat.contains(packageName);
        }
        return lisAccess;
    }

    /**
     * From API 19 this opens the notification listener settings for a result tagged
     * REQUEST_CODE_NOTIFICATION. Below that it does nothing, and any exception from the launch is
     * caught, so the caller continues.
     */
    public void openNotificationAccess() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                String ACTION_NOTIFICATION_LISTENER_SETTINGS = "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS";
                Intent intent = new Intent(ACTION_NOTIFICATION_LISTENER_SETTINGS);
                mActivity.startActivityForResult(intent, REQUEST_CODE_NOTIFICATION);
            }
        } catch (Exception e) {
        }
    }

    public void ifHuaweiAlert() {
        if ("huawei".equalsIgnoreCase(Build.MANUFACTURER)) {

            String skipMessageHuawei = "skipProtectedAppsMessage";
            // ifXiaomiAlert reads the same key, so a stored choice covers whichever prompt this
            // device gets. The default of false means the prompt is shown.
            boolean skipMessage = mSharedPreferences.getBoolean(skipMessageHuawei, false);
            if (!skipMessage) {

                final SharedPreferences.Editor editor = mSharedPreferences.edit();

                Intent intent = new Intent();
                intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");

                // The dialog is offered only when this explicit component resolves. Otherwise the
                // flag is set to true below, so later calls skip both the lookup and the prompt.
                if (isCallable(intent)) {

                    final AppCompatCheckBox dontShowAgain = new AppCompatCheckBox(mActivity);
                    dontShowAgain.setText("Do not show again");
                    // Each toggle writes the flag at once with apply, so unchecking the box before
                    // closing puts false back.
                    dontShowAgain.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        editor.putBoolean(skipMessageHuawei, isChecked);
                        editor.apply();
                    });

                    new AlertDialog.Builder(mActivity)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setTitle("Huawei Protected Apps")
                            .setMessage(String.format("%s requires to be enabled in 'Protected Apps' to function properly.%n", mActivity.getString(R.string.app_name)))
                            .setView(dontShowAgain)
                            .setPositiveButton("Protected Apps", (dialog, which) -> Access.this.huaweiProtectedApps())
                            .setNegativeButton(android.R.string.cancel, null)
                            .show();
                } else {

                    editor.putBoolean(skipMessageHuawei, true);
                    editor.apply();
                }
            }
        }
    }

    /**
     * Uses the same flag and checkbox as ifHuaweiAlert but has no resolve check: the dialog shows
     * whenever the flag is false, and the positive button starts the autostart component directly.
     */
    public void ifXiaomiAlert() {
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            String skipMessageXiaomi = "skipProtectedAppsMessage";
            boolean skipMessage = mSharedPreferences.getBoolean(skipMessageXiaomi, false);
            if (!skipMessage) {

                final SharedPreferences.Editor editor = mSharedPreferences.edit();

                final AppCompatCheckBox dontShowAgain = new AppCompatCheckBox(mActivity);

                dontShowAgain.setText("Do not show again");

                dontShowAgain.setOnCheckedChangeListener((buttonView, isChecked) -> {

                    editor.putBoolean(skipMessageXiaomi, isChecked);
                    editor.apply();
                });

                new AlertDialog.Builder(mActivity)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("Xiaomi Protected Apps")
                        .setMessage(String.format("%s requires to be enabled in 'Protected Apps' to function properly.%n", mActivity.getString(R.string.app_name)))
                        .setView(dontShowAgain)
                        .setPositiveButton("Protected Apps", (dialog, which) -> {
                            Intent intent = new Intent();
                            ComponentName componentName = new ComponentName("com.miui.securitycenter",
                                    "com.miui.permcenter.autostart.AutoStartManagementActivity");
                            intent.setComponent(componentName);
                            mActivity.startActivity(intent);
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            }
        }
    }


    /**
     * True when at least one activity resolves the intent under MATCH_DEFAULT_ONLY, which keeps
     * only activities that accept the default category.
     */
    private boolean isCallable(Intent intent) {
        List<ResolveInfo> results = mContext.getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return results.size() > 0;
    }

    /**
     * Finds the current user's serial by reflection: Process.myUserHandle gives the handle, and
     * getSerialNumberForUser is looked up by that handle's runtime class. Returns an empty string
     * when the service is missing, a lookup or call fails, or the serial is null.
     */
    private String getUserSerial() {
        //noinspection ResourceType
        Object userManager = mContext.getSystemService(Context.USER_SERVICE);
        if (null == userManager) return "";

        try {
            Method myUserHandleMethod = android.os.Process.class.getMethod("myUserHandle", (Class<?>[]) null);
            Object myUserHandle = myUserHandleMethod.invoke(android.os.Process.class, (Object[]) null);
            Method getSerialNumberForUser = userManager.getClass().getMethod("getSerialNumberForUser", myUserHandle.getClass());
            Long userSerial = (Long) getSerialNumberForUser.invoke(userManager, myUserHandle);
            return null != userSerial ? String.valueOf(userSerial) : "";
        } catch (NoSuchMethodException | IllegalArgumentException | InvocationTargetException | IllegalAccessException ignored) {
        }

        return "";
    }

    /**
     * Starts the protected-apps screen with an am start shell command rather than an Intent. From
     * API 17 it adds --user with the serial from getUserSerial. The process is not waited on, and
     * an IOException from exec is ignored.
     */
    private void huaweiProtectedApps() {
        try {
            String cmd = "am start -n com.huawei.systemmanager/.optimize.process.ProtectActivity";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                cmd += " --user " + getUserSerial();
            }
            Runtime.getRuntime().exec(cmd);
        } catch (IOException ignored) {
        }
    }
}
