/*
 * Runs the splash screen: it logs analytics events, loads the ad unit IDs saved in default
 * preferences into AdConfig, and starts a remote config fetch when online. It then schedules a
 * task that opens the loading screen or StartAct after six seconds. The pending task lives in the
 * handler and navigationTask fields. onPause removes it and onResume posts it again, so the app
 * does not move on while it is in the background. Storage permission requests use request code 1.
 * A grant, or a return with request code 101 when both permissions are held, schedules navigation
 * again. Back presses are ignored.
 */
package com.brinedex.freevpn.securevpn.main_stap.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.listeners.ConfigFetchListener;
import app.listeners.ContinueDialogClickListener;
import app.listeners.ExitDialogClickListener;
import app.listeners.OpenSettingsListener;

import c5.b0_2;
import c5.e0_2;
import c5.f0_2;
import c5.i_2;
import c5.t_2;

import com.brinedex.freevpn.securevpn.App_class;
import com.brinedex.freevpn.securevpn.R;

import app.config.AdConfig;

import java.util.concurrent.Executor;

import l.g_2;
import l.j_2;

import x7.e_2;
import x7.f_2;
import x7.k_2;

public class V_SplashActivity extends j_2 {

    public SharedPreferences preferences;


    public boolean isAppOpenShowing;
    public boolean adFailed;
    public boolean adLoaded;

