// Stand-in for the Street View panorama: it draws nothing, keeps its position and tells its listener what stands there.
// Rule: a panorama stands at a point when android.location.Geocoder returns at least one address for it.
package b.e.a.b.h;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import b.e.a.b.h.j.f_2;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class g_2 {

    /** Told after each move: the panorama location there, or null when there is none. */
    public interface a_2 {
        void a(f_2 location);
    }

    private final Geocoder geocoder;
    public LatLng position;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private a_2 listener;

    public g_2(Context context) {
        geocoder = new Geocoder(context, Locale.getDefault());
    }

    /** Moves the panorama to the point; the listener current when the result is delivered is told. */
    public void b(LatLng latLng) {
        position = latLng;
        f_2 location = hasPanorama(latLng) ? new f_2(latLng) : null;
        handler.post(() -> {
            if (listener != null) {
                listener.a(location);
            }
        });
    }

    public void a(a_2 listener) {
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
