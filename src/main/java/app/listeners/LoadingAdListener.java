/*
 * Ad listener for the loading screen. Its only override, c, ignores adInfo and makes both the
 * activity's adLayout and the passed adContainer visible.
 */
package app.listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.brinedex.freevpn.securevpn.main_stap.activities.V_LoadingActivity;

public class LoadingAdListener extends u3.c_2 {
	public final V_LoadingActivity activity;
	public final FrameLayout adContainer;

	public LoadingAdListener(V_LoadingActivity activity, FrameLayout adContainer) {
		this.activity = activity;
		this.adContainer = adContainer;
	}
	@Override
	public void c(u3.m_2 adInfo) {
		// Nothing here hides either view again.
		activity.adLayout.setVisibility(View.VISIBLE);
		adContainer.setVisibility(View.VISIBLE);
	}



}
