/*
 * Shows an 8-step katana drawing guide one image at a time. Arrow clicks in onClick move the page
 * index by one, load the matching drawable and "n/8" text, toggle the arrows at the first and last
 * image, and then refresh the zoom attacher. While on screen the display stays on and a banner
 * loads, hiding itself on failure. Pressing back shows AdHelper's interstitial and finishes
 * through its callback.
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

public class Katana2Activity extends AppCompatActivity implements View.OnClickListener {

    private ImageView image;
    private TextView textview;
    private int totalImage, currentImage = 0;
    private Button nextButton, prevButton;
    /**
     * Zero-based index from 0 to 7. Page n shows katana(n+1) with "(n+1)/8", so page 3 shows
     * katana4 and "4/8".
     */
    int page = 0;
    private AdHelper adHelper;



    /**
     * Gives the image pinch zoom, and needs update() after each drawable swap.
     */
    PhotoViewAttacher mAttacher;

    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_katana2);

        adHelper = new AdHelper(this);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Ocultar la vista del anuncio si falla la carga para evitar mostrar espacios vacíos
                mAdView.setVisibility(View.GONE);
            }
        });


        // Keeps the screen awake while the guide is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        textview = findViewById(R.id.textview);


        image = findViewById(R.id.idImageViewPic);
        nextButton = findViewById(R.id.bnext);
        prevButton = findViewById(R.id.bprev);
        // Both arrows use this activity as their listener, and onClick switches on the view id.
        nextButton.setOnClickListener(this)  ;
        prevButton.setOnClickListener(this)  ;


        // Permite hacer zoom sobre la imagen
        mAttacher = new PhotoViewAttacher(image);
    }

    @Override
    protected void onDestroy() {
        mAdView.destroy();
        super.onDestroy();
        adHelper = null;
    }

    @Override
    public void onClick(View v)
    {
        switch(v.getId()) {
            /** IMAGE BUTTON NEXT */
            case R.id.bnext:
                // From page n a next click shows katana(n+2) and stores n+1. For example, page 5
                // shows katana7, sets "7/8" and stores 6.
                if(page == 0) {
                    image.setImageResource(R.drawable.katana2);
                    textview.setText("2/8");
                    prevButton.setVisibility(View.VISIBLE);
                    page = 1;
                } else if (page == 1) {
                    image.setImageResource(R.drawable.katana3);
                    textview.setText("3/8");
                    page = 2;
                } else if (page == 2) {
                    image.setImageResource(R.drawable.katana4);
                    textview.setText("4/8");
                    page = 3;
                } else if (page == 3) {
                    image.setImageResource(R.drawable.katana5);
                    textview.setText("5/8");
                    page = 4;
                } else if (page == 4) {
                    image.setImageResource(R.drawable.katana6);
                    textview.setText("6/8");
                    page = 5;
                }  else if (page == 5) {
                    image.setImageResource(R.drawable.katana7);
                    textview.setText("7/8");
                    page = 6;
                }  else if (page == 6) {
                    image.setImageResource(R.drawable.katana8);
                    textview.setText("8/8");
                    // With the next arrow hidden on the last image, page 7 has no branch in this
                    // chain.
                    nextButton.setVisibility(View.INVISIBLE);
                    page = 7;
                }
                break;

            /** IMAGE BUTTON PREV */
            case R.id.bprev:
                // From page n a prev click shows katana(n) and stores n-1. For example, page 7
                // shows katana7, sets "7/8", re-shows the next arrow and stores 6.
                if(page == 7) {
                    image.setImageResource(R.drawable.katana7);
                    textview.setText("7/8");
                    nextButton.setVisibility(View.VISIBLE);
                    page = 6;
                } else if (page == 6) {
                    image.setImageResource(R.drawable.katana6);
                    textview.setText("6/8");
                    page = 5;
                } else if (page == 5) {
                    image.setImageResource(R.drawable.katana5);
                    textview.setText("5/8");
                    page = 4;
                }  else if (page == 4) {
                    image.setImageResource(R.drawable.katana4);
                    textview.setText("4/8");
                    page = 3;
                }  else if (page == 3) {
                    image.setImageResource(R.drawable.katana3);
                    textview.setText("3/8");
                    page = 2;
                }  else if (page == 2) {
                    image.setImageResource(R.drawable.katana2);
                    textview.setText("2/8");
                    page = 1;
                } else if (page == 1) {
                    image.setImageResource(R.drawable.katana1);
                    textview.setText("1/8");
                    // Hiding the prev arrow on the first image keeps page at or above 0.
                    prevButton.setVisibility(View.INVISIBLE);
                    page = 0;
                }
                break;


        }
        // Runs after every click so the attacher recomputes its display for the current drawable.
        mAttacher.update();
    }

    @Override
    public void onBackPressed() {
        // Without a super call, leaving by back depends on AdHelper running finish.
        adHelper.showInterstitial(this, this::finish);
    }

}
