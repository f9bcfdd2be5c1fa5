/*
 * Item click handler for the server list that opens V_MainAct with the tapped server attached as
 * an extra.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.brinedex.freevpn.securevpn.main_stap.activities.V_MainAct;
import com.brinedex.freevpn.securevpn.main_stap.activities.V_ServersListActi;

import java.util.List;

import app.model.ServerInfo;

public class ServerItemClickListener implements AdapterView.OnItemClickListener {
  public final V_ServersListActi activity;
  public final List items;

  public ServerItemClickListener(V_ServersListActi activity, List items) {
    this.activity = activity;
    this.items = items;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
    Intent intent = new Intent(activity, V_MainAct.class);
    // pos indexes the list given at construction, which must match the adapter's rows. The extra
    // key is ServerInfo's canonical class name, and the cast fails if the item is not a
    // ServerInfo.
    intent.putExtra(ServerInfo.class.getCanonicalName(), (ServerInfo) items.get(pos));
    activity.startActivity(intent);
  }
}
