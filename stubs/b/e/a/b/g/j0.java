// Stands for Play services' location settings check: asks this device's LocationManager whether location is on.
package b.e.a.b.g;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import b.e.a.b.c.k.i;
import b.e.a.b.j.h0;
import b.e.a.b.j.k;

import com.google.android.gms.common.api.Status;

import java.util.function.Function;

public class j0 implements Function<Context, k<?>> {
    public j0(d_2 request) {
    }

    // On: the task succeeds with a settings response. Off: it fails with a resolution that opens the
    // location settings.
    @Override
    public k<?> apply(Context context) {
        if (context.getSystemService(LocationManager.class).isLocationEnabled()) {
            return new h0<>(new e_2(), null);
        }
        Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        PendingIntent resolution = PendingIntent.getActivity(context, 0, settings, PendingIntent.FLAG_IMMUTABLE);
        return new h0<>(null, new i(new Status(resolution)));
    }
}
