/*
 * Checks, under Robolectric, how interstitials shape leaving a guide. With no interstitial, back
 * closes the guide at once; with one served, back closes it only after the interstitial is
 * dismissed. AdHelper runs its follow-up once per dismissal. Ad callbacks are posted to the main
 * looper, so the tests idle it to deliver them.
 */
package com.cysatra.drawweapons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

/** J5 and J6: leaving a guide, and interstitials through AdHelper. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * The serving flag is static and outlives a single test, so it is reset to no fill to keep
     * later tests unaffected.
     */
    @After
    public void stopServing() {
        InterstitialAd.serveForTesting(false);
    }

    @Test
    public void backWithNoInterstitialLoadedClosesTheGuide() {
        Ak2Activity guide = Robolectric.buildActivity(Ak2Activity.class).setup().get();
        guide.onBackPressed();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void backShowsTheLoadedInterstitialThenClosesTheGuide() {
        // Set before the guide is built, so any load the guide makes while being built is served.
        InterstitialAd.serveForTesting(true);
        Uzi2Activity guide = Robolectric.buildActivity(Uzi2Activity.class).setup().get();
        guide.onBackPressed();
        // The dismissal is posted, so the guide must still be open until the looper runs it.
        assertFalse(guide.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void followUpRunsOnceAfterTheInterstitialIsDismissedAndTheNextOneIsLoaded() {
        InterstitialAd.serveForTesting(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdHelper adHelper = new AdHelper(activity);
        // Delivers the posted load, so an interstitial is ready before the first show.
        shadowOf(Looper.getMainLooper()).idle();
        AtomicInteger runs = new AtomicInteger();

        adHelper.showInterstitial(activity, runs::incrementAndGet);
        assertEquals(0, runs.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs.get());

        adHelper.showInterstitial(activity, runs::incrementAndGet);
        // The follow-up must wait for this second dismissal as well, so it never runs at show
        // time.
        assertEquals(1, runs.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, runs.get());
    }
}
