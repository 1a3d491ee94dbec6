/*
 * Starts the app the way the manifest declares it. It then checks that the splash opens the menu
 * no sooner than three seconds, then finishes.
 */
package com.cysatra.drawweapons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** J1: the app starts as Android starts it, from the manifest, and the splash opens the menu after 3 s. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashOpensTheMenuAfterThreeSecondsAndCloses() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof WeaponsApp);
        // The launcher intent must resolve to SplashActivity, so the manifest, not the test, picks
        // the first screen.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        long start = System.currentTimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        // Nothing may be started during setup, because the menu has to wait for the delay.
        assertNull(shadow.peekNextStartedActivity());
        // Polls the real clock every 50 ms without idling the main looper. It gives up after 10 s,
        // so a splash that never finishes fails the asserts below instead of hanging.
        while (!splash.isFinishing() && System.currentTimeMillis() - start < 10_000) {
            Thread.sleep(50);
        }
        assertTrue(System.currentTimeMillis() - start >= 3000);
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
