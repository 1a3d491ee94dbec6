/*
 * Shows a ten-step gallery of shuriken drawings in a zoomable view, with a page counter, next and
 * previous buttons, and a banner ad. onCreate inflates the layout, starts the banner, keeps the
 * screen awake and routes both buttons to onClick. onClick moves the position field one step and
 * swaps the image and counter text. The PhotoViewAttacher wraps that same ImageView and is
 * refreshed after each swap. Back presses go through AdHelper.showInterstitial, with finish as the
 * callback that closes the screen.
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

public class Shuriken2Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Zoom and pan handler attached to image in onCreate; onClick calls update on it after every
     * tap, so it must exist before any tap.
     */
    PhotoViewAttacher mAttacher;
    private ImageView image;
    private Button nextButton;
    private Button prevButton;
    private TextView textview;
    private int currentImage=0;
    private int totalImage;
    /**
     * Zero-based step index from 0 to 9; step k shows drawable shuriken(k+1) and the text
     * (k+1)/10, so step 2 shows shuriken3 and 3/10.
     */
    int position=0;

    private AdView mAdView;
    private AdHelper adHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide adView, textview, idImageViewPic, bnext and bprev, since each
        // lookup below is used without a null check.
        setContentView(R.layout.activity_shuriken2);



        //-----ANUNCIOS
        adHelper = new AdHelper(this);

        //-----CARGAR BANNER

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Set an AdListener
        mAdView.setAdListener(new AdListener() {
            // GONE also frees the banner's layout space, so a failed request leaves no empty gap.
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                mAdView.setVisibility(View.GONE);
            }
        });


        // Mantener la pantalla encendida en esta actividad:
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);



        textview = findViewById(R.id.textview);
        image = findViewById(R.id.idImageViewPic);
        nextButton = findViewById(R.id.bnext);
        prevButton= findViewById(R.id.bprev);

        // Both buttons share this activity as listener; onClick tells them apart by view id.
        nextButton.setOnClickListener(this);
        prevButton .setOnClickListener(this);

        // Manera de permitir hacer zoom:
        mAttacher = new PhotoViewAttacher(image);

    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the activity's own teardown; adHelper is cleared afterwards.
        mAdView.destroy();
        super.onDestroy();
        adHelper = null;
    }

    /**
     * Next raises position by one and prev lowers it, each branch setting the matching drawable
     * and counter. Reaching step 9 hides next and leaving it shows next again; reaching step 0
     * hides prev and leaving it shows prev again. At either end no branch matches the hidden
     * button, so only the attacher refresh would run.
     */
    public void onClick(View view)     {
        if (view.getId() == R.id.bnext){
            if (position == 0) {
                image.setImageResource(R.drawable.shuriken2);
                textview.setText("2/10");
                prevButton.setVisibility(View.VISIBLE);
                position = 1;
            }else if (position == 1) {
                image.setImageResource(R.drawable.shuriken3);
                textview.setText("3/10");
                position = 2;
            }else if (position == 2) {
                image.setImageResource(R.drawable.shuriken4);
                textview.setText("4/10");
                position = 3;
            }else if (position == 3) {
                image.setImageResource(R.drawable.shuriken5);
                textview.setText("5/10");
                position = 4;
            }else if (position == 4) {
                image.setImageResource(R.drawable.shuriken6);
                textview.setText("6/10");
                position = 5;
            }else if (position == 5) {
                image.setImageResource(R.drawable.shuriken7);
                textview.setText("7/10");
                position = 6;
            }else if (position == 6) {
                image.setImageResource(R.drawable.shuriken8);
                textview.setText("8/10");
                position = 7;
            }else if (position == 7) {
                image.setImageResource(R.drawable.shuriken9);
                textview.setText("9/10");
                position = 8;
            }else if (position == 8) {
                image.setImageResource(R.drawable.shuriken10);
                textview.setText("10/10");
                // INVISIBLE keeps the button's space, so the layout does not shift at the last
                // step.
                nextButton .setVisibility(View.INVISIBLE);
                position = 9;}
        }
        if (view.getId() == R.id.bprev){
            if (position == 9) {
                image.setImageResource(R.drawable.shuriken9);
                textview.setText("9/10");
                nextButton.setVisibility(View.VISIBLE);
                position = 8;
            }else if (position == 8) {
                image.setImageResource(R.drawable.shuriken8);
                textview.setText("8/10");
                position = 7;
            }else if (position == 7) {
                image.setImageResource(R.drawable.shuriken7);
                textview.setText("7/10");
                position = 6;
            }else if (position == 6) {
                image.setImageResource(R.drawable.shuriken6);
                textview.setText("6/10");
                position = 5;
            }else if (position == 5) {
                image.setImageResource(R.drawable.shuriken5);
                textview.setText("5/10");
                position = 4;
            }else if (position == 4) {
                image.setImageResource(R.drawable.shuriken4);
                textview.setText("4/10");
                position = 3;
            }else if (position == 3) {
                image.setImageResource(R.drawable.shuriken3);
                textview.setText("3/10");
                position = 2;
            }else if (position == 2) {
                image.setImageResource(R.drawable.shuriken2);
                textview.setText("2/10");
                position = 1;
            }else if (position == 1) {
                image.setImageResource(R.drawable.shuriken1);
                textview.setText("1/10");
                prevButton .setVisibility(View.INVISIBLE);
                position = 0;}

        }
        // Recomputes the attacher's zoom state for the new drawable, whose size may differ from
        // the previous one.
        mAttacher.update();
    }
    // ---------------------------------------------------------
    //   Método Para mostrar el Anuncio INTERSTICIAL al finalizar
    //  esta activity y volver a la anterior:
    //----------------------------------------------------------
    public void onBackPressed() {
        // Back does not close the screen directly: finish is the callback, so the activity closes
        // only when AdHelper invokes it.
        adHelper.showInterstitial(this, this::finish);
    }

}
