/*
 * Entry screen for the grenade drawing guide. onCreate loads a banner into the layout's ad view
 * and removes that view from the layout if the load fails. The start button asks AdHelper to show
 * an interstitial and passes a callback that opens Granada2Activity and finishes this screen.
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

public class GranadaActivity extends AppCompatActivity {

    /**
     * Stored so both the failure listener and onDestroy act on the same banner.
     */
    private AdView mAdView;
    private AdHelper adHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_granada);

        // Inicializar el AdHelper
        adHelper = new AdHelper(this);

        // Banner de AdMob
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mAdView.setVisibility(View.GONE);
            }
        });

        // Empezar con anuncio intersticial
        findViewById(R.id.btGranadaempezar).setOnClickListener(v -> {
            // Starting Granada2Activity and finishing happen only inside this callback, so this
            // screen stays until AdHelper calls it.
            adHelper.showInterstitial(this, () -> {
                startActivity(new Intent(GranadaActivity.this, Granada2Activity.class));
                finish();
            });
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the base class tears the activity down.
        mAdView.destroy();
        super.onDestroy();
        adHelper = null;
    }
}
