package app.listeners;

import android.os.Bundle;

import app.model.ServerInfo;
import database.ServerDatabase;
import l.j_2;

/**
 * Base of the screens that read the stored server list.
 */
public class BaseVpnActivity extends j_2 {
    /** The server of the running tunnel. */
    public static ServerInfo connectedServer;

    public ServerDatabase databaseHelper;
    public Object adInstance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        databaseHelper = new ServerDatabase(this);
    }

    /** Redraws the screen's list after its servers have changed. */
    public void refreshAdapter() {
    }
}
