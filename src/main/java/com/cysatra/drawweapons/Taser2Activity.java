/*
 * Shows a twelve-picture taser drawing sequence one picture at a time, with a page counter,
 * Next/Previous buttons, pinch zoom, a banner ad and a back-button interstitial. Each click goes
 * through onClick to next_image or previous_image. Both read and rewrite the shared imageIndex and
 * change the drawable, the counter text and the button visibility together. onClick then refreshes
 * the zoom attacher so the new picture is laid out again.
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

public class Taser2Activity extends AppCompatActivity implements View.OnClickListener {

    private TextView textview;
    private ImageView image;
    private AdHelper adHelper;
    private AdView mAdView;
    private Button nextButton,prevButton;
    private int currentImage=0,totalImage;
    /**
     * Adds pinch zoom and panning to the picture; it has to be told through update() whenever the
     * drawable changes.
     */
    PhotoViewAttacher mAttacher;

    /**
     * Zero-based position in the sequence, from 0 (taser1, labelled "1/12") to 11 (taser12,
     * "12/12"). Only next_image and previous_image change it, one step at a time.
     */
    int imageIndex=0;
    /**
     * Sets up in order: banner request, keep-screen-on flag, view lookups, click listeners, then
     * the zoom attacher, which needs the ImageView looked up first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taser2);

        adHelper = new AdHelper(this);


        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // GONE takes a failed banner out of the layout entirely, so no empty strip is left where
        // INVISIBLE would keep the space.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Hide the advert
                mAdView.setVisibility(View.GONE);
            }
        });


        // Keeps the display awake while this window is showing, so the screen does not dim while
        // the user follows a step.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        textview=findViewById(R.id.textview);
        image=findViewById(R.id.idImageViewPic);
        nextButton=findViewById(R.id.bnext);
        prevButton=findViewById(R.id.bprev);



        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);

        mAttacher = new PhotoViewAttacher(image);

    }

    /**
     * Releases the banner ad before the Activity is torn down, then drops the helper reference.
     */
    @Override
    protected void onDestroy() {
        mAdView.destroy();
        super.onDestroy();
        adHelper = null;
    }

    /**
     * Both buttons share this listener, and the view id picks the direction. update() runs after
     * either branch, even when the step changed nothing at an end of the sequence.
     */
    @Override
    public void onClick(View v) {
        switch(v.getId())
        {
            case R.id.bnext:{
                next_image();
                break;
            }
            case R.id.bprev:{
                previous_image();
                break;
            }


        }
        mAttacher.update();

    }

    /**
     * For index n this loads taser(n+2), shows "(n+2)/12" and sets the index to n+1; for example,
     * index 4 loads taser6, shows "6/12" and becomes 5. Leaving 0 reveals Previous and reaching 11
     * hides Next. At 11 no branch matches, so nothing happens.
     */
    private void next_image() {

        if(imageIndex==0)
        {
            image.setImageResource(R.drawable.taser2);
            textview.setText("2/12");
            prevButton.setVisibility(View.VISIBLE);
            imageIndex=1;
        }
        else if(imageIndex==1)
        {
            image.setImageResource(R.drawable.taser3);
            textview.setText("3/12");
            imageIndex=2;
        }
        else if(imageIndex==2)
        {
            image.setImageResource(R.drawable.taser4);
            textview.setText("4/12");
            imageIndex=3;
        }
        else if(imageIndex==3)
        {
            image.setImageResource(R.drawable.taser5);
            textview.setText("5/12");
            imageIndex=4;
        }
        else if(imageIndex==4)
        {
            image.setImageResource(R.drawable.taser6);
            textview.setText("6/12");
            imageIndex=5;
        }
        else if(imageIndex==5)
        {
            image.setImageResource(R.drawable.taser7);
            textview.setText("7/12");
            imageIndex=6;
        }
        else if(imageIndex==6)
        {
            image.setImageResource(R.drawable.taser8);
            textview.setText("8/12");
            imageIndex=7;
        }
        else if(imageIndex==7)
        {
            image.setImageResource(R.drawable.taser9);
            textview.setText("9/12");
            imageIndex=8;
        }
        else if(imageIndex==8)
        {
            image.setImageResource(R.drawable.taser10);
            textview.setText("10/12");
            imageIndex=9;
        }
        else if(imageIndex==9)
        {
            image.setImageResource(R.drawable.taser11);
            textview.setText("11/12");
            imageIndex=10;
        }
        else if(imageIndex==10)
        {
            image.setImageResource(R.drawable.taser12);
            textview.setText("12/12");
            nextButton.setVisibility(View.INVISIBLE);
            imageIndex=11;
        }
    }

    /**
     * Mirror of next_image: index n loads taser(n), shows "n/12" and becomes n-1; for example, 5
     * loads taser5 and becomes 4. Leaving 11 reveals Next again, reaching 0 hides Previous, and at
     * 0 nothing happens.
     */
    private void previous_image() {
        if(imageIndex==11)
        {
            image.setImageResource(R.drawable.taser11);
            textview.setText("11/12");
            nextButton.setVisibility(View.VISIBLE);
            imageIndex=10;
        }
        else if(imageIndex==10)
        {
            image.setImageResource(R.drawable.taser10);
            textview.setText("10/12");
            imageIndex=9;
        }
        else if(imageIndex==9)
        {
            image.setImageResource(R.drawable.taser9);
            textview.setText("9/12");
            imageIndex=8;
        }
        else if(imageIndex==8)
        {
            image.setImageResource(R.drawable.taser8);
            textview.setText("8/12");
            imageIndex=7;
        }
        else if(imageIndex==7)
        {
            image.setImageResource(R.drawable.taser7);
            textview.setText("7/12");
            imageIndex=6;
        }
        else if(imageIndex==6)
        {
            image.setImageResource(R.drawable.taser6);
            textview.setText("6/12");
            imageIndex=5;
        }
        else if(imageIndex==5)
        {
            image.setImageResource(R.drawable.taser5);
            textview.setText("5/12");
            imageIndex=4;
        }
        else if(imageIndex==4)
        {
            image.setImageResource(R.drawable.taser4);
            textview.setText("4/12");
            imageIndex=3;
        }
        else if(imageIndex==3)
        {
            image.setImageResource(R.drawable.taser3);
            textview.setText("3/12");
            imageIndex=2;
        }
        else if(imageIndex==2)
        {
            image.setImageResource(R.drawable.taser2);
            textview.setText("2/12");
            imageIndex=1;
        }
        else if(imageIndex==1)
        {
            image.setImageResource(R.drawable.taser1);
            textview.setText("1/12");
            prevButton.setVisibility(View.INVISIBLE);
            imageIndex=0;
        }

    }

    /**
     * The default back handling is not called, so the Activity closes only when AdHelper runs the
     * finish callback passed to it.
     */
    @Override
    public void onBackPressed() {
        // Mostramos el anuncio y al cerrar finalizamos la Activity
        adHelper.showInterstitial(this, this::finish);
    }


}
