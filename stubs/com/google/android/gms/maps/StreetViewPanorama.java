// Stand-in for the Street View panorama: it draws nothing, keeps its position and tells its change listener what stands there.
// Rule: a panorama stands at a point when android.location.Geocoder returns at least one address for it.
package com.google.android.gms.maps;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class StreetViewPanorama {

    /** Told after each move: the panorama location there, or null when there is none. */
    public interface OnStreetViewPanoramaChangeListener {
        void onStreetViewPanoramaChange(StreetViewPanoramaLocation location);
    }

    private final Geocoder geocoder;
    public LatLng position;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnStreetViewPanoramaChangeListener listener;

    public StreetViewPanorama(Context context) {
        geocoder = new Geocoder(context, Locale.getDefault());
    }

    /** Moves the panorama to the point; the listener current when the result is delivered is told. */
    public void setPosition(LatLng latLng) {
        position = latLng;
        StreetViewPanoramaLocation location = hasPanorama(latLng) ? new StreetViewPanoramaLocation(latLng) : null;
        handler.post(() -> {
            if (listener != null) {
                listener.onStreetViewPanoramaChange(location);
            }
        });
    }

    public void setOnStreetViewPanoramaChangeListener(OnStreetViewPanoramaChangeListener listener) {
        this.listener = listener;
    }

    private boolean hasPanorama(LatLng latLng) {
        try {
            List<Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            return addresses != null && !addresses.isEmpty();
        } catch (IOException e) {
            return false;
        }
    }
}
