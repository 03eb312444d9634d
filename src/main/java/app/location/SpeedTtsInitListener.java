/*
 * Receives the text-to-speech initialization status for the speedometer screen and ignores it, as
 * it also ignores the activity passed in.
 */
package app.location;

import android.speech.tts.TextToSpeech;

import com.callator.free.gps.navigation.live.maps.route.finder.GPSSpeedoMeter;

public class SpeedTtsInitListener implements TextToSpeech.OnInitListener {

    public SpeedTtsInitListener(GPSSpeedoMeter obj)
    {

    }
    @Override
    public void onInit(int status) {

    }
}
