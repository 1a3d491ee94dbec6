/*
 * Shows the splash layout for about three seconds on a background thread, then opens MainActivity
 * and closes itself; onDestroy interrupts that thread.
 */
package com.cysatra.drawweapons;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {

    private Thread splashThread;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        splashThread = new Thread() {
            int wait;
            public void run() {
                this.wait = 0;
                try {
                    super.run();
                    // Counts up in 100 ms sleeps: thirty of them bring wait to 3000 and end the
                    // loop.
                    while (this.wait < 3000) {
                        sleep(100L);
                        this.wait += 100;
                    }
                } catch (Exception e) {
                    System.out.println("EXc=" + e);
                } finally {
                    // Runs after a full wait or after an interrupt ends a sleep early; the guard
                    // skips the launch once the activity is finishing or destroyed, as after back
                    // or onDestroy.
                    if (!SplashActivity.this.isFinishing() && !SplashActivity.this.isDestroyed()) {
                        SplashActivity.this.startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        SplashActivity.this.finish();
                    }
                }
            }
        };
        splashThread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        splashThread.interrupt();
    }
}
