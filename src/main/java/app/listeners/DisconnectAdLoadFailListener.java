/*
 * Subclass of c_2 whose c override shows the disconnect screen's tempBigFrame and the container
 * passed at construction; it ignores the m_2 argument and touches no ad state.
 */
package app.listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.brinedex.freevpn.securevpn.main_stap.activities.V_Disconnect_Activity;

import u3.c_2;
import u3.m_2;

public class DisconnectAdLoadFailListener extends c_2 {
    public final V_Disconnect_Activity activity;
    public final FrameLayout container;

    public DisconnectAdLoadFailListener(V_Disconnect_Activity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void c(m_2 adError) {
        activity.tempBigFrame.setVisibility(View.VISIBLE);
        container.setVisibility(View.VISIBLE);
    }
}
