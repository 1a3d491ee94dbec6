/*
 * Preloads one interstitial ad when it is constructed and shows it on demand, then runs the
 * caller's continuation once the ad is out of the way. mInterstitialAd holds the ready ad: the
 * load callback sets it, a failed load or the ad appearing clears it, and each callback of a shown
 * ad requests a fresh one.
 */
package com.cysatra.drawweapons;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdHelper {

    private final String interstitialId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private Context context;
    /**
     * Ready ad, or null while a load is in flight, after a failed load, or once the ad has
     * appeared on screen.
     */
    private InterstitialAd mInterstitialAd = null;

    public AdHelper(Context context) {
        this.context = context;
        // Loading is asynchronous, so starting it here gives the ad time to arrive before
        // showInterstitial is first called.
        loadAds();

    }

    private void loadAds() {
        loadInterstitial();
    }


    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, interstitialId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // No retry is made here; the next showInterstitial simply runs its continuation.
                mInterstitialAd = null;
            }
        });
    }


    /**
     * Runs onInterstitialFinish at once when no ad is ready, otherwise after the ad closes or
     * fails to show; a null continuation is skipped.
     */
    public void showInterstitial(Activity activity, Runnable onInterstitialFinish) {
        if (mInterstitialAd != null) {

            FullScreenContentCallback callback = new FullScreenContentCallback() {

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();

                    if (onInterstitialFinish != null) {
                        onInterstitialFinish.run();
                    }
                    loadInterstitial();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);

                    if (onInterstitialFinish != null) {
                        onInterstitialFinish.run();
                    }
                    loadInterstitial();

                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Clearing the field when the ad appears makes a second call while it is up
                    // take the no-ad branch instead of showing the same ad again.
                    super.onAdShowedFullScreenContent();

                    // Clean up Ad
                    mInterstitialAd = null;

                    // Start loading Ad
                    loadInterstitial();
                }
            };

            // Attached before show so the dismiss and failure events reach it.
            mInterstitialAd.setFullScreenContentCallback(callback);
            mInterstitialAd.show(activity);
        } else {
            if (onInterstitialFinish != null) {
                onInterstitialFinish.run();
            }
        }

    }


}
