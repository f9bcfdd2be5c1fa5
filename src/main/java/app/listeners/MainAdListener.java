/*
 * Ad listener for the main activity. Its override c ignores adInfo and makes the activity's
 * adLayout and the passed adContainer visible.
 */
package app.listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.brinedex.freevpn.securevpn.main_stap.activities.V_MainAct;

public class MainAdListener extends u3.c_2 {
	public final V_MainAct activity;
	public final FrameLayout adContainer;

	public MainAdListener(V_MainAct activity, FrameLayout adContainer) {
		this.activity = activity;
		this.adContainer = adContainer;
	}

	@Override
	public void c(u3.m_2 adInfo) {
		activity.adLayout.setVisibility(View.VISIBLE);
		adContainer.setVisibility(View.VISIBLE);
	}

}
