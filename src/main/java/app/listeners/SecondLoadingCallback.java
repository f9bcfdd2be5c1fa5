/*
 * Completion callback for the second loading screen. On success, b() parses vpngate.csv and stores
 * the current hour under lastopen. On failure, a() posts a network-error message to the activity's
 * handler and resets lastopen to 0.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.os.Message;
import android.preference.PreferenceManager;

import com.brinedex.freevpn.securevpn.R;
import com.brinedex.freevpn.securevpn.main_stap.activities.V_Loading_secondActivity;

import java.util.Date;

import a3.c_2;

public class SecondLoadingCallback implements c_2 {
	public final V_Loading_secondActivity activity;

	public SecondLoadingCallback(V_Loading_secondActivity activity) {
		this.activity = activity;
	}

	@Override
	public void b() {


		V_Loading_secondActivity.readServerFile(activity, "vpngate.csv");
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();

		// Date.getHours gives the local hour from 0 to 23, for example 14 at 2:37 pm.
		editor.putInt("lastopen", new Date().getHours());
		editor.apply();

	}

	@Override
	public void a(y2.a error) {

		Message msg = new Message();

		msg.arg1 = 0;
		// arg1 is 0 here with a string resource id in arg2. The progress listeners instead send 1
		// with a percentage.
		msg.arg2 = R.string.network_error;

		activity.handler.sendMessage(msg);


		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();

		editor.putInt("lastopen", 0);
		editor.apply();

	}
}
