/*
 * Handles a JSON array reply from an IP lookup by copying city names onto matching servers in the
 * held list, then asks the target activity to refresh its adapter. A failed lookup is only logged
 * and leaves the list untouched.
 */
package app.listeners;

import a3.e_2;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model.ServerInfo;

import java.util.List;

public class ItemHolder implements e_2 {

    public final BaseVpnActivity target;
    public final List items;

    public ItemHolder(BaseVpnActivity target, List items) {
        this.target = target;
        this.items = items;
    }

    /** Sets the city of each server whose ip the reply answers with success. */
    @Override
    public void b(JSONArray response) {
        for (int i = 0; i < response.length(); i++) {
            JSONObject info = response.optJSONObject(i);
            if (info == null || !"success".equals(info.optString("status"))) {
                continue;
            }
            // Every server whose ip matches is updated, so duplicate ips all receive the same
            // city, and a later reply entry for the same ip overwrites an earlier one.
            for (Object item : items) {
                ServerInfo server = (ServerInfo) item;
                if (info.optString("query").equals(server.ip)) {
                    server.city = info.optString("city");
                }
            }
        }
        // The refresh runs even when no entry matched.
        target.refreshAdapter();
    }

    @Override
    public void a(y2.a error) {
        Log.w("IpInfo", "IP lookup failed", error);
    }
}
