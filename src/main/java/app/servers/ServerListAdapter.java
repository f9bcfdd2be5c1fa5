/*
 * Builds one list row per ServerInfo, with a flag, a quality icon, host name, IP, city and
 * country. Both drawables are resolved by name at runtime: the flag from the lower-cased country
 * code and the icon from the quality value. The country text comes from the CountryNames map when
 * it has the code, and otherwise from the server's own name. When the row's host name matches
 * BaseVpnActivity.connectedServer, drawing it also saves that country name and flag id to shared
 * preferences, so the stored values are refreshed each time that row is drawn.
 */
package app.servers;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brinedex.freevpn.securevpn.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.listeners.BaseVpnActivity;
import app.model.ServerInfo;
import app.utils.CountryNames;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ServerListAdapter extends BaseAdapter {

    /**
     * The constructor replaces this empty list with the caller's list reference.
     */
    public List<ServerInfo> servers = new ArrayList<ServerInfo>();
    public LayoutInflater inflater;
    public Context context;
    public Map<String, String> countryNames;

    public SharedPreferences connectionPrefs;
    public SharedPreferences.Editor prefsEditor;

    public ServerListAdapter(Context context, List<ServerInfo> servers) {

        inflater = LayoutInflater.from(context);
        this.context = context;
        this.servers = servers;
        // This map is keyed by country code and is read per row, both for the displayed text and
        // for the saved preference.
        countryNames = CountryNames.getCountryNames();
    }

    @Override
    public int getCount() {
        return servers.size();
    }

    @Override
    public Object getItem(int position) {
        return servers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        View v = inflater.inflate(R.layout.layout_server_record_row, parent, false);

        ServerInfo server = servers.get(position);

        // "do" is a Java keyword, so that flag drawable is named "dom"
        String imageName = server.countryCode.toLowerCase();
        if(imageName.equals("do")) imageName = "dom";

        // getIdentifier returns 0 when no drawable has that name, so setImageResource(0) leaves
        // the flag view empty.
        int flag = context.getResources().getIdentifier(imageName, "drawable",
                context.getPackageName());
        CircleImageView imgFlag = v.findViewById(R.id.imgflage);
        imgFlag.setImageResource(flag);

        ImageView imgConnect = v.findViewById(R.id.imageConnect);
        String speedFlag = "ic_connect_inactive";
        // Quality 3, 2 and 1 map to the excellent, good and bad icons. Quality 0 and any other
        // value, such as -1 or 5, get the inactive icon.
        switch (server.quality){
            case 3:
                speedFlag="ic_connect_excellent";
                break;
            case 2:
                speedFlag="ic_connect_good";
                break;
            case 1:
                speedFlag="ic_connect_bad";
                break;
            case 0:
                speedFlag="ic_connect_inactive";
                break;
            default:
                speedFlag = "ic_connect_inactive";
                break;
        }
        int icSpeedFlag = context.getResources().getIdentifier(speedFlag, "drawable",
                context.getPackageName());
        imgConnect.setImageResource(icSpeedFlag);

        TextView textView = v.findViewById(R.id.textHostName);
        textView.setText(server.hostName);

        textView = v.findViewById(R.id.textIP);
        textView.setText(server.ip);

        textView = v.findViewById(R.id.textCity);
        textView.setText(server.city);

        textView = v.findViewById(R.id.textCountry);
        // The map is looked up with the code as stored, not lower-cased as the flag name is. For
        // example, "de" misses a key stored as "DE" and falls back to server.countryName.
        if (countryNames.get(server.countryCode) != null) {
            textView.setText(countryNames.get(server.countryCode));
        } else {
            textView.setText(server.countryName);
        }

        // Only the value 1 tints the background. Any other value keeps the layout's default.
        if(server.additional == 1){
            v.setBackgroundColor(ContextCompat.getColor(context,R.color.additionalServer));
        }

        ServerInfo connectedServerInfo = BaseVpnActivity.connectedServer;
        // The match is by host name only, so if several rows share the connected host name, each
        // one writes the preferences and the row drawn last wins.
        if (connectedServerInfo != null
                && connectedServerInfo.hostName.equals(server.hostName)) {
            // Remembers the country of the connected server's row
            connectionPrefs = context.getSharedPreferences("share_pref_connection", Context.MODE_PRIVATE);
            prefsEditor = connectionPrefs.edit();
            if (countryNames.get(server.countryCode) != null) {
                prefsEditor.putString("country_name",  countryNames.get(server.countryCode));
            } else {
                prefsEditor.putString("country_name",  server.countryName);
            }
            // Saves the same resolved id the row's flag uses, for example "dom" for code "DO", or
            // 0 when no drawable matched.
            prefsEditor.putInt("country_flage", context.getResources().getIdentifier(imageName, "drawable",
                    context.getPackageName()));
            // apply() commits the edit in memory and writes it to disk in the background, so
            // getView does not wait on storage.
            prefsEditor.apply();
        }
        return v;
    }

}
