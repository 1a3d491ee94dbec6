/*
 * Shows the weapon menu and wires each of its 20 buttons to launch that weapon's intro screen
 * through an explicit intent. onCreate must inflate the layout before any button is looked up.
 */
package com.cysatra.drawweapons;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the open calls: findViewById searches this inflated layout and would
        // return null without it, so setOnClickListener would throw.
        setContentView(R.layout.activity_main);

        open(R.id.btAk, AkActivity.class);
        open(R.id.btArco, ArcoActivity.class);
        open(R.id.btBate, BateActivity.class);
        open(R.id.btBola, BolaActivity.class);
        open(R.id.btEscopeta, EscopetaActivity.class);
        open(R.id.btEscudo, EscudoActivity.class);
        open(R.id.btEspada, EspadaActivity.class);
        open(R.id.btGranada, GranadaActivity.class);
        open(R.id.btHacha, HachaActivity.class);
        open(R.id.btKatana, KatanaActivity.class);
        open(R.id.btM, MActivity.class);
        open(R.id.btMachete, MacheteActivity.class);
        open(R.id.btNavaja, NavajaActivity.class);
        open(R.id.btNunchaku, NunchakuActivity.class);
        open(R.id.btPistola, PistolaActivity.class);
        open(R.id.btPuno, PunoActivity.class);
        open(R.id.btShuriken, ShurikenActivity.class);
        open(R.id.btTaser, TaserActivity.class);
        open(R.id.btTomahawk, TomahawkActivity.class);
        open(R.id.btUzi, UziActivity.class);
    }

    // The menu stays open underneath, so leaving a guide comes back to it
    private void open(int buttonId, Class<?> weaponActivity) {
        // The listener keeps the class it was given, so one helper serves every button, and each
        // click starts a new intro activity.
        findViewById(buttonId).setOnClickListener(view -> startActivity(new Intent(this, weaponActivity)));
    }
}
