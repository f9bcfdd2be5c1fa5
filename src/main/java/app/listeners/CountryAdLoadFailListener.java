/*
 * Subclass of c_2 whose c override makes the country screen's native layout, Google ad frame and
 * banner text visible, whatever m_2 value it is given.
 */
package app.listeners;

import android.view.View;

import com.brinedex.freevpn.securevpn.main_stap.activities.V_CountryActivity;

import u3.c_2;
import u3.m_2;

public class CountryAdLoadFailListener extends c_2 {
    public final V_CountryActivity activity;

    public CountryAdLoadFailListener(V_CountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(m_2 adError) {
        activity.nativeAdLayout.setVisibility(View.VISIBLE);
        activity.googleAdFrame.setVisibility(View.VISIBLE);
        activity.facebookBannerText.setVisibility(View.VISIBLE);
    }
}
