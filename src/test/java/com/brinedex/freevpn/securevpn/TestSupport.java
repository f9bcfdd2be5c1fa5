package com.brinedex.freevpn.securevpn;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import database.ServerDatabase;

/** Shared steps of the tests. */
public class TestSupport {
    public static final File DATA = new File("stubs/data");

    public static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Stores the stand-in server's list as the app's server list. */
    public static ServerDatabase seedServers() throws Exception {
        ServerDatabase db = new ServerDatabase(app());
        db.importCsv(new File(DATA, "vpngate.csv"));
        return db;
    }

    /** Serves these remote config values to the fetches that follow, until the property is cleared. */
    public static void remoteConfig(String properties) throws java.io.IOException {
        File config = File.createTempFile("remote", ".properties");
        java.nio.file.Files.writeString(config.toPath(), properties);
        config.deleteOnExit();
        System.setProperty("remoteconfig.file", config.getPath());
    }

    public static void offline() {
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    /** Runs the main looper, letting background threads work, until the condition holds. */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        return condition.getAsBoolean();
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static String className(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
