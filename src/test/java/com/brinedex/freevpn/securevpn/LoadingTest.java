/*
 * Checks the two loading screens that fill the server database, the CSV row parser, the quality
 * score and the progress text, with Robolectric driving the activities against a local web server
 * that is started before each test and stopped after it. The first-run screen ends on the start
 * screen and the refresh screen ends on the main screen, and both show the network error text when
 * the download fails. The hour stored under the "lastopen" preference decides whether the
 * first-run screen downloads again. The tests read static fields such as AdConfig.nativeId and
 * V_SplashActivity.screenHeight, so each test sets the ones it depends on.
 */
package com.brinedex.freevpn.securevpn;

import static com.brinedex.freevpn.securevpn.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.widget.TextView;

import com.brinedex.freevpn.securevpn.main_stap.activities.StartAct;
import com.brinedex.freevpn.securevpn.main_stap.activities.V_LoadingActivity;
import com.brinedex.freevpn.securevpn.main_stap.activities.V_Loading_secondActivity;
import com.brinedex.freevpn.securevpn.main_stap.activities.V_MainAct;
import com.brinedex.freevpn.securevpn.main_stap.activities.V_SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.config.AdConfig;
import app.listeners.LoadingProgressListener;
import app.listeners.SecondLoadingProgressListener;
import app.model.ServerInfo;
import database.ServerDatabase;
import server.StubWebServer;

@RunWith(RobolectricTestRunner.class)
public class LoadingTest {
    /**
     * Recreated for each test by startServer; tests that need a failing or absent server change it
     * before they build an activity.
     */
    public StubWebServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubWebServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void downloadFillsDatabaseAndOpensStartScreen() throws Exception {
        // The loading screen reads this static ad id; setting it here keeps the test from
        // depending on what an earlier test left there.
        AdConfig.nativeId = "unit-loading";
        // The ad media height is derived from this value: the expected 400 below is a fifth of
        // 2000.
        V_SplashActivity.screenHeight = 2000;
        V_LoadingActivity activity = Robolectric.buildActivity(V_LoadingActivity.class).setup().get();
        // Download and parsing finish off the main thread, so await keeps idling the main looper
        // until the activity finishes.
        assertTrue(await(activity::isFinishing));
        assertEquals(400, activity.findViewById(R.id.ad_media).getLayoutParams().height);
        assertEquals(StartAct.class.getName(), className(nextStarted()));
        // A null selection returns every row; with this ordering the first row is the best-rated
        // server, public-vpn-101.
        List<ServerInfo> servers = new ServerDatabase(app()).query(null, null, "quality DESC, score DESC", null);
        assertEquals(10, servers.size());
        assertEquals("public-vpn-101", servers.get(0).hostName);
        assertEquals(3, servers.get(0).quality);
        assertEquals("JP", servers.get(0).countryCode);
        // The screen records the hour of day of the successful download, which the next test
        // relies on to skip a second download within the same hour.
        assertEquals(new java.util.Date().getHours(),
                PreferenceManager.getDefaultSharedPreferences(app()).getInt("lastopen", -1));
    }

    @Test
    public void listStoredThisHourIsUsedWithoutDownload() throws Exception {
        // Any download would fail, so reaching the start screen proves that the seeded rows were
        // used.
        server.failing = true;
        seedServers();
        int hour = new java.util.Date().getHours();
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putInt("lastopen", hour).commit();
        V_LoadingActivity activity = Robolectric.buildActivity(V_LoadingActivity.class).setup().get();
        // A failed download resets lastopen to 0 (see the next test), so a stored hour of 0 cannot
        // be told apart from having no list and takes the download path.
        if (hour != 0) {
            // Without a download the activity finishes during setup, so no await is needed.
            assertTrue(activity.isFinishing());
            assertEquals(StartAct.class.getName(), className(nextStarted()));
            return;
        }
        // Hour 0 means no stored list, so the list is downloaded and the failing server shows the error.
        TextView text = activity.findViewById(R.id.progressText);
        String error = app().getString(R.string.network_error);
        assertTrue(await(() -> error.equals(text.getText().toString())));
        // Nothing is started after the error; the user stays on the loading screen.
        assertNull(nextStarted());
    }

