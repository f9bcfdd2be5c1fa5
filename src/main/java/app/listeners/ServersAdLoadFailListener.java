/*
 * Subclass of c_2 whose c override shows the server list's Facebook native layout, Google native
 * layout and ad text, ignoring the m_2 value it receives.
 */
package app.listeners;

import android.view.View;

import com.brinedex.freevpn.securevpn.main_stap.activities.V_ServersListActi;

import u3.c_2;
import u3.m_2;

public class ServersAdLoadFailListener extends c_2 {
    public final V_ServersListActi activity;

    public ServersAdLoadFailListener(V_ServersListActi activity) {
        this.activity = activity;
    }

    @Override
    public void c(m_2 adError) {
        activity.facebookNativeAdLayout.setVisibility(View.VISIBLE);
        activity.googleNativeAdLayout.setVisibility(View.VISIBLE);
        activity.nativeAdText.setVisibility(View.VISIBLE);
    }
}
