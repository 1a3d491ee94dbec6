/*
 * Steps through a fixed sequence of eleven drawable images, moving one image per click of next or
 * previous, with a banner ad and pinch zoom on the picture. The int pageIndex holds the only
 * navigation state. onClick reads it, sets the matching escopeta drawable and the "n/11" label,
 * hides or shows a button at either end and then refreshes the zoom attacher. onCreate must run
 * first, since it finds every view the click handler uses. Back press routes through AdHelper with
 * finish as the callback.
 */
package com.cysatra.drawweapons;

import android.annotation.SuppressLint;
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

public class Escopeta2Activity extends AppCompatActivity implements View.OnClickListener {

    private TextView textview;
    private ImageView image;
    private Button nextButton, prevButton;
    private int currentImage = 0, totalImage;
    /**
     * Zero-based index of the picture on screen, from 0 to 10, changed only by onClick. The label
     * shows pageIndex + 1 over 11; for example, index 9 shows "10/11".
     */
    int pageIndex =0;
    private AdView mAdView;
    /**
     * Gives image pinch zoom and pan. It holds its own transform, so update() has to be called
     * after each drawable change.
     */
    PhotoViewAttacher mAttacher;
    private AdHelper adHelper;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_escopeta2);

        // One helper per activity; used only for the interstitial on back press.
        adHelper = new AdHelper(this);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // On a failed load the listener sets the banner to GONE, so the layout closes the gap it
        // would leave.
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Se ejecuta una vez que falla al cargar un anuncio
                mAdView.setVisibility(View.GONE);
            }
        });

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //impedir que la pantalla se apague
        textview = findViewById(R.id.textview);
        image = findViewById(R.id.idImageViewPic);
        nextButton = findViewById(R.id.bnext);
        prevButton = findViewById(R.id.bprev);

        // A single onClick serves both buttons and branches on the view id.
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);

        // Wraps the ImageView found above, so it must be created after that lookup.
        mAttacher = new PhotoViewAttacher(image);

    }

    // Libera el objeto adHelper de la memoria cuando ya no es necesario
    @Override
    protected void onDestroy() {
        // Releases the banner ad view before the base class teardown.
        mAdView.destroy();
        super.onDestroy();
        adHelper = null;
    }

    // Método que se llama cuando se hace clic en alguno de los botones de la interfaz de usuario
    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {

        // Obtiene el ID del botón
        int id = v.getId();

        // Each inner branch matches one index and moves a single step. Example: at index 9 a next
        // click shows escopeta11, sets "11/11", hides the next button and stores 10. At index 10
        // nothing matches, so only the attacher refresh runs.
        if (id == R.id.bnext) {
            // Si se hace clic en el botón "Siguiente", cambia la imagen según el índice actual
            if (pageIndex == 0) {
                image.setImageResource(R.drawable.escopeta2);
                textview.setText("2/11");
                // Leaving the first picture brings back the previous button, which is hidden again
                // only on return to index 0.
                prevButton.setVisibility(View.VISIBLE);
                pageIndex = 1;
            } else if (pageIndex ==1) {
                image.setImageResource(R.drawable.escopeta3);
                textview.setText("3/11");
                pageIndex = 2;
            } else if (pageIndex ==2) {
                image.setImageResource(R.drawable.escopeta4);
                textview.setText("4/11");
                pageIndex = 3;
            } else if (pageIndex == 3) {
                image.setImageResource(R.drawable.escopeta5);
                textview.setText("5/11");
                pageIndex = 4;
            } else if (pageIndex == 4) {
                image.setImageResource(R.drawable.escopeta6);
                textview.setText("6/11");
                pageIndex = 5;
            } else if (pageIndex == 5) {
                image.setImageResource(R.drawable.escopeta7);
                textview.setText("7/11");
                pageIndex = 6;
            } else if (pageIndex == 6) {
                image.setImageResource(R.drawable.escopeta8);
                textview.setText("8/11");
                pageIndex = 7;
            } else if (pageIndex == 7) {
                image.setImageResource(R.drawable.escopeta9);
                textview.setText("9/11");
                pageIndex = 8;
            } else if (pageIndex == 8) {
                image.setImageResource(R.drawable.escopeta10);
                textview.setText("10/11");
                pageIndex = 9;
            } else if (pageIndex == 9) {
            image.setImageResource(R.drawable.escopeta11);
            textview.setText("11/11");
            nextButton.setVisibility(View.INVISIBLE); // El botón "Siguiente" se oculta en la última imagen
            pageIndex = 10;
        }
        } else if (id == R.id.bprev) {
            // Si se hace clic en el botón "Anterior", cambia la imagen según el índice actual
            if (pageIndex == 10) {
                // Going back from index 10 restores the next button hidden on reaching the last
                // picture. A previous click at index 0 matches no branch and leaves everything as
                // it is.
                image.setImageResource(R.drawable.escopeta10);
                textview.setText("10/11");
                nextButton.setVisibility(View.VISIBLE);
                pageIndex = 9;
            } else if (pageIndex == 9) {
                image.setImageResource(R.drawable.escopeta9);
                textview.setText("9/11");
                pageIndex = 8;
            } else if (pageIndex == 8) {
                image.setImageResource(R.drawable.escopeta8);
                textview.setText("8/11");
                pageIndex = 7;
            } else if (pageIndex == 7) {
                image.setImageResource(R.drawable.escopeta7);
                textview.setText("7/11");
                pageIndex = 6;
            } else if (pageIndex == 6) {
            image.setImageResource(R.drawable.escopeta6);
            textview.setText("6/11");
            pageIndex = 5;
        } else if (pageIndex == 5) {
            image.setImageResource(R.drawable.escopeta5);
            textview.setText("5/11");
            pageIndex = 4;
        } else if (pageIndex == 4) {
            image.setImageResource(R.drawable.escopeta4);
            textview.setText("4/11");
            pageIndex = 3;
        } else if (pageIndex == 3) {
            image.setImageResource(R.drawable.escopeta3);
            textview.setText("3/11");
            pageIndex = 2;
        } else if (pageIndex == 2) {
            image.setImageResource(R.drawable.escopeta2);
            textview.setText("2/11");
            pageIndex = 1;
        } else if (pageIndex == 1) {
            image.setImageResource(R.drawable.escopeta1);
            textview.setText("1/11");
            prevButton.setVisibility(View.INVISIBLE); // El botón "Anterior" se oculta en la primera imagen
            pageIndex = 0;
        }
        }
        // Runs after every click, including ones that changed nothing, so zoom and pan are
        // refitted to the current drawable.
        mAttacher.update();
    }

    @Override
    public void onBackPressed() {
        // The screen closes only when AdHelper invokes the finish callback, not at the moment back
        // is pressed.
        adHelper.showInterstitial(this, this::finish);
    }

}
