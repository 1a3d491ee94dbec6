/*
 * Entry screen for the pistol gallery: it loads a banner ad that hides itself on failure, and its
 * start button runs an interstitial through AdHelper before opening Pistola2Activity.
 */
package com.cysatra.drawweapons;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class PistolaActivity extends AppCompatActivity {

    private AdView mAdView;
    private AdHelper adHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pistola);



        //-----ANUNCIOS
        adHelper = new AdHelper(this);

        //-----CARGAR BANNER

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Set an AdListener
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                mAdView.setVisibility(View.GONE);
            }
        });

        // The launch and finish sit inside the callback given to showInterstitial, so
        // Pistola2Activity opens only when AdHelper invokes it; finish removes this screen, so
        // back from the gallery does not land here again.
        findViewById(R.id.btPistolaempezar).setOnClickListener(view  -> {

            adHelper.showInterstitial(this, () -> {
                Intent intent = new Intent(this, Pistola2Activity.class);
                startActivity(intent);
                finish();
            });

        });

    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the activity's own teardown.
        mAdView.destroy();
        super.onDestroy();
        adHelper = null;
    }
}