    /**
     * Static, so the value is shared by every splash instance in the process.
     */
    public static boolean paused;
    public Handler handler;
    public Runnable navigationTask;
    public boolean waitingForPermission = false;
    public static boolean navigationStarted=false;
    public static int screenHeight;
    /**
     * Static, so only the first online navigation in the process goes to the loading screen.
     */
    public static boolean loadingShown = false;
    public f_2 remoteConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v_activity_splash);



        Bundle params = new Bundle();
        App_class.firebaseAnalytics.logEvent("oncreate_splash_act", params);


        // Set to true while the splash is up. The navigation task sets it back to false after
        // starting the next screen.
        AdConfig.splashActive = true;


        findViewById(R.id.img_logo).startAnimation(AnimationUtils.loadAnimation(this, R.anim.more_item_animation));
        findViewById(R.id.img_text).startAnimation(AnimationUtils.loadAnimation(this, R.anim.alpha));

        if (AdConfig.isOnline(this)) {
            App_class.firebaseAnalytics.logEvent("net_connect_online", params);
        } else {
            App_class.firebaseAnalytics.logEvent("net_Notconnect_offline", params);
        }

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);

        // A saved value replaces the built-in ID. If a key is missing, the current AdConfig value
        // stays. ConfigFetchListener gets the same preferences object.
        AdConfig.appOpenId = pref.getString("AppOpen_Ad", AdConfig.appOpenId);
        AdConfig.interstitialId = pref.getString("google_inter", AdConfig.interstitialId);
        AdConfig.nativeBannerId = pref.getString("google_native_banner", AdConfig.nativeBannerId);
        AdConfig.nativeId = pref.getString("google_native", AdConfig.nativeId);
        AdConfig.smallBannerId = pref.getString("google_small_banner", AdConfig.smallBannerId);

        if (AdConfig.isOnline(this)) {
            // Settings built from a builder given 0L are applied through r4.f_2.g before the fetch
            // task is taken from remoteConfig.
            remoteConfig = f_2.c();
            k_2.b_2 settingsBuilder = new k_2.b_2();
            settingsBuilder.a(0L);
            final k_2 settings = new k_2(settingsBuilder, null);
            r4.f_2.g(this.remoteConfig.b, new e_2(remoteConfig, settings));
            // Register the fetch listener on the task returned by the remote config
            i_2<Boolean> fetchTask = remoteConfig.b();
            ConfigFetchListener fetchListener = new ConfigFetchListener(this, pref);
            // The cast assumes the returned task is an e0_2. The listener is queued on that task
            // with executor c5.k_2.a.
            e0_2 taskImpl = (e0_2) fetchTask;
            Executor executor = c5.k_2.a;
            b0_2 listenerQueue = taskImpl.b;
            f0_2.a(executor);
            listenerQueue.b(new t_2<>(executor, fetchListener));
            taskImpl.p();

        }

        preferences = getSharedPreferences("myprefper", Context.MODE_PRIVATE);
        try {
            // Stores the display height in pixels in a static field. If reading it fails, the
            // error is printed and screenHeight keeps its earlier value, which is 0 if it was
            // never set.
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            screenHeight = dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The first navigation is scheduled without any permission check.
        scheduleNextScreen();

    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 is the one used by requestStoragePermissions and startDelayedNavigation.
        // An empty result (a cancelled request) or a first result other than PERMISSION_GRANTED
        // counts as a denial. Only the first permission's result is checked.
        if (requestCode == 1) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // If the user can still be shown a rationale for either permission, a dialog with
                // only an OK button is shown. Otherwise a dialog offers to open the app settings
                // or to exit.
                boolean writeRationale = shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
                boolean readRationale = shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
                if (writeRationale || readRationale) {
                    g_2.a builder = new g_2.a(this);
                    builder.a.mTitle = "Required Permission";
                    builder.a.mCancelable = false;
                    builder.a.mMessage = "Give permission to access storage audio file";
                    ContinueDialogClickListener listener = new ContinueDialogClickListener(this);
                    builder.a.mPositiveButtonText = "OK";
                    builder.a.mPositiveButtonListener = listener;
                    g_2 dialog = builder.a();
                    dialog.setTitle("Required Permission");
                    dialog.show();
                    dialog.c(DialogInterface.BUTTON_NEGATIVE).setTextColor(this.getResources().getColor(R.color.colorAccent));
                    dialog.c(DialogInterface.BUTTON_POSITIVE).setTextColor(this.getResources().getColor(R.color.colorAccent));
                } else {
                    g_2.a builder = new g_2.a(this);
                    builder.a.mTitle = "Required Permissions";
                    builder.a.mCancelable = false;
                    builder.a.mMessage = "This app require permission to use awesome feature. Grant them in app settings.";

                    OpenSettingsListener listener = new OpenSettingsListener(this);
                    builder.a.mPositiveButtonText = "Take Me To SETTINGS";
                    builder.a.mPositiveButtonListener = listener;
                    ExitDialogClickListener exitDialogClickListener = new ExitDialogClickListener(this);
                    builder.a.mNegativeButtonText = "Cancle";
                    builder.a.mNegativeButtonListener = exitDialogClickListener;
                    g_2 dialog = builder.a();
                    dialog.show();
                    dialog.c(DialogInterface.BUTTON_NEGATIVE).setTextColor(this.getResources().getColor(R.color.colorAccent));
                    dialog.c(DialogInterface.BUTTON_POSITIVE).setTextColor(this.getResources().getColor(R.color.colorAccent));

                }

            } else {
                // On a grant, a new navigation task is scheduled, which replaces the handler and
                // navigationTask fields.
                Toast.makeText(this, "Permission granted successfully", Toast.LENGTH_SHORT).show();
                scheduleNextScreen();
            }
        }
    }




    /**
     * Asks for write and read storage together under request code 1. onRequestPermissionsResult
     * handles the answer.
     */
    public final void requestStoragePermissions() {
        boolean writeRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        if (writeRationale && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
        }
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 1);
    }


    /**
     * Returns the result of hasStoragePermissions for the given activity.
     */
    public  static boolean checkStoragePermissions(V_SplashActivity activity)
    {
        if (activity.hasStoragePermissions()) {

            return true;
        }
        return false;

    }

    /**
     * With back ignored, the user cannot leave the splash before the scheduled navigation runs.
     */
    @Override
    public void onBackPressed() {
     // Don't allow back press
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from a screen started with request code 101, navigation is scheduled if both
        // permissions are now granted. Otherwise they are asked for again.
        if (requestCode == 101) {
            if (hasStoragePermissions()) {
                scheduleNextScreen();
            } else {
                requestStoragePermissions();
            }
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Removing the pending task stops navigation while the screen is not in the foreground.
        paused = true;

        if (handler != null) {
            if (navigationTask != null) {
                handler.removeCallbacks(navigationTask);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The task is posted again with a fixed 2000 ms delay, not the time it had left. For
        // example, a pause five seconds into the six-second wait means navigation happens two
        // seconds after resuming. paused is cleared only when the task is actually posted again.
        if (paused) {
            if (handler != null) {
                if (navigationTask != null) {
                    handler.postDelayed(navigationTask, 2000);
                    paused = false;
                }
            }

        } else {
            if (waitingForPermission) {
                if (!startDelayedNavigation()) {
                    startDelayedNavigation();
                    waitingForPermission = false;
                }
            }
        }
    }

    /**
     * new Handler() binds to the calling thread's looper, which is the main thread when called
     * from lifecycle methods. The handler and task are kept in fields so that onPause and onResume
     * can remove and post them again.
     */
    public void scheduleNextScreen() {


        handler = new Handler();
        navigationTask = new Runnable() {
            public void run() {
                Intent intent;
                // When offline, StartAct opens. On the first online run in the process, the
                // loading screen opens. loadingShown is static, so later online runs go straight
                // to StartAct. The splash finishes each time, so it never resumes to post this
                // task again.
                if (!AdConfig.isOnline(V_SplashActivity.this)) {
                    intent = new Intent(V_SplashActivity.this, StartAct.class);
                    startActivity(intent);
                    finish();
                } else if (!loadingShown) {
                    loadingShown = true;
                    intent = new Intent(V_SplashActivity.this,V_LoadingActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    intent = new Intent(V_SplashActivity.this, StartAct.class);
                    startActivity(intent);
                    finish();
                }


                // Runs after the next activity has been started on every branch.
                AdConfig.splashActive = false;
            }
        };
        handler.postDelayed(navigationTask, 6000);

    }

    /**
     * On Android M and above, if either permission is missing, both are requested and false is
     * returned with nothing scheduled. Otherwise a task is posted that calls scheduleNextScreen
     * after 5000 ms, and that task waits another 6000 ms. Navigation then comes about 11 seconds
     * after this call. Below M, the task is posted without checking.
     */
    public boolean startDelayedNavigation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) ||
                    (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                return false;
            } else {
                handler = new Handler();
                navigationTask = new Runnable() {
                    public void run() {
                        scheduleNextScreen();

                    }
                };
            }
        } else {
            handler = new Handler();
            navigationTask = new Runnable() {
                public void run() {
                    scheduleNextScreen();

                }
            };
        }
        handler.postDelayed(navigationTask, 5000);
        return true;
    }


    public final boolean hasStoragePermissions() {
        int readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Both permissions must be granted.
        return (readPermission == PackageManager.PERMISSION_GRANTED) && (writePermission == PackageManager.PERMISSION_GRANTED);
    }

}
