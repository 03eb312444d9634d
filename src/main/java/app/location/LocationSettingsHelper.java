package app.location;

import android.app.Activity;
import android.content.Context;

import b.e.a.b.g.j0;
import b.e.a.b.j.h0;
import b.e.a.b.j.i0;
import b.e.a.b.j.y;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class LocationSettingsHelper {


    // Checks the device location settings; on success asks for the location permissions,
    // on a resolvable failure shows the resolution dialog.
    public static void checkLocationSettings(Context context, Activity activity) {
        // A single default LocationRequest is the only request the settings check is built from.
        LocationRequest request = new LocationRequest();
        ArrayList<LocationRequest> arrayList = new ArrayList<>();
        arrayList.add(request);
        b.e.a.b.c.k.a_2<b.e.a.b.c.k.a_2.c_2.c_3> api = b.e.a.b.g.c_2.a;
        b.e.a.b.c.k.d_2 settingsClient = new b.e.a.b.g.h(activity);
        b.e.a.b.g.d_2 settingsRequest = new b.e.a.b.g.d_2(arrayList, false, false, null);
        b.e.a.b.c.k.m.n.a_2 builder = b.e.a.b.c.k.m.n.a();
        builder.a = new j0(settingsRequest);
        builder.d = 2426;
        b.e.a.b.j.k task = settingsClient.b(0, builder.a());
        task.d(activity, new LocationPermissionRequester(context, activity));
        ResolutionFailureHandler resolutionFailureHandler = new ResolutionFailureHandler(activity);
        // The cast assumes the task returned by b(...) is an h0; any other type throws
        // ClassCastException.
        h0 taskImpl = (h0) task;
        Executor executor = b.e.a.b.j.m.a;
        int i = i0.a;
        // The failure listener is added to the task and passed to h0.a_2.j(activity) before
        // taskImpl.s() runs; keep that order.
        y listener = new y<>(executor, resolutionFailureHandler);
        taskImpl.b_4.b(listener);
        h0.a_2.j(activity).k(listener);
        taskImpl.s();
    }


}
