/*
 * Pages through 14 drawing images, ak1 to ak14, with next and previous buttons, captions the
 * position as "n/14" and lets the user pinch-zoom the current image. imageIndex holds the
 * zero-based position; onClick switches on the pressed button and then on imageIndex to pick the
 * drawable, caption and button visibility, and finally refreshes the zoom attacher. A banner ad
 * loads in onCreate, and the interstitial preloaded by AdHelper is shown on back press before the
 * activity finishes.
 */
package com.cysatra.drawweapons;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import uk.co.senab.photoview.PhotoViewAttacher;

public class Ak2Activity extends AppCompatActivity implements View.OnClickListener {


    private TextView textview;
    private ImageView image;
    private Button nextButton;
    private Button prevButton;
    private int currentImage = 0;
    /**
     * Zero-based position, 0 to 13. Example: at 12 a next click shows ak14, sets "14/14", hides
     * next and stores 13.
     */
    int imageIndex = 0;
    private int totalImage;
    /**
     * Adds zoom and pan to image; it must be told about every drawable swap, which the end of
     * onClick does.
     */
    PhotoViewAttacher mAttacher;
    private AdView mAdView;

    private AdHelper adHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ak2);

        // Created first so the interstitial loads while the user browses and is ready for
        // onBackPressed.
        adHelper = new AdHelper(this);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // On a failed banner load, GONE removes the view from the layout so it leaves no empty
        // space.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                mAdView.setVisibility(View.GONE);


            }

        });
        // Keeps the display from turning off while this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        textview = findViewById(R.id.textview);
        image = findViewById(R.id.idImageViewPic);
        nextButton = findViewById(R.id.bnext);
        prevButton = findViewById(R.id.bprev);

        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);

        mAttacher = new PhotoViewAttacher(image);
    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed before the activity's own teardown so its resources are
        // released.
        mAdView.destroy();
        super.onDestroy();
        adHelper = null;
    }

    @Override
    public void onClick(View view) {

        // Each branch matches one imageIndex value and moves it by exactly one, so a click never
        // skips an image; next at 13 or previous at 0 matches nothing and leaves the state
        // unchanged.
        switch (view.getId()) {
            case R.id.bnext:
                // Leaving the first image makes previous usable again.
                if (imageIndex == 0) {
                    image.setImageResource(R.drawable.ak2);
                    // The caption is the one-based position, equal to imageIndex plus one after
                    // the assignment below.
                    textview.setText("2/14");
                    prevButton.setVisibility(View.VISIBLE);
                    imageIndex = 1;
                } else if (imageIndex == 1) {
                    image.setImageResource(R.drawable.ak3);
                    textview.setText("3/14");
                    imageIndex = 2;
                } else if (imageIndex == 2) {
                    image.setImageResource(R.drawable.ak4);
                    textview.setText("4/14");
                    imageIndex = 3;
                } else if (imageIndex == 3) {
                    image.setImageResource(R.drawable.ak5);
                    textview.setText("5/14");
                    imageIndex = 4;
                } else if (imageIndex == 4) {
                    image.setImageResource(R.drawable.ak6);
                    textview.setText("6/14");
                    imageIndex = 5;
                } else if (imageIndex == 5) {
                    image.setImageResource(R.drawable.ak7);
                    textview.setText("7/14");
                    imageIndex = 6;
                } else if (imageIndex == 6) {
                    image.setImageResource(R.drawable.ak8);
                    textview.setText("8/14");
                    imageIndex = 7;
                } else if (imageIndex == 7) {
                    image.setImageResource(R.drawable.ak9);
                    textview.setText("9/14");
                    imageIndex = 8;
                } else if (imageIndex == 8) {
                    image.setImageResource(R.drawable.ak10);
                    textview.setText("10/14");
                    imageIndex = 9;
                } else if (imageIndex == 9) {
                    image.setImageResource(R.drawable.ak11);
                    textview.setText("11/14");
                    imageIndex = 10;
                } else if (imageIndex == 10) {
                    image.setImageResource(R.drawable.ak12);
                    textview.setText("12/14");
                    imageIndex = 11;
                } else if (imageIndex == 11) {
                    image.setImageResource(R.drawable.ak13);
                    textview.setText("13/14");
                    imageIndex = 12;
                } else if (imageIndex == 12) {
                    image.setImageResource(R.drawable.ak14);
                    textview.setText("14/14");
                    // INVISIBLE hides next at the last image but keeps its space in the layout.
                    nextButton.setVisibility(View.INVISIBLE);
                    imageIndex = 13;
                }

                break;

            case R.id.bprev:

                if (imageIndex == 13) {
                    image.setImageResource(R.drawable.ak13);
                    textview.setText("13/14");
                    // Stepping back from the last image brings next back.
                    nextButton.setVisibility(View.VISIBLE);
                    imageIndex = 12;

                } else if (imageIndex == 12) {
                    image.setImageResource(R.drawable.ak12);
                    textview.setText("12/14");
                    imageIndex = 11;
                } else if (imageIndex == 11) {
                    image.setImageResource(R.drawable.ak11);
                    textview.setText("11/14");
                    imageIndex = 10;
                } else if (imageIndex == 10) {
                    image.setImageResource(R.drawable.ak10);
                    textview.setText("10/14");
                    imageIndex = 9;
                } else if (imageIndex == 9) {
                    image.setImageResource(R.drawable.ak9);
                    textview.setText("9/14");
                    imageIndex = 8;
                } else if (imageIndex == 8) {
                    image.setImageResource(R.drawable.ak8);
                    textview.setText("8/14");
                    imageIndex = 7;
                } else if (imageIndex == 7) {
                    image.setImageResource(R.drawable.ak7);
                    textview.setText("7/14");
                    imageIndex = 6;
                } else if (imageIndex == 6) {
                    image.setImageResource(R.drawable.ak6);
                    textview.setText("6/14");
                    imageIndex = 5;
                } else if (imageIndex == 5) {
                    image.setImageResource(R.drawable.ak5);
                    textview.setText("5/14");
                    imageIndex = 4;
                } else if (imageIndex == 4) {
                    image.setImageResource(R.drawable.ak4);
                    textview.setText("4/14");
                    imageIndex = 3;
                } else if (imageIndex == 3) {
                    image.setImageResource(R.drawable.ak3);
                    textview.setText("3/14");
                    imageIndex = 2;
                } else if (imageIndex == 2) {
                    image.setImageResource(R.drawable.ak2);
                    textview.setText("2/14");
                    imageIndex = 1;
                } else if (imageIndex == 1) {
                    image.setImageResource(R.drawable.ak1);
                    textview.setText("1/14");
                    // At the first image previous is hidden until next is pressed.
                    prevButton.setVisibility(View.INVISIBLE);

                    imageIndex = 0;
                }

        }
        // Runs after every click, even when nothing changed, so the attacher's zoom bounds match
        // the drawable now shown.
        mAttacher.update();

    }


    @Override
    public void onBackPressed() {
        // finish runs after the ad closes or fails to show, or at once if none has loaded.
        adHelper.showInterstitial(this, this::finish);
    }
}
