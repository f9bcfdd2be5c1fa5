/*
 * Tracks the app-open ad's display state in static fields of Open_app_Ads: c marks an ad as
 * showing, while a clears the stored ad and the flag, then loads a replacement.
 */
package app.listeners;

import com.brinedex.freevpn.securevpn.main_stap.activities.Open_app_Ads;

import u3.a;
import u3.l_2;

public class OpenAppAdCallback extends l_2 {

    public final Open_app_Ads ads;

    public OpenAppAdCallback(Open_app_Ads ads) {
        this.ads = ads;
    }

    @Override
    public void a() {
        Open_app_Ads.appOpenAd = null;
        Open_app_Ads.isShowingAd = false;
        ads.loadAd();
    }

    @Override
    public void c() {
        Open_app_Ads.isShowingAd = true;
    }

    /**
     * A call to b leaves both static fields unchanged.
     */
    @Override
    public void b(a error) {
    }
}
