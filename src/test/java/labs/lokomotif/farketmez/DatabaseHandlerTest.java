/*
 * Exercises DatabaseHandler on the Robolectric application context. It checks that listele returns
 * an empty list for a fresh table, and that ekle keeps insertion order and stores each value once,
 * including values with both quote kinds.
 */
package labs.lokomotif.farketmez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

    private final DatabaseHandler handler = new DatabaseHandler(RuntimeEnvironment.getApplication());

    @Test
    public void listeleIsEmptyForAnEmptyTable() {
        assertTrue(handler.listele().isEmpty());
    }

    @Test
    public void ekleKeepsEachValueOnceInOrderQuotesToo() {
        handler.ekle("Pizza");
        handler.ekle("Ali'nin \"yeri\"");
        // These repeated inserts must be dropped, so listele still holds exactly two entries.
        handler.ekle("Pizza");
        handler.ekle("Ali'nin \"yeri\"");
        assertEquals(Arrays.asList("Pizza", "Ali'nin \"yeri\""), handler.listele());
    }
}
