/*
 * Sets up a BounceIn builder for the clicked view and adds a callback that dismisses the main
 * activity's rateDialog.
 */
package app.listeners;

import android.animation.Animator;
import android.view.View;

import com.brinedex.freevpn.securevpn.main_stap.activities.V_MainAct;

public class DismissDialogClickListener implements View.OnClickListener
{

	public final V_MainAct activity;

	public DismissDialogClickListener(V_MainAct activity) {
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
				try{
					// Any exception from dismiss is printed and swallowed, so it does not
					// propagate out of the callback.
					activity.rateDialog.dismiss();
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		};
		builder.a.add(new i8.b_2(builder, callback));
		builder.a(v);
    }

}
