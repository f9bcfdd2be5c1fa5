/*
 * Each started intent becomes the next activity. The loop stops when none starts within
 * waitForNextScreen's 300 tries of 100 ms virtual time, or when a screen other than StartAct is
 * not finishing.
 */
package server;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinedex.freevpn.securevpn.R;
import com.brinedex.freevpn.securevpn.main_stap.activities.StartAct;
import com.brinedex.freevpn.securevpn.main_stap.activities.V_SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start: launches V_SplashActivity under Robolectric with the stand-in web server as the
 * proxy, lets the clock run, and prints each screen that opens and the text it shows, up to the
 * main screen (StartAct's start button). Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        StubWebServer server = new StubWebServer();
        System.setProperty("remoteconfig.file", StubWebServer.DATA.resolve("remoteconfig.properties").toString());
        try {
            Activity activity = Robolectric.buildActivity(V_SplashActivity.class).setup().get();
            show(activity);
            while (true) {
                Intent next = waitForNextScreen();
                if (next == null) {
                    System.out.println("No further screen opened.");
                    return;
                }
                activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                show(activity);
                if (activity instanceof StartAct) {
                    System.out.println("Tapping Start.");
                    activity.findViewById(R.id.btnStart).performClick();
                } else if (!activity.isFinishing()) {
                    return;
                }
            }
        } finally {
            server.stop();
        }
    }

    public static Intent waitForNextScreen() throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    public static void show(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " shows:" + text);
    }

    public static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
