/*
 * Steps through an eight-image drawing sequence with next and previous buttons, tracking the
 * position in pageIndex. Each click reads that index, sets the matching drawable and counter,
 * moves it one step and shows or hides the end buttons; the zoom attacher is refreshed afterwards.
 * A banner ad loads on creation and back presses go through the interstitial helper.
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

public class Machete2Activity extends AppCompatActivity implements View.OnClickListener {
    private AdHelper adHelper;
    private AdView mAdView;
    private int currentImage = 0;
    /**
     * Pinch-zoom wrapper for the image view, created once in onCreate.
     */
    PhotoViewAttacher mAttacher;
    /**
     * Zero-based, 0 to 7; the counter shows pageIndex + 1 over 8.
     */
    int pageIndex = 0;
    private Button nextButton;
    private Button prevButton;
    private ImageView image;
    private TextView textview;
    private int totalImage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machete2);
        adHelper = new AdHelper(this);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // On a failed banner load the view goes GONE so it frees its layout space.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Code to be executed when an ad request fails.
                mAdView.setVisibility(View.GONE);
            }
        });

        // Keeps the screen on while this window is visible.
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
        // Banner resources are released before the superclass teardown.
        mAdView.destroy();
        super.onDestroy();
        adHelper = null; // Liberar la referencia
    }

    /**
     * Exactly one branch of the else-if chain runs per click, so each click moves one step even
     * though the branch writes pageIndex.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bnext:


                //VERIFICAR LA PAGINA ACTUAL
                if (pageIndex == 0) {
                    // Forward from index i loads the drawable numbered i + 2; here 0 becomes 1,
                    // showing machete2 and "2/8", and the previous button reappears.
                    image.setImageResource(R.drawable.machete2);

                    textview.setText("2/8");

                    prevButton.setVisibility(View.VISIBLE);
                    pageIndex = 1;

                } else if (pageIndex == 1) {
                    image.setImageResource(R.drawable.machete3);

                    textview.setText("3/8");

                    pageIndex = 2;

                } else if (pageIndex == 2) {
                    image.setImageResource(R.drawable.machete4);

                    textview.setText("4/8");

                    pageIndex = 3;

                } else if (pageIndex == 3) {
                    image.setImageResource(R.drawable.machete5);

                    textview.setText("5/8");

                    pageIndex = 4;

                } else if (pageIndex == 4) {
                    image.setImageResource(R.drawable.machete6);

                    textview.setText("6/8");

                    pageIndex = 5;

                } else if (pageIndex == 5) {
                    image.setImageResource(R.drawable.machete7);

                    textview.setText("7/8");

                    pageIndex = 6;

                } else if (pageIndex == 6) {
                    image.setImageResource(R.drawable.machete8);

                    textview.setText("8/8");

                    // Index 7 is the last image, so next is hidden; a later next click would match
                    // no branch.
                    nextButton.setVisibility(View.INVISIBLE);

                    pageIndex = 7;

                }

                break;
            case R.id.bprev:

                //VERIFICAR LA PAGINA ACTUAL
                if (pageIndex == 7) {
                    // Backward from index i loads the drawable numbered i, which is the new index
                    // + 1, and leaving 7 shows the next button again.
                    image.setImageResource(R.drawable.machete7);

                    textview.setText("7/8");

                    nextButton.setVisibility(View.VISIBLE);
                    pageIndex = 6;

                } else if (pageIndex == 6) {
                    image.setImageResource(R.drawable.machete6);

                    textview.setText("6/8");

                    pageIndex = 5;

                } else if (pageIndex == 5) {
                    image.setImageResource(R.drawable.machete5);

                    textview.setText("5/8");

                    pageIndex = 4;

                } else if (pageIndex == 4) {
                    image.setImageResource(R.drawable.machete4);

                    textview.setText("4/8");

                    pageIndex = 3;

                } else if (pageIndex == 3) {
                    image.setImageResource(R.drawable.machete3);

                    textview.setText("3/8");

                    pageIndex = 2;

                } else if (pageIndex == 2) {
                    image.setImageResource(R.drawable.machete2);

                    textview.setText("2/8");

                    pageIndex = 1;

                } else if (pageIndex == 1) {
                    image.setImageResource(R.drawable.machete1);

                    textview.setText("1/8");

                    // Back at index 0 the previous button is hidden, and no backward branch
                    // handles 0.
                    prevButton.setVisibility(View.INVISIBLE);
                    pageIndex = 0;

                }

                break;
        }
        // Refreshes the zoom attacher for the new drawable, whose size may differ from the
        // previous image.
        mAttacher.update();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; the activity closes only when the interstitial helper
        // runs the finish callback.
        adHelper.showInterstitial(this, () -> finish());
    }
}
