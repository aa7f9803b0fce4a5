/*
 * Drives the ekleme activity through Robolectric. Each test starts it through open with an
 * optional option list, clicks its widgets, and checks the secenek list, the adapter count or the
 * next started intent. Deleting a row goes through an AlertDialog. Moving on to secme needs at
 * least two options, while gelismis forwards any current options to veritabani.
 */
package labs.lokomotif.farketmez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class EklemeTest {

    /**
     * Adds the "eklenenler" extra only when options are given, so open() with no arguments also
     * covers a start without that extra.
     */
    private ekleme open(String... options) {
        Intent intent = new Intent();
        if (options.length > 0)
            intent.putExtra("eklenenler", new ArrayList<String>(Arrays.asList(options)));
        // setup() runs the activity through create, start and resume, so views and listeners exist
        // before the test clicks.
        return Robolectric.buildActivity(ekleme.class, intent).setup().get();
    }

    @Test
    public void ekleAddsTypedOptionAndClearsFieldButNotEmptyText() {
        ekleme activity = open();
        EditText field = activity.findViewById(R.id.etEkle);
        field.setText("Pizza");
        activity.findViewById(R.id.ekle).performClick();
        assertEquals(Arrays.asList("Pizza"), activity.secenek);
        assertEquals("", field.getText().toString());

        // The field was cleared by the first click, so this click must add nothing, and the
        // adapter count stays at one.
        activity.findViewById(R.id.ekle).performClick();
        assertEquals(1, ((ListView) activity.findViewById(R.id.listView1)).getAdapter().getCount());
    }

    @Test
    public void tappingRowAsksThenHayirKeepsItAndEvetRemovesIt() {
        ekleme activity = open("Pizza", "Döner");
        ListView list = activity.findViewById(R.id.listView1);
        // Lays out the list rows so getChildAt(0) returns a real row to click.
        shadowOf(list).populateItems();

        list.performItemClick(list.getChildAt(0), 0, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bu öğeyi silmek istiyor musunuz?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs the work posted by the dialog button before the assertion
        // reads secenek.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Pizza", "Döner"), activity.secenek);

        list.performItemClick(list.getChildAt(0), 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Döner"), activity.secenek);
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void devamOpensSecmeWithTheOptionsOnlyFromTwoOn() {
        ekleme activity = open("Pizza");
        activity.findViewById(R.id.devam).performClick();
        // With a single option, devam starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity = open("Pizza", "Döner");
        activity.findViewById(R.id.devam).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(secme.class.getName(), next.getComponent().getClassName());
        assertEquals(Arrays.asList("Pizza", "Döner"), next.getStringArrayListExtra("secilenler"));
    }

    @Test
    public void gelismisOpensSavedOptionsWithTheCurrentOnes() {
        ekleme activity = open("Pizza");
        activity.findViewById(R.id.gelismis).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(veritabani.class.getName(), next.getComponent().getClassName());
        assertEquals(Arrays.asList("Pizza"), next.getStringArrayListExtra("secilenler"));
    }
}
