/*
 * Runs three checks once for each of the 20 weapons listed in weapons(). The menu button must open
 * the intro and keep the menu, and the intro must hide its failed banner while its start button
 * replaces it with the guide. The guide must page through all its images forward and back. Ids and
 * drawables are looked up by name, so each weapon's resources must follow the naming patterns
 * built here.
 */
package com.cysatra.drawweapons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

/** J2, J3 and J4 for each of the 20 weapons: menu button, intro screen and step guide. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class WeaponsTest {

    /**
     * Each row gives the button suffix, intro class, guide class and image count. The runner
     * passes them to the constructor in that order and names each run by the first.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> weapons() {
        return Arrays.asList(new Object[][]{
                {"Ak", AkActivity.class, Ak2Activity.class, 14},
                {"Arco", ArcoActivity.class, Arco2Activity.class, 11},
                {"Bate", BateActivity.class, Bate2Activity.class, 7},
                {"Bola", BolaActivity.class, Bola2Activity.class, 10},
                {"Escopeta", EscopetaActivity.class, Escopeta2Activity.class, 11},
                {"Escudo", EscudoActivity.class, Escudo2Activity.class, 7},
                {"Espada", EspadaActivity.class, Espada2Activity.class, 10},
                {"Granada", GranadaActivity.class, Granada2Activity.class, 13},
                {"Hacha", HachaActivity.class, Hacha2Activity.class, 11},
                {"Katana", KatanaActivity.class, Katana2Activity.class, 8},
                {"M", MActivity.class, M2Activity.class, 14},
                {"Machete", MacheteActivity.class, Machete2Activity.class, 8},
                {"Navaja", NavajaActivity.class, Navaja2Activity.class, 8},
                {"Nunchaku", NunchakuActivity.class, Nunchaku2Activity.class, 8},
                {"Pistola", PistolaActivity.class, Pistola2Activity.class, 10},
                {"Puno", PunoActivity.class, Puno2Activity.class, 10},
                {"Shuriken", ShurikenActivity.class, Shuriken2Activity.class, 10},
                {"Taser", TaserActivity.class, Taser2Activity.class, 12},
                {"Tomahawk", TomahawkActivity.class, Tomahawk2Activity.class, 10},
                {"Uzi", UziActivity.class, Uzi2Activity.class, 13},
        });
    }

    private final String weapon;
    private final Class<? extends Activity> intro;
    private final Class<? extends Activity> guide;
    /**
     * Also the last index: the guide's drawables are numbered from 1 to images.
     */
    private final int images;

    public WeaponsTest(String weapon, Class<? extends Activity> intro, Class<? extends Activity> guide, int images) {
        this.weapon = weapon;
        this.intro = intro;
        this.guide = guide;
        this.images = images;
    }

    @Test
    public void menuButtonOpensTheIntroAndTheMenuStays() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // For "Ak" this resolves the view id named btAk.
        menu.findViewById(id(menu, "id", "bt" + weapon)).performClick();
        assertEquals(intro.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertFalse(menu.isFinishing());
    }

    @Test
    public void introHidesTheFailedBannerAndStartButtonOpensTheGuide() {
        Activity activity = Robolectric.buildActivity(intro).setup().get();
        // The banner's load always ends in a posted failure, and the intro is expected to have
        // hidden the banner by the time setup returns.
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        activity.findViewById(id(activity, "id", "bt" + weapon + "empezar")).performClick();
        assertEquals(guide.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The intro must finish itself, so it is not left underneath the guide.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void guideStepsThroughEveryImageAndBack() {
        Activity activity = Robolectric.buildActivity(guide).setup().get();
        View next = activity.findViewById(R.id.bnext);
        View prev = activity.findViewById(R.id.bprev);
        // The guide must keep the screen on and show its picture with a matrix scale type.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals(ImageView.ScaleType.MATRIX, ((ImageView) activity.findViewById(R.id.idImageViewPic)).getScaleType());
        assertShows(activity, 1);
        assertEquals(View.INVISIBLE, prev.getVisibility());

        // For Bate, with 7 images, k runs from 2 to 7. Prev is visible from the first step on, and
        // next hides only when k reaches 7.
        for (int k = 2; k <= images; k++) {
            next.performClick();
            assertShows(activity, k);
            assertEquals(View.VISIBLE, prev.getVisibility());
            assertEquals(k == images ? View.INVISIBLE : View.VISIBLE, next.getVisibility());
        }
        // performClick fires even on an invisible view, so this extra tap on the last image must
        // leave the guide on that image rather than past it.
        next.performClick();
        assertShows(activity, images);

        // Walks back down: for Bate, k runs from 6 to 1, and prev hides only at 1.
        for (int k = images - 1; k >= 1; k--) {
            prev.performClick();
            assertShows(activity, k);
            assertEquals(View.VISIBLE, next.getVisibility());
            assertEquals(k == 1 ? View.INVISIBLE : View.VISIBLE, prev.getVisibility());
        }
    }

    private void assertShows(Activity activity, int k) {
        ImageView image = activity.findViewById(R.id.idImageViewPic);
        // Compares the resource the shown drawable was created from with the one named by the
        // weapon in lower case plus k, such as ak14 for the last Ak image.
        assertEquals(id(activity, "drawable", weapon.toLowerCase() + k),
                shadowOf(image.getDrawable()).getCreatedFromResId());
        // The counter must read k/images, for example 3/14 on the third Ak image.
        assertEquals(k + "/" + images, ((TextView) activity.findViewById(R.id.textview)).getText().toString());
    }

    private static int id(Activity activity, String type, String name) {
        // getIdentifier returns 0 when no resource of that type and name exists, so the assert
        // names the missing type/name instead of failing later.
        int id = activity.getResources().getIdentifier(name, type, activity.getPackageName());
        assertTrue(type + "/" + name, id != 0);
        return id;
    }
}
