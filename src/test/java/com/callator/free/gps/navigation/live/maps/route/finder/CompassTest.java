/*
 * Checks that GPSCompass turns orientation headings into a degree label and a rotation of the
 * compass image by the negative heading, each new animation starting where the last one ended.
 * Angles are read back by running the image's animation to a fraction of its duration and decoding
 * its matrix.
 */
package com.callator.free.gps.navigation.live.maps.route.finder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import org.junit.Test;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

public class CompassTest extends ScreenTest {

    @Test
    public void headingTurnsTheImage() {
        SensorManager sensors = app.getSystemService(SensorManager.class);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        // The sensor is registered before the screen starts so that the screen can find it.
        shadowOf(sensors).addSensor(orientation);
        GPSCompass compass = start(GPSCompass.class);

        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(orientation).setValues(new float[]{45.4f, 0, 0}).build());
        assertEquals("45°", compass.angleText.getText().toString());
        assertEquals(-45f, endAngle(compass.compassImage.getAnimation()), 0.01f);

        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(orientation).setValues(new float[]{90f, 0, 0}).build());
        // Second heading 90: the new animation begins at the previous end, -45, and ends at -90.
        assertEquals(-45f, angleAt(compass.compassImage.getAnimation(), 0f), 0.01f);
        assertEquals(-90f, endAngle(compass.compassImage.getAnimation()), 0.01f);
    }

    static float endAngle(Animation animation) {
        return angleAt(animation, 1f);
    }

    static float angleAt(Animation animation, float time) {
        animation.initialize(100, 100, 100, 100);
        Transformation transformation = new Transformation();
        animation.setStartTime(0);
        animation.getTransformation((long) (time * animation.getDuration()), transformation);
        float[] values = new float[9];
        transformation.getMatrix().getValues(values);
        // In a rotation matrix values[0] is the cosine and values[3] the sine, so atan2 gives the
        // angle; for -45 degrees they are about 0.707 and -0.707, and atan2 returns -45.
        return (float) Math.toDegrees(Math.atan2(values[3], values[0]));
    }
}
