/*
 * Opens sonuc with the two-option list and "Pizza" as the pick, then clicks each of its buttons.
 * The tests check the shown text, saving to DatabaseHandler, finishing, returning to an empty
 * ekleme, and share intents built from the quoted pick. For exit, a confirm dialog restarts
 * Farketmez with CLEAR_TOP and the exit extra, and that instance finishes on its own.
 */
package labs.lokomotif.farketmez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SonucTest {

    private sonuc activity;

    @Before
    public void open() {
        Intent intent = new Intent()
                .putExtra("secilenler", new ArrayList<String>(Arrays.asList("Pizza", "Döner")))
                .putExtra("secilen", "Pizza");
        activity = Robolectric.buildActivity(sonuc.class, intent).setup().get();
    }

    /**
     * Returns the next started intent, or null when the click started nothing.
     */
    private Intent click(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsThePick() {
        assertEquals("Pizza", ((TextView) activity.findViewById(R.id.sonuc)).getText().toString());
    }

    @Test
    public void kaydetSavesEveryOptionOnceEvenWhenPressedTwice() {
        click(R.id.btnKaydet);
        // The second press must not store duplicates. listele still returns each option once, in
        // list order.
        click(R.id.btnKaydet);
        assertEquals(Arrays.asList("Pizza", "Döner"),
                new DatabaseHandler(RuntimeEnvironment.getApplication()).listele());
    }

    @Test
    public void tekrarGoesBackToSecme() {
        click(R.id.btnTekrar);
        // Tekrar only finishes sonuc. The assertion checks finishing, not a new start.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void yeniOpensAnEmptyEkleme() {
        Intent next = click(R.id.btnYeni);
        assertEquals(ekleme.class.getName(), next.getComponent().getClassName());
        // btnYeni's intent carries no options, so the new ekleme's secenek list is empty.
        assertTrue(Robolectric.buildActivity(ekleme.class, next).setup().get().secenek.isEmpty());
    }

    @Test
    public void paylasOpensAChooserForThePick() {
        Intent chooser = click(R.id.btnPaylas);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("\"Pizza\" diyor @example_user", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void twitterOpensItsUrl() {
        Intent view = click(R.id.twtPaylas);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The quoted pick is placed unencoded in the status part of the view intent's URL.
        assertEquals("http://twitter.com/home?status=\"Pizza\" diyor @example_user", view.getDataString());
    }

    @Test
    public void cikisAsksThenHayirStaysAndEvetLeavesTheApp() {
        click(R.id.btnCikis);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing the negative button starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(R.id.btnCikis);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Farketmez.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // Building Farketmez from this intent shows that the exit extra makes it finish.
        assertTrue(Robolectric.buildActivity(Farketmez.class, next).setup().get().isFinishing());
    }
}
