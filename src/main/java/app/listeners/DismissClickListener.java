/*
 * Closes the main activity's dialog on any click; the dialog field is read at click time, so it
 * must be set before the first click.
 */
package app.listeners;

import android.view.View;

import com.brinedex.freevpn.securevpn.main_stap.activities.V_MainAct;

public class DismissClickListener implements View.OnClickListener {

    public final V_MainAct activity;

    public DismissClickListener(V_MainAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
    }
}
