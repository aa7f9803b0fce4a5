/*
 * Checks that the package launch intent resolves to Farketmez. Each of its three buttons is tested
 * in a loop: the button starts the expected screen, and that screen, built from the captured
 * intent, shows a known view. A second test starts Farketmez with the "1" exit extra and expects
 * it to be finishing right after setup.
 */
package labs.lokomotif.farketmez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FarketmezTest {

    @Test
    public void launcherOpensFarketmezAndItsButtonsOpenTheirScreens() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("labs.lokomotif.farketmez");
        assertEquals(Farketmez.class.getName(), launch.getComponent().getClassName());

        Activity farketmez = Robolectric.buildActivity(Farketmez.class, launch).setup().get();
        int[] buttons = {R.id.basla, R.id.yardim, R.id.hakkinda};
        Class<?>[] screens = {ekleme.class, yardim.class, hakkinda.class};
        // Each entry is a view id in the matching screen. It being shown proves that screen's
        // layout was inflated.
        int[] layouts = {R.id.relative_layout, R.id.hellotxt, R.id.textView2};
        for (int i = 0; i < buttons.length; i++) {
            farketmez.findViewById(buttons[i]).performClick();
            Intent next = shadowOf(farketmez).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(
                    screens[i].asSubclass(Activity.class), next).setup().get();
            assertTrue(screen.findViewById(layouts[i]).isShown());
        }
    }

    @Test
    public void startedWithExitExtraFinishes() {
        Intent exit = new Intent(RuntimeEnvironment.getApplication(), Farketmez.class).putExtra("1", 1);
        // Extra "1" = 1 is the exit signal that Farketmez checks in onCreate.
        assertTrue(Robolectric.buildActivity(Farketmez.class, exit).setup().get().isFinishing());
    }
}
