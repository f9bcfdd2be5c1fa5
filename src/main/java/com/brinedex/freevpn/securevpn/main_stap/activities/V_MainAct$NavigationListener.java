package com.brinedex.freevpn.securevpn.main_stap.activities;

import com.google.android.material.navigation.NavigationView;

/**
 * The main screen's drawer listener: NavigationItemSelectedListener runs its items on this$0.
 */
public class V_MainAct$NavigationListener implements NavigationView.a {
    public final V_MainAct this$0;

    public V_MainAct$NavigationListener(V_MainAct activity) {
        this$0 = activity;
    }
}
