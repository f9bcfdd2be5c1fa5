/*
 * Plays a bounce-in animation on the tapped view and, through a callback registered on that
 * animation, closes the exit dialog, finishes every activity in the task and flags the app as
 * exiting.
 */
package app.listeners;

import android.animation.Animator;
import android.view.View;

import com.brinedex.freevpn.securevpn.main_stap.activities.V_MainAct;

import app.config.AdConfig;

public class ExitClickListener implements View.OnClickListener {

    public final V_MainAct activity;

    public ExitClickListener(V_MainAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        i8.a.b_2 animation = i8.a.a(i8.d_2.BounceIn);
        animation.d = 0L;
        animation.c = 100L;
        i8.a.c_2 callback = new i8.a.c_2() {
            @Override
            public void a(Animator animator) {
                try {
                    activity.exitDialog.dismiss();
                    activity.finishAffinity();
                    // The flag is set only after finishAffinity returns; if any step throws, the
                    // exception is printed and the remaining steps, including this flag, are
                    // skipped.
                    AdConfig.isExiting = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The callback is registered on animation.a before a(view) starts the animation, so it is
        // in place once the animation plays.
        animation.a.add(new i8.b_2(animation, callback));
        animation.a(view);
    }
}
