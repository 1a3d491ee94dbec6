/*
 * Intro screen for the Uzi drawing that loads a banner ad and waits for the start button. The tap
 * calls AdHelper.showInterstitial, and Uzi2Activity starts only from the callback passed with it.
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

public class UziActivity extends AppCompatActivity {

    private AdHelper adHelper;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uzi);

        adHelper = new AdHelper(this);


        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // A failed banner is collapsed with GONE, so it takes no space in the layout.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Hide the advert
                mAdView.setVisibility(View.GONE);
            }
        });

        findViewById(R.id.btUziempezar).setOnClickListener(v -> {

            // Mostramos el intersticial
            adHelper.showInterstitial(UziActivity.this, () -> {
                // Al cerrar el anuncio entramos a Uzi2Activity
                startActivity(new Intent(UziActivity.this, Uzi2Activity.class));
                // Finishing drops this intro from the back stack, so leaving Uzi2Activity goes
                // past it.
                finish();
            });


        });
    }



    @Override
    protected void onDestroy() {
        mAdView.destroy();
        super.onDestroy();
        adHelper = null;
    }


}
