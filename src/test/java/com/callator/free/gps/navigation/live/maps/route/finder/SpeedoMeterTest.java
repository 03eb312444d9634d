/*
 * Drives the speed screen through one session, with fix supplying positions and speeds: an empty
 * limit is refused, an 80 km/h limit starts tracking, a speed under the limit only moves the dial,
 * a speed over it speaks an alert and vibrates, and Stop freezes the dial until destroy shuts the
 * speech engine down.
 */
package com.callator.free.gps.navigation.live.maps.route.finder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

public class SpeedoMeterTest extends ScreenTest {

    @Test
    public void limitDialogThenSpeedAlerts() {
        fix(10.0, 20.0, 0f);
        ActivityController<GPSSpeedoMeter> screen = Robolectric.buildActivity(GPSSpeedoMeter.class).setup();
        GPSSpeedoMeter meter = screen.get();

        meter.startButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.buttonok).performClick();
        // Pressing OK with an empty limit sets this error and leaves the dialog open.
        assertEquals("Enter Speed Limit", meter.speedLimitInput.getError().toString());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.edtspeedlimit)).setText("80");
        dialog.findViewById(R.id.buttonok).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Speed Limit: 80 KM/H", meter.speedLimitText.getText().toString());
        assertEquals("Stop", meter.startButton.getText().toString());

        fix(10.001, 20.0, 10f);
        shadowOf(meter.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The third fix argument is in metres per second: 10 × 3.6 = 36 km/h is under the 80
        // limit, so no speech engine exists yet.
        assertEquals("36 km/h", meter.speedometer.getText().toString());
        assertNull(meter.tts);

        fix(10.002, 20.0, 25f);
        // The dial follows the fix at once. 25 × 3.6 = 90 km/h is over 80, but the spoken alert
        // and the 500 ms vibration appear only after the looper advances.
        assertEquals("90 km/h", meter.speedometer.getText().toString());
        shadowOf(meter.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("You are exceeding speed limit.", shadowOf(meter.tts).getLastSpokenText());
        assertEquals(500, shadowOf(app.getSystemService(Vibrator.class)).getMilliseconds());
        TextToSpeech tts = meter.tts;
        fix(10.0025, 20.0, 25f);
        // A second fix over the limit reuses the same speech engine instead of making another.
        assertSame(tts, meter.tts);

        meter.startButton.performClick();
        assertEquals("Start", meter.startButton.getText().toString());
        // After Stop, 5 m/s (18 km/h) leaves the dial at 90, and no new limit dialog opens.
        fix(10.003, 20.0, 5f);
        assertEquals("90 km/h", meter.speedometer.getText().toString());
        assertSame(dialog, ShadowDialog.getLatestDialog());
        screen.destroy();
        assertTrue(shadowOf(tts).isShutdown());
    }
}
