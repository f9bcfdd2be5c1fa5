/*
 * Covers the path from the country list to one country's server list and on to the main screen,
 * over rows seeded before each test and a local web server that answers city lookups. openJapan
 * taps Japan in the country list and builds the server list from the intent that tap starts. The
 * tests then check the best-first order, the cities filled in in the background, the server handed
 * on by a tap, the country saved to preferences while rows are drawn, and the back button.
 */
package com.brinedex.freevpn.securevpn;

import static com.brinedex.freevpn.securevpn.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brinedex.freevpn.securevpn.main_stap.activities.V_CountryActivity;
import com.brinedex.freevpn.securevpn.main_stap.activities.V_MainAct;
import com.brinedex.freevpn.securevpn.main_stap.activities.V_ServersListActi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.listeners.BaseVpnActivity;
import app.model.ServerInfo;
import app.servers.ServerListAdapter;
import database.ServerDatabase;
import server.StubWebServer;

@RunWith(RobolectricTestRunner.class)
public class ServersTest {
    /**
     * Started before the seeding and stopped after each test; the city lookups of the server list
     * are answered by it.
     */
    public StubWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubWebServer();
        seedServers();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    public V_ServersListActi openJapan() {
        V_CountryActivity countries = Robolectric.buildActivity(V_CountryActivity.class).setup().get();
        ListView list = countries.findViewById(R.id.list);
        // The seeded rows cover four countries.
        assertEquals(4, list.getAdapter().getCount());
        // The row index comes from countryNames, so the test does not depend on the list's order.
        int japan = countries.countryNames.indexOf("Japan");
        // Passes null as the view, with both position and id set to Japan's index.
        list.performItemClick(null, japan, japan);
        Intent intent = nextStarted();
        assertEquals("JP", intent.getStringExtra("country_code"));
        assertEquals("Japan", intent.getStringExtra("country"));
        return Robolectric.buildActivity(V_ServersListActi.class, intent).setup().get();
    }

    @Test
    public void countryOpensItsServersBestFirstWithCitiesLookedUp() throws Exception {
        V_ServersListActi servers = openJapan();
        // Japan has three seeded servers, ordered best first.
        assertEquals("3 Servers", ((TextView) servers.findViewById(R.id.serverCount)).getText().toString());
        assertEquals("public-vpn-101", servers.serverAdapter.servers.get(0).hostName);
        assertEquals("public-vpn-102", servers.serverAdapter.servers.get(1).hostName);
        assertEquals("public-vpn-103", servers.serverAdapter.servers.get(2).hostName);
        // Cities arrive from lookups in the background; the test waits for the second row's city
        // and expects the first to be set by then.
        assertTrue(await(() -> "Osaka".equals(servers.serverAdapter.servers.get(1).city)));
        assertEquals("Tokyo", servers.serverAdapter.servers.get(0).city);
        // 192.0.2.13 is not in the lookup table: the reply says "fail" and its city stays unset.
        assertNull(servers.serverAdapter.servers.get(2).city);
        ListView list = servers.findViewById(R.id.list);
        // Measuring and laying out the list makes it create row views; before that, getChildAt(0)
        // has no view to return.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView city = list.getChildAt(0).findViewById(R.id.textCity);
        assertEquals("Tokyo", city.getText().toString());
    }

    @Test
    public void tapHandsTheServerToTheMainScreen() throws Exception {
        V_ServersListActi servers = openJapan();
        ListView list = servers.findViewById(R.id.list);
        // Position 1 is public-vpn-102 in the best-first order.
        list.performItemClick(null, 1, 1);
        Intent intent = nextStarted();
        assertEquals(V_MainAct.class.getName(), className(intent));
        Robolectric.buildActivity(V_MainAct.class, intent).setup();
        assertEquals("public-vpn-102", V_MainAct.selectedServer.hostName);
        // The extra is stored under ServerInfo's canonical name and carries the server's IP.
        ServerInfo sent = (ServerInfo) intent.getSerializableExtra(ServerInfo.class.getCanonicalName());
        assertEquals("192.0.2.12", sent.ip);
    }

    @Test
    public void listRemembersTheConnectedServersCountryNotTheLastRowDrawn() throws Exception {
        // Every seeded row in best-first order; the last one is in the US, so saving the country
        // of each drawn row would leave a US entry behind.
        List<ServerInfo> all = new ServerDatabase(app()).query(null, null, "quality DESC, score DESC", null);
        ServerInfo connected = all.stream().filter(s -> s.hostName.equals("vpn-de-1")).findFirst().get();
        assertEquals("US", all.get(all.size() - 1).countryCode);
        // Static connected server read by the adapter; it is reset in finally so that later tests
        // do not see it.
        BaseVpnActivity.connectedServer = connected;
        try {
            ServerListAdapter adapter = new ServerListAdapter(app(), all);
            for (int i = 0; i < all.size(); i++) {
                // Each row is drawn with no view to reuse, as on the first display of a list.
                adapter.getView(i, null, new FrameLayout(app()));
            }
        } finally {
            BaseVpnActivity.connectedServer = null;
        }
        // Mode 0 is MODE_PRIVATE; the saved country must be that of the connected vpn-de-1, not
        // that of the last row drawn.
        SharedPreferences prefs = app().getSharedPreferences("share_pref_connection", 0);
        assertEquals("Germany", prefs.getString("country_name", null));
    }

    @Test
    public void backButtonLeavesAfterItsAnimation() throws Exception {
        V_ServersListActi servers = openJapan();
        servers.findViewById(R.id.img_back).performClick();
        // Finishing waits for the back animation, so the looper is idled until it happens.
        assertTrue(await(servers::isFinishing));
    }
}