    @Test
    public void failedDownloadShowsNetworkErrorAndResetsLastOpen() throws Exception {
        server.failing = true;
        // A non-zero hour is stored so that the reset to 0 can be seen.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putInt("lastopen", 5).commit();
        V_LoadingActivity activity = Robolectric.buildActivity(V_LoadingActivity.class).setup().get();
        TextView text = activity.findViewById(R.id.progressText);
        String error = app().getString(R.string.network_error);
        assertTrue(await(() -> error.equals(text.getText().toString())));
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(app()).getInt("lastopen", -1));
        assertNull(nextStarted());
    }

    @Test
    public void noServerFailsTheRefreshToo() throws Exception {
        // Stopping the server makes the connection itself fail, not only the reply as with the
        // failing flag.
        server.stop();
        V_Loading_secondActivity activity = Robolectric.buildActivity(V_Loading_secondActivity.class).setup().get();
        String error = app().getString(R.string.network_error);
        assertTrue(await(() -> error.equals(activity.progressText.getText().toString())));
        // A fresh server gives the @After stop call a started instance to act on.
        server = new StubWebServer();
    }

    @Test
    public void refreshDownloadsAgainAndOpensMainScreen() throws Exception {
        // Nothing is seeded in this test, so the 10 rows counted below can only come from this
        // download.
        V_Loading_secondActivity activity = Robolectric.buildActivity(V_Loading_secondActivity.class).setup().get();
        assertTrue(await(activity::isFinishing));
        assertEquals(V_MainAct.class.getName(), className(nextStarted()));
        assertEquals(10, new ServerDatabase(app()).query(null, null, null, null).size());
    }

    @Test
    public void csvRowsHeaderMalformedAndClosingLine() {
        // Header, comment and closing lines, plus rows with too few fields or a non-numeric score,
        // all parse to null.
        assertNull(ServerDatabase.parseRow("*vpn_servers"));
        assertNull(ServerDatabase.parseRow("#HostName,IP,Score,Ping,Speed,CountryLong,CountryShort,"
                + "NumVpnSessions,Uptime,TotalUsers,TotalTraffic,LogType,Operator,Message,OpenVPN_ConfigData_Base64"));
        assertNull(ServerDatabase.parseRow("*"));
        // Only four fields, too few for a server row.
        assertNull(ServerDatabase.parseRow("host,192.0.2.1,12,3"));
        // The score field "many" is not a number.
        assertNull(ServerDatabase.parseRow("host,192.0.2.1,many,3,100,Japan,JP,1,1,1,1,x,y,,Y2xpZW50"));
        // A ping of "-" parses to 0; with speed 3,000,000 the row gets quality 1, and the config
        // field is kept as the raw string.
        ServerInfo row = ServerDatabase.parseRow("host,192.0.2.1,500,-,3000000,Japan,JP,1,1,1,1,x,y,,Y2xpZW50");
        assertEquals("192.0.2.1", row.ip);
        assertEquals(0, row.ping);
        assertEquals(1, row.quality);
        assertEquals("Y2xpZW50", row.configData);
    }

    @Test
    public void qualityFromSpeedAndPing() {
        // Quality 3 needs a speed of at least 10,000,000 and a ping of at most 100; ping 101 drops
        // the same speed to 2.
        assertEquals(3, ServerDatabase.quality(10_000_000, 100));
        assertEquals(2, ServerDatabase.quality(10_000_000, 101));
        // 2,000,000 with ping 250 still gives 2, while 1,999,999 gives 1 even with a low ping, and
        // speed 0 gives 0.
        assertEquals(2, ServerDatabase.quality(2_000_000, 250));
        assertEquals(1, ServerDatabase.quality(1_999_999, 20));
        assertEquals(0, ServerDatabase.quality(0, 20));
    }

    @Test
    public void progressShowsThePercentDownloadedSoFar() {
        // get() without setup() skips onCreate, so the handler, layout and progressText are wired
        // by hand before the listener uses them.
        V_LoadingActivity activity = Robolectric.buildActivity(V_LoadingActivity.class).get();
        activity.handler = new V_LoadingActivity.ProgressHandler(activity);
        activity.setContentView(R.layout.activity_loading);
        activity.progressText = activity.findViewById(R.id.progressText);
        LoadingProgressListener listener = new LoadingProgressListener(activity, "", "vpngate.csv");
        // With a total of 0 the percent is measured against 1,200,000 bytes, as the expected 50%
        // for 600,000 bytes shows.
        listener.a(600_000, 0);
        assertEquals("50%", activity.progressText.getText().toString());
        // Each call reports the bytes downloaded so far, not the bytes since the last call.
        listener.a(30, 100);
        // 60 of 100 gives 60%, not the 90% that adding the two calls would give.
        listener.a(60, 100);
        assertEquals("60%", activity.progressText.getText().toString());
        listener.a(100, 100);
        // The progress field changes at once, but the bar is updated through the handler, which
        // needs the looper to run.
        assertEquals(100, activity.progress);
        idle(0);
        assertEquals(100, ((android.widget.ProgressBar) activity.findViewById(R.id.progressBar)).getProgress());

        V_Loading_secondActivity second = Robolectric.buildActivity(V_Loading_secondActivity.class).get();
        // The refresh listener writes into the first activity's TextView through the shared
        // handler and view.
        second.handler = activity.handler;
        second.progressText = activity.progressText;
        SecondLoadingProgressListener secondListener = new SecondLoadingProgressListener(second);
        // A total of -1 also falls back to 1,200,000 bytes: 300,000 gives 25% and 600,000 gives
        // 50%.
        secondListener.a(300_000, -1);
        assertEquals("25%", second.progressText.getText().toString());
        secondListener.a(600_000, -1);
        assertEquals("50%", second.progressText.getText().toString());
    }
}
