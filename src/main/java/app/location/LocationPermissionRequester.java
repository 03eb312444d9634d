package app.location;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

public final class LocationPermissionRequester implements b.e.a.b.j.h {
    public final Activity activity;
    public final Context context;

    public LocationPermissionRequester(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void c(Object obj) {
        b.e.a.b.g.e_2 response = (b.e.a.b.g.e_2) obj;
        // The request is made only when both permission checks return non-zero, so holding either
        // fine or coarse access skips it.
        if (a.h.c.a_2.a(this.context, "android.permission.ACCESS_FINE_LOCATION") != 0 && a.h.c.a_2.a(this.context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            String[] permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
            // On devices below API 23 no request is made.
            if (Build.VERSION.SDK_INT >= 23) {
                a.h.b.a_2.e(this.activity, permissions, 121);
            }
        }
    }
}
