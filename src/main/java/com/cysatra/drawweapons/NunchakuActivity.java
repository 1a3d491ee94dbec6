/*
 * Start screen that leads into Nunchaku2Activity. It loads a banner ad, hides it if the request
 * fails and destroys it in onDestroy, and its one button routes through the interstitial helper
 * before the viewer opens.
 */
package com.cysatra.drawweapons;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class NunchakuActivity extends AppCompatActivity {
    private AdHelper adHelper;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nunchaku);
        adHelper = new AdHelper(this);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Code to be executed when an ad request fails.
                mAdView.setVisibility(View.GONE);
            }
        });

        //Button Empezar
        Button botonNunchaku = findViewById(R.id.btNunchakuempezar);

        //Declaration onClick of InterstitialAd
        botonNunchaku.setOnClickListener(view ->
                adHelper.showInterstitial(this, () -> {
                    // Runs only when the helper calls back; finish() removes this screen from the
                    // back stack, so leaving the viewer does not come back here.
                    startActivity(new Intent(this, Nunchaku2Activity.class));
                    finish();
                })
        );
    }

    @Override
    protected void onDestroy() {
        // Destroyed before the superclass teardown to release the banner's resources.
        mAdView.destroy();
        super.onDestroy();
        adHelper = null; // Liberar la referencia
    }
}
