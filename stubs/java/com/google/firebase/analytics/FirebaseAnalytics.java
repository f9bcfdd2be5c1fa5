package com.google.firebase.analytics;

import android.os.Bundle;
import android.util.Log;

/** Stand-in for the analytics service: logs each event. */
public class FirebaseAnalytics {
    public void logEvent(String name, Bundle params) {
        Log.i("Analytics", name + " " + params);
    }
}
