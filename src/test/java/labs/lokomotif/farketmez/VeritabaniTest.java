/*
 * Seeds three saved options and opens veritabani with one current option. It then checks rows 0
 * and 2 and presses devam. The ekleme that follows must hold the checked saved options first, then
 * the current ones.
 */
package labs.lokomotif.farketmez;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VeritabaniTest {

    @Test
    public void devamBringsTheCheckedSavedOptionsBeforeTheCurrentOnesIntoEkleme() {
        DatabaseHandler handler = new DatabaseHandler(RuntimeEnvironment.getApplication());
        handler.ekle("Pizza");
        handler.ekle("Döner");
        handler.ekle("Lahmacun");
        Intent intent = new Intent().putExtra("secilenler", new ArrayList<String>(Arrays.asList("Kebap")));
        veritabani activity = Robolectric.buildActivity(veritabani.class, intent).setup().get();

        ListView list = activity.findViewById(R.id.list);
        // Each saved option gets one row. The current option "Kebap" is not listed here.
        assertEquals(3, list.getAdapter().getCount());
        list.setItemChecked(0, true);
        // Checking rows 0 and 2 picks "Pizza" and "Lahmacun" and leaves out "Döner".
        list.setItemChecked(2, true);
        activity.findViewById(R.id.vbDevam).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ekleme.class.getName(), next.getComponent().getClassName());
        ekleme ekleme = Robolectric.buildActivity(ekleme.class, next).setup().get();
        // Checked saved options keep their saved order, and the current option comes last.
        assertEquals(Arrays.asList("Pizza", "Lahmacun", "Kebap"), ekleme.secenek);
        assertEquals(3, ((ListView) ekleme.findViewById(R.id.listView1)).getAdapter().getCount());
    }
}
