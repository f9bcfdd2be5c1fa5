/*
 * Mirrors the other ad listeners for the second loading activity. Its override c makes both
 * adLayout and adContainer visible.
 */
package app.listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.brinedex.freevpn.securevpn.main_stap.activities.V_Loading_secondActivity;

public class SecondLoadingAdListener extends u3.c_2 {
	public final V_Loading_secondActivity activity;
	public final FrameLayout adContainer;

	public SecondLoadingAdListener(V_Loading_secondActivity activity, FrameLayout adContainer) {

		this.activity = activity;
		this.adContainer = adContainer;
	}

	@Override
	public void c(u3.m_2 adInfo) {
		// The adInfo argument is never read.
		activity.adLayout.setVisibility(View.VISIBLE);
		adContainer.setVisibility(View.VISIBLE);
	}


}
