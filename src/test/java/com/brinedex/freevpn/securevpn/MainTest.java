/*
 * Drives the start screen, the main screen and its connect/disconnect dialog with Robolectric,
 * over a server list seeded from the CSV file before each test. The main screen takes its server
 * from an intent extra keyed by ServerInfo's canonical name, and without that extra it keeps the
 * static V_MainAct.selectedServer, so setUp clears that field and the other static connection
 * state before every test. Connecting and disconnecting are checked through the connected profile
 * text and the intents started for the connection and summary screens.
 */
package com.brinedex.freevpn.securevpn;

import static com.brinedex.freevpn.securevpn.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.brinedex.freevpn.securevpn.main_stap.activities.Connection_Acti_vpn;
import com.brinedex.freevpn.securevpn.main_stap.activities.StartAct;
import com.brinedex.freevpn.securevpn.main_stap.activities.V_CountryActivity;
import com.brinedex.freevpn.securevpn.main_stap.activities.V_Disconnect_Activity;
import com.brinedex.freevpn.securevpn.main_stap.activities.V_MainAct;
import com.brinedex.freevpn.securevpn.main_stap.activities.V_ServersListActi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.model.ServerInfo;
import database.ServerDatabase;
import q9.m_2;
import q9.n_2;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * The seeded database, used to look up servers by host name.
     */
    public ServerDatabase db;

    @Before
    public void setUp() throws Exception {
        db = seedServers();
        // Static fields outlive one activity, so they are reset here to keep a previous test's
        // server or connection from leaking in.
        V_MainAct.selectedServer = null;
        V_MainAct.vpnService = null;
        n_2.active = false;
    }

    /**
     * A null host sends no server extra, which leaves the main screen to reuse selectedServer;
     * get(0) assumes that the host exists in the seeded rows.
     */
    public V_MainAct mainWith(String host) {
        Intent intent = new Intent(app(), V_MainAct.class);
        if (host != null) {
            ServerInfo server = db.query("hostName=?", new String[]{host}, null, null).get(0);
            intent.putExtra(ServerInfo.class.getCanonicalName(), server);
        }
        return Robolectric.buildActivity(V_MainAct.class, intent).setup().get();
    }

    @Test
    public void startButtonOpensMainScreenWithBestServer() {
        StartAct start = Robolectric.buildActivity(StartAct.class).setup().get();
        start.findViewById(R.id.btnStart).performClick();
        Intent intent = nextStarted();
        assertEquals(V_MainAct.class.getName(), className(intent));
        // The main screen built from this intent is expected to hold the top-rated server,
        // public-vpn-101 in Japan at 192.0.2.11.
        V_MainAct main = Robolectric.buildActivity(V_MainAct.class, intent).setup().get();
        assertEquals("public-vpn-101", V_MainAct.selectedServer.hostName);
        assertEquals("Japan", ((TextView) main.findViewById(R.id.countryName)).getText().toString());
        assertEquals("192.0.2.11", ((TextView) main.findViewById(R.id.textIP)).getText().toString());
        // Tapping the location row opens the country list.
        main.findViewById(R.id.layoutLocation).performClick();
        assertEquals(V_CountryActivity.class.getName(), className(nextStarted()));
    }

    @Test
    public void chosenServerStaysForTheNextMainScreen() {
        mainWith("vpn-de-2");
        // There is no extra here, so the server chosen by the previous main screen must carry
        // over.
        mainWith(null);
        assertEquals("vpn-de-2", V_MainAct.selectedServer.hostName);
    }

    @Test
    public void connectThenDisconnectThroughTheDialog() {
        V_MainAct main = mainWith("vpn-kr-2");
        main.findViewById(R.id.btnConnect).performClick();
        assertTrue(n_2.e());
        // The profile built for vpn-kr-2 points at its IP on port 1194.
        assertTrue(m_2.connectedProfile.contains("remote 198.51.100.22 1194"));
        assertEquals(Connection_Acti_vpn.class.getName(), className(nextStarted()));
        // Robolectric does not launch started activities, so the connection screen is built here;
        // its server text must name the host chosen above.
        Connection_Acti_vpn connected = Robolectric.buildActivity(Connection_Acti_vpn.class).setup().get();
        assertTrue(((TextView) connected.findViewById(R.id.textServer)).getText().toString().contains("vpn-kr-2"));

        // A click while connected opens the dialog instead of connecting again; Cancel closes it
        // and n_2.e() stays true.
        main.findViewById(R.id.btnConnect).performClick();
        assertTrue(main.dialog.isShowing());
        main.dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(main.dialog.isShowing());
        assertTrue(n_2.e());

        main.findViewById(R.id.btnConnect).performClick();
        // Disconnect clears connectedProfile and starts the summary screen with the IP, traffic
        // totals and city as extras; city is null because nothing set one for this server.
        main.dialog.findViewById(R.id.btnDisconnect).performClick();
        assertFalse(n_2.e());
        assertNull(m_2.connectedProfile);
        Intent summary = nextStarted();
        assertEquals(V_Disconnect_Activity.class.getName(), className(summary));
        assertEquals("198.51.100.22", summary.getStringExtra("ip"));
        assertEquals("0 B", summary.getStringExtra("download"));
        assertEquals("0 B", summary.getStringExtra("upload"));
        assertNull(summary.getStringExtra("city"));
    }

    @Test
    public void disconnectWithoutTunnelStillOpensSummary() {
        V_MainAct main = mainWith("vpn-us-east");
        // selectedServer is static; the city set on it here is what the summary's city extra
        // carries.
        main.selectedServer.city = "New York";
        // The dialog exists after setup without any Connect click, so Disconnect can be pressed
        // with no connection made.
        main.dialog.findViewById(R.id.btnDisconnect).performClick();
        Intent summary = nextStarted();
        assertEquals(V_Disconnect_Activity.class.getName(), className(summary));
        assertEquals("New York", summary.getStringExtra("city"));
    }

    @Test
    public void serverListStopsARunningTunnel() {
        V_MainAct main = mainWith("vpn-us-east");
        // connect() is called directly, without the button or the connection screen.
        main.connect();
        // Only onCreate of the server list runs; the assertion expects n_2.e() to be false after
        // it.
        Robolectric.buildActivity(V_ServersListActi.class).create();
        assertFalse(n_2.e());
    }
}
