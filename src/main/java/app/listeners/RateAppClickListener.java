/*
 * On click, sets up a BounceIn builder for the clicked view. Its callback dismisses the rate
 * dialog and opens this app's Play Store page.
 */
package app.listeners;

import android.animation.Animator;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brinedex.freevpn.securevpn.main_stap.activities.V_MainAct;

import app.utils.ViewUtils;

public class RateAppClickListener implements View.OnClickListener
{

	public final V_MainAct activity;

	public RateAppClickListener(V_MainAct activity) {
		this.activity = activity;
	}

    @Override
    public void onClick(View v)
    {
		i8.a.b_2 builder = i8.a.a(i8.d_2.BounceIn);

		builder.d = 0;
		builder.c = 100;



        i8.a.c_2 callback = new i8.a.c_2(){
                @Override
                public void a(Animator animator)
                {
                    // There is no try/catch here, unlike the dismiss listener. A failing dismiss,
                    // or an ActivityNotFoundException when nothing handles the VIEW intent,
                    // propagates.
                    activity.rateDialog.dismiss();
                    // The URL is built from the running package name.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(ViewUtils.newStringBuilder("https://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString())));
                }
            };
		builder.a.add(new i8.b_2(builder, callback));
		builder.a(v);

    }

}
