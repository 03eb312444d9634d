/*
 * Starts a check of the device location settings for one default location request, then attaches
 * two callbacks to the resulting task. A LocationPermissionRequester runs on success. A
 * ResolutionFailureHandler, delivered on the main thread, runs on failure.
 */
package app.location;

import android.app.Activity;
import android.content.Context;

import b.e.a.b.g.j0;
import b.e.a.b.j.h0;
import b.e.a.b.j.y;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class LocationSettingsHelper {


    // Checks the device location settings; on success asks for the location permissions,
    // on a resolvable failure shows the resolution dialog.
    public static void checkLocationSettings(Context context, Activity activity) {
        // A default-constructed request, so the check uses the library's default location
        // settings.
        LocationRequest request = new LocationRequest();
        ArrayList<LocationRequest> arrayList = new ArrayList<>();
        arrayList.add(request);
        GoogleApi settingsClient = new SettingsClient(activity);
        // The single request is wrapped with both boolean options off and no extra configuration.
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest(arrayList, false, false, null);
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.a = new j0(settingsRequest);
        builder.d = 2426;
        Task task = settingsClient.b(0, builder.build());
        // The listener is tied to the activity, so the task drops it when the activity stops.
        task.addOnSuccessListener(activity, new LocationPermissionRequester(context, activity));
        ResolutionFailureHandler resolutionFailureHandler = new ResolutionFailureHandler(activity);
        h0 taskImpl = (h0) task;
        // The failure handler launches a dialog from the activity, so it is delivered on the main
        // thread.
        Executor executor = TaskExecutors.MAIN_THREAD;
        y listener = new y<>(executor, resolutionFailureHandler);
        taskImpl.b_4.b(listener);
        h0.a_2.j(activity).k(listener);
        taskImpl.s();
    }


}
