/*
 * On each change, copies the bar's current rating into AdConfig.ratingCount, truncating toward
 * zero so 3.5 stars becomes 3; it reads the bar, not the rating argument.
 */
package app.listeners;

import android.widget.RatingBar;

import com.brinedex.freevpn.securevpn.main_stap.activities.V_Disconnect_Activity;

import app.config.AdConfig;

public class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final V_Disconnect_Activity activity;

    public RatingChangeListener(V_Disconnect_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        AdConfig.ratingCount = (int) ratingBar.getRating();
    }
}
