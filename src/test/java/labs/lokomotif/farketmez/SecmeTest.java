/*
 * Tests how secme starts sonuc, either from a tap on its picture or after enough strong
 * accelerometer shakes. Before each test, a fake accelerometer is registered and secme is opened
 * with two options. shake moves the clock forward, then delivers an x reading of 14 to every
 * listener. A pick is valid when sonuc receives the full list plus one chosen member of it.
 */
package labs.lokomotif.farketmez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
// Instrumented, secme's System.currentTimeMillis() reads the clock that SystemClock.sleep moves.
@Config(instrumentedPackages = "labs.lokomotif.farketmez")
public class SecmeTest {

    /**
     * Static and shared by all tests. Nothing here mutates it, so each test sees the same two
     * options.
     */
    private static final ArrayList<String> OPTIONS = new ArrayList<String>(Arrays.asList("Pizza", "Döner"));
    private ShadowSensorManager sensors;
    private Sensor accelerometer;
    private secme activity;

    @Before
    public void open() {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        sensors = shadowOf(manager);
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The sensor is registered before the activity is built, so secme can find an
        // accelerometer while it starts.
        sensors.addSensor(accelerometer);
        Intent intent = new Intent().putExtra("secilenler", OPTIONS);
        activity = Robolectric.buildActivity(secme.class, intent).setup().get();
    }

    private void shake(long afterMillis) {
        // Advancing the clock first gives each event a later time, both on the event timestamp and
        // on the clock secme reads.
        SystemClock.sleep(afterMillis);
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setTimestamp(SystemClock.elapsedRealtimeNanos()).setValues(new float[] {14, 0, 0}).build());
    }

    private void assertOpensSonucWithAPick() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(sonuc.class.getName(), next.getComponent().getClassName());
        assertEquals(OPTIONS, next.getStringArrayListExtra("secilenler"));
        assertTrue(OPTIONS.contains(next.getStringExtra("secilen")));
    }

    @Test
    public void tappingThePictureOpensSonucWithAPick() {
        activity.findViewById(R.id.imageView1).performClick();
        assertOpensSonucWithAPick();
    }

    @Test
    public void fifthStrongShakeOpensSonucWithAPick() {
        // Four shakes 300 ms apart must not start anything yet. The fifth one must.
        for (int i = 0; i < 4; i++)
            shake(300);
        assertNull(shadowOf(activity).getNextStartedActivity());
        shake(300);
        assertOpensSonucWithAPick();
    }

    @Test
    public void shakeWithin300MillisOfTheLastCountedOneDoesNotCount() {
        shake(300);
        // Following shakes come only 100 ms apart, so fewer than five count and no activity
        // starts.
        for (int i = 0; i < 4; i++)
            shake(100);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
