/*
 * Click handler for the main VPN screen's dialog. It dismisses the dialog and calls m_2.c. If the
 * shared OpenVPNService and its y field both exist, it calls b(false) on y, logs a vpn_Disconnect
 * analytics event and shows a toast. In every case it then opens V_Disconnect_Activity with the
 * speeds, city and IP of the selected server.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.brinedex.freevpn.securevpn.App_class;
import com.brinedex.freevpn.securevpn.main_stap.activities.V_Disconnect_Activity;
import com.brinedex.freevpn.securevpn.main_stap.activities.V_MainAct;

import de.blinkt.openvpn.core.OpenVPNService;
import q9.g_2;
import q9.m_2;

public class DisconnectClickListener implements View.OnClickListener {
    public final V_MainAct activity;

    public DisconnectClickListener(V_MainAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
        m_2.c(activity);
        OpenVPNService vpnService = V_MainAct.vpnService;
        // With no service or no y field, the event and toast are skipped, but the next screen
        // still opens.
        if (vpnService != null) {
            g_2 management = vpnService.y;
            if (management != null) {
                management.b(false);
                Bundle disBundle = new Bundle();
                App_class.firebaseAnalytics.logEvent("vpn_Disconnect", disBundle);
                Toast.makeText(
                        activity.getApplicationContext(),
                        "Vpn Disconnect Successfully",
                        Toast.LENGTH_SHORT
                ).show();
            }
        }
        activity.disconnectIntent = new Intent(activity, V_Disconnect_Activity.class);
        activity.disconnectIntent.putExtra("download", V_MainAct.downloadSpeed);
        activity.disconnectIntent.putExtra("upload", V_MainAct.uploadSpeed);
        // Uses the city stored in serverCities for the selected server's country code, or the
        // server's own city when the map has no entry. selectedServer must be non-null here, or
        // this line throws.
        activity.disconnectIntent.putExtra("city", activity.serverCities.get(V_MainAct.selectedServer.countryCode) != null ? activity.serverCities.get(V_MainAct.selectedServer.countryCode) : V_MainAct.selectedServer.city);
        activity.disconnectIntent.putExtra("ip", V_MainAct.selectedServer.ip);
        activity.startActivity(activity.disconnectIntent);
    }
}
