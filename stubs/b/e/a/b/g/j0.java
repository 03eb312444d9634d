// Stands for Play services' location settings check: asks this device's LocationManager whether location is on.
package b.e.a.b.g;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import b.e.a.b.j.h0;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;

import java.util.function.Function;

public class j0 implements Function<Context, Task<?>> {
    public j0(LocationSettingsRequest request) {
    }

    // On: the task succeeds with a settings response. Off: it fails with a resolution that opens the
    // location settings.
    @Override
    public Task<?> apply(Context context) {
        if (context.getSystemService(LocationManager.class).isLocationEnabled()) {
            return new h0<>(new LocationSettingsResponse(), null);
        }
        Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        PendingIntent resolution = PendingIntent.getActivity(context, 0, settings, PendingIntent.FLAG_IMMUTABLE);
        return new h0<>(null, new ResolvableApiException(new Status(resolution)));
    }
}
