/*
 * Shows an intro screen with a banner ad that hides itself if loading fails. Its start button runs
 * AdHelper's interstitial, whose callback opens Escopeta2Activity and then finishes this screen.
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

public class EscopetaActivity extends AppCompatActivity {

    private AdView mAdView;
    private AdHelper adHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_escopeta);

        adHelper = new AdHelper(this);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest
                .Builder()
                .build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Se ejecuta una vez que falla al cargar un anuncio
                mAdView.setVisibility(View.GONE);
            }
        });

        // Both steps wait for AdHelper to invoke the callback. Finishing after startActivity
        // removes this screen from the back stack, so back from Escopeta2Activity does not land
        // here.
        findViewById(R.id.btEscopetaempezar).setOnClickListener(view -> adHelper.showInterstitial(this,()->{
            startActivity(new Intent(this, Escopeta2Activity.class));
            finish();
        }));

    }

    // Libera el objeto adHelper de la memoria cuando ya no es necesario
    @Override
    protected void onDestroy() {
        // Destroys the banner before the base class tears down; adHelper is cleared afterwards.
        mAdView.destroy();
        super.onDestroy();
        adHelper = null;
    }

}
