/*
 * Callback with two outcomes for the loading screen. On b it loads the server list from
 * vpngate.csv and stores the current hour as lastopen. On a it posts a network-error message to
 * the activity's handler and resets lastopen to 0.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.os.Message;
import android.preference.PreferenceManager;

import com.brinedex.freevpn.securevpn.R;
import com.brinedex.freevpn.securevpn.main_stap.activities.V_LoadingActivity;

import java.util.Date;

import a3.c_2;

public class LoadingCallback implements c_2 {
    public final V_LoadingActivity activity;

    public LoadingCallback(V_LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b() {
        V_LoadingActivity.loadServerList(activity, "vpngate.csv");

        SharedPreferences.Editor e = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        // getHours gives the local hour from 0 to 23; for example, 2:30 PM stores 14.
        e.putInt("lastopen", new Date().getHours());
        e.apply();
    }

    @Override
    public void a(y2.a e) {
        Message message = new Message();
        message.arg1 = 0;
        // arg2 carries the resource id of the network_error string, and arg1 is 0.
        message.arg2 = R.string.network_error;
        activity.handler.sendMessage(message);
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        editor.putInt("lastopen", 0);
        editor.apply();

    }
}
