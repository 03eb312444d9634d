/*
 * Raises a speed-limit warning on the speedometer screen. It queues a spoken message on the
 * activity's text-to-speech engine and vibrates the device for 500 ms.
 */
package app.location;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;

import com.callator.free.gps.navigation.live.maps.route.finder.GPSSpeedoMeter;

public class SpeedAlertRunnable implements Runnable {

    public final GPSSpeedoMeter speedoMeter;

    public SpeedAlertRunnable(GPSSpeedoMeter obj)
    {
        this.speedoMeter = obj;
    }

    @Override
    public void run() {
        // QUEUE_ADD appends the warning after anything already being spoken, so repeated runs are
        // heard one after another.
        this.speedoMeter.tts.speak(
                "You are exceeding speed limit.",
                TextToSpeech.QUEUE_ADD,
                null
        );

        Vibrator vibrator = (Vibrator) this.speedoMeter.getSystemService(Context.VIBRATOR_SERVICE);

        if(vibrator != null)
        {
            // From Android O the effect-based call is used; older releases take the plain duration
            // in milliseconds.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {

                vibrator.vibrate(VibrationEffect.createOneShot(500,VibrationEffect.DEFAULT_AMPLITUDE));

            }
            else
            {

                vibrator.vibrate(500);

            }
        }
    }
}
