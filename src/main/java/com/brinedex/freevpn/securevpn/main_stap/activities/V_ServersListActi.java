/*
 * Shows the servers of one country, chosen by the "country" and "country_code" intent extras, and
 * tries to load a native banner ad. onCreate sets up the views, the animated back button and the
 * ad request, and it also touches static state on V_MainAct. onResume reads the extras and loads
 * that country's rows from the local servers table, best quality first. It builds the adapter and
 * click listener over one list, then sends a single batch IP-info request whose reply is applied
 * by an ItemHolder holding that same list. refreshAdapter redraws the rows after the shared list
 * changes.
 */
package com.brinedex.freevpn.securevpn.main_stap.activities;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.listeners.BaseVpnActivity;
import app.listeners.ItemHolder;
import app.listeners.ServerItemClickListener;
import app.listeners.ServersAdLoadFailListener;
import app.listeners.ServersNativeAdListener;

import app.servers.ServerListAdapter;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.brinedex.freevpn.securevpn.App_class;
import com.brinedex.freevpn.securevpn.R;

import i8.d_2;

import app.config.AdConfig;

import database.ServerDatabase;

import app.model.ServerInfo;

import o4.j_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import q9.m_2;
import q9.n_2;

import r4.f_2;

import u3.e_2;

import app.model.ht2;
import app.model.hu2;
import app.model.id;
import app.model.ju2;
import app.model.l1_2;
import app.model.lg;
import app.model.lu2;
import app.model.m1_2;
import app.model.mg;
import app.model.ot2;
import app.model.p_2;
import app.model.x1_2;
import app.model.y1_2;

import w2.i_2;

import java.util.ArrayList;
import java.util.Locale;

public class V_ServersListActi extends BaseVpnActivity  {
    public ListView serversList;
    public ImageView img_back;
    public ImageView flagImg;
    public TextView countryName,serverCount;



    public NativeAdLayout facebookNativeAdLayout;
    public FrameLayout googleNativeAdLayout;
    public TextView nativeAdText;


    /**
     * Fills the headline, body, call-to-action and icon views from the ad's three text getters and
     * its icon, then binds the ad. The cast to lg throws ClassCastException if the ad passed in is
     * of any other type.
     */
    public static void populateNativeAdView(h4.b_2 nativeAd,
                                            NativeAdView adView) {
        // Set the ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline1));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));



        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        ((TextView) adView.getBodyView()).setText(nativeAd.a());
        ((Button) adView.getCallToActionView()).setText(nativeAd.b());

        // The icon may be missing, so its view is hidden in that case.
        lg adImpl = (lg)nativeAd;

        // INVISIBLE still keeps the icon's space in the layout, so the other asset views stay
        // where they are when the ad has no icon.
        if (adImpl.c == null){
            adView.getIconView().setVisibility(View.INVISIBLE);
        }
        else
        {
            ((ImageView) adView.getIconView()).setImageDrawable(adImpl.c.b);


            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Bind the populated view to the native ad.
        adView.setNativeAd(nativeAd);

    }
 
    /**
     * Created in onResume, so refreshAdapter can only work once onResume has run.
     */
    public ServerListAdapter serverAdapter;



    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servers_list);



        V_MainAct.screenState =1;
        m_2.c(V_ServersListActi.this);

        // Both vpnService and its y field may be null, so y.b(true) is called only when both
        // exist.
        if(V_MainAct.vpnService!=null )
        {
            if(V_MainAct.vpnService.y!=null )
            {
                V_MainAct.vpnService.y.b(true);

            }
        }


        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // onBackPressed runs from the animator callback that is added to builder.a, not
                // straight from the click, so leaving waits for that callback on the tapped view.
                final i8.a.b_2 builder = i8.a.a(d_2.FadeIn);
                builder.d = 0L;
                builder.c = 100L;
                builder.a.add(new i8.b_2(builder, new i8.a.c_2() {
                    @Override
                    public void a(final Animator animator) {
                        onBackPressed();
                    }
                }));

