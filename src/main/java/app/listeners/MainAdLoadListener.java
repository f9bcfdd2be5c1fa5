/*
 * On a failed ad load on the main screen, hides the native ad layout and shows the container and a
 * fallback layout in its place.
 */
package app.listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.brinedex.freevpn.securevpn.main_stap.activities.V_MainAct;

import u3.c_2;
import u3.m_2;

public class MainAdLoadListener extends c_2 {

    public final V_MainAct activity;
    public final FrameLayout container;

    public MainAdLoadListener(V_MainAct activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void c(m_2 adError) {
        // The error is not inspected; every failure is handled the same way.
        activity.nativeAdLayout.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
        activity.fallbackAdLayout.setVisibility(View.VISIBLE);
    }
}
