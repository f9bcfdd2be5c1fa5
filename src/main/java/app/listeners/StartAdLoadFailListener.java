/*
 * Subclass of c_2 whose c override makes StartAct's tempBigLayout and the container given at
 * construction visible, whatever m_2 value arrives; it changes no ad state.
 */
package app.listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.brinedex.freevpn.securevpn.main_stap.activities.StartAct;

import u3.c_2;
import u3.m_2;

public class StartAdLoadFailListener extends c_2 {
    public final StartAct activity;
    public final FrameLayout container;

    public StartAdLoadFailListener(StartAct activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void c(m_2 adError) {
        String sb = " -- google_native-- error code  " + adError;
        activity.tempBigLayout.setVisibility(View.VISIBLE);
        container.setVisibility(View.VISIBLE);
    }
}
