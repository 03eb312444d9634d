/*
 * Acts as the success callback of a location-settings check. When it fires it looks at whether the
 * app holds fine or coarse location access and, if it holds neither, asks the user for both
 * through the activity.
 */
package app.location;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnSuccessListener;

public final class LocationPermissionRequester implements OnSuccessListener {
    /**
     * Hosts the permission dialog; the result is delivered back to this activity.
     */
    public final Activity activity;
    /**
     * Used only for the permission checks.
     */
    public final Context context;

    public LocationPermissionRequester(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        // The request is made only when neither permission is granted, so holding either
        // fine or coarse access skips it.
        if (ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
            // On API levels below 23 the request is skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The activity's permission-result callback receives 121 as its request code.
                ActivityCompat.requestPermissions(this.activity, permissions, 121);
            }
        }
    }
}