                builder.a(view);

            }

        });


        facebookNativeAdLayout = findViewById(R.id.native_banner_ad_layout_facebook);
        nativeAdText = findViewById(R.id.text_view_facebook_native_banner);
        googleNativeAdLayout = findViewById(R.id.frame_layout_google);



        // Both branches hide the two ad containers and show the text view. Only the online branch
        // also tries to load an ad.
        if (AdConfig.isOnline(getApplicationContext())) {
            googleNativeAdLayout.setVisibility(View.GONE);
            facebookNativeAdLayout.setVisibility(View.GONE);
            nativeAdText.setVisibility(View.VISIBLE);

           // Any exception while building or sending the ad request is caught and ignored, so an
           // ad failure does not stop onCreate.
           try{
               Context applicationContext = getApplicationContext();
               String adUnitId = AdConfig.nativeBannerId;
               j_2.h(applicationContext, "context cannot be null");
               ju2 adClient = lu2.j.b;
               id adapterCreator = new id();
               // throw null raises a NullPointerException here, which the outer catch swallows, so
               // no ad request is made.
               if (adClient == null) {
                   throw null;
               }
               p_2 adLoaderImpl = (p_2) new hu2(adClient, applicationContext, adUnitId, adapterCreator).d(applicationContext, false);
               try {
                   // The load listener and the failure listener both get this activity. A
                   // RemoteException from either registration is only logged, and setup goes on.
                   adLoaderImpl.B3(new mg(new ServersNativeAdListener(V_ServersListActi.this)));
               } catch (RemoteException e) {
                   f_2.d4("Failed to add google native ad listener", e);
               }
               try {
                   adLoaderImpl.d2(new ht2(new ServersAdLoadFailListener(V_ServersListActi.this)));
               } catch (RemoteException e) {
                   f_2.d4("Failed to set AdListener.", e);
               }
               e_2 adLoader;
               try {
                   // If getting the loader from adLoaderImpl fails, a loader built on an x1_2
                   // wrapper is used instead, so the code below always has an adLoader.
                   adLoader = new e_2(applicationContext, adLoaderImpl.b(), ot2.a);
               } catch (RemoteException e) {
                   adLoader = new e_2(applicationContext, new x1_2(new y1_2()), ot2.a);
               }

               l1_2 requestBuilder = new l1_2();
               requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
               adLoader.c.d0(
                       adLoader.a.a(
                               adLoader.b,
                               new m1_2(requestBuilder)
                       )
               );
           }catch (Exception e)
           {
           }
        } else {
            googleNativeAdLayout.setVisibility(View.GONE);
            facebookNativeAdLayout.setVisibility(View.GONE);
            nativeAdText.setVisibility(View.VISIBLE);
        }
        if (!n_2.e()) {
            adInstance = null;
        }



        serversList = findViewById(R.id.list);
        flagImg = findViewById(R.id.flagImage);
        countryName = findViewById(R.id.countryName);
        serverCount = findViewById(R.id.serverCount);


        Bundle params = new Bundle();
        // Logs an analytics event with an empty Bundle each time the activity is created.
        App_class.firebaseAnalytics.logEvent("oncreate_ServersListActivity", params);
    }

    @Override
    public void onResume() {
        super.onResume();
        invalidateOptionsMenu();

        // The extras are read again on every resume, so the list, count and flag are rebuilt each
        // time the screen comes back to the foreground.
        String cName = getIntent().getStringExtra("country");
        String countryShort = getIntent().getStringExtra("country_code");

        countryName.setText(cName);
        try {
            Context applicationContext = getApplicationContext();
            Resources resources = applicationContext.getResources();
            // The flag is found as a drawable named after the lowercased code, for example "US"
            // looks up "us". A missing drawable or a null code throws, the catch ignores it, and
            // the old image stays.
            flagImg.setImageDrawable(resources.getDrawable(resources.getIdentifier(countryShort.toLowerCase(), "drawable",
                    applicationContext.getPackageName())));
        } catch (Exception e) {}


        ArrayList<ServerInfo> filteredList;
        ServerDatabase helper = databaseHelper;
        // databaseHelper is inherited. If it is null, onResume throws a NullPointerException.
        if (helper == null) {
            throw null;
        }

        ArrayList<ServerInfo> list = new ArrayList<>();
        // With no country code, no query runs and the list stays empty, so the screen shows "0
        // Servers".
        if (countryShort != null) {
            SQLiteDatabase db = helper.getWritableDatabase();
            // Only rows whose countryShort column equals the code are returned, sorted by quality
            // with the highest first.
            Cursor cursor = db.query("servers_table", null, "countryShort=?", new String[]{countryShort}, null, null, "quality DESC");

            if (cursor.moveToFirst()) {
                do {
                    list.add(helper.serverFromCursor(cursor));
                } while (cursor.moveToNext());
            }

            cursor.close();
            db.close();
        }
        filteredList = list;

        // The count comes from the list size. For example, three matching rows give "3 Servers".
        serverCount.setText(list.size() + " Servers");


        serverAdapter = new ServerListAdapter(this, filteredList);
        serversList.setAdapter(serverAdapter);


        // The adapter, click listener and ItemHolder share this one list instance. Changes
        // made through one are seen by the others, and refreshAdapter redraws the rows.
        serversList.setOnItemClickListener(new ServerItemClickListener(this,filteredList) );

        JSONArray queries = new JSONArray();
        for (ServerInfo server : filteredList) {
            JSONObject query = new JSONObject();
            try {
                query.put("query", server.ip);
                query.put("lang", Locale.getDefault().getLanguage());
                queries.put(query);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }



        // All servers go out in one request tagged "getIpInfo". The JSON array reply is handled by
        // ItemHolder with the same list.
        w2.e_2.f_2 builder = new w2.e_2.f_2<>(getString(R.string.url_check_ip_batch));
        builder.e = queries.toString();
        builder.d = "getIpInfo";
        builder.a = i_2.MEDIUM;
        w2.e_2 request = new w2.e_2<>(builder);
        ItemHolder callback = new ItemHolder(this, filteredList);
        // The reply is parsed as a JSON array and passed to callback.
        request.g = w2.j_2.JSON_ARRAY;
        request.z = callback;
        b3.a.b().a(request);
    }

    @Override
    public void refreshAdapter() {
        // Redraws the rows from the shared list after ItemHolder or the click listener have
        // changed it.
        serverAdapter.notifyDataSetChanged();
    }
}
