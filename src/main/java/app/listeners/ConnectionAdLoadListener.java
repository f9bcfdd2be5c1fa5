/*
 * Reacts to a failed ad load on the connection screen by showing the activity's placeholder layout
 * and the ad container, so the ad area stays on screen.
 */
package app.listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.brinedex.freevpn.securevpn.main_stap.activities.Connection_Acti_vpn;

import u3.c_2;
import u3.m_2;

public class ConnectionAdLoadListener extends c_2 {

    public final Connection_Acti_vpn activity;
    public final FrameLayout container;

    public ConnectionAdLoadListener(Connection_Acti_vpn activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void c(m_2 adError) {
        // The error is never inspected; every failure takes this same path.
        activity.tempBigLayout.setVisibility(View.VISIBLE);
        container.setVisibility(View.VISIBLE);
    }
}
