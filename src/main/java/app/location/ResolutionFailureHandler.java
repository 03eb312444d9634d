/*
 * Handles a failed location-settings task by launching the system dialog that lets the user fix
 * the settings, when the failure carries such a resolution. Every other failure is ignored.
 */
package app.location;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.Objects;

public final class ResolutionFailureHandler implements OnFailureListener {
    public final Activity activity;

    public ResolutionFailureHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception exc) {
        // Failures that cannot be resolved fall through with nothing done.
        if (exc instanceof ResolvableApiException) {
            try {
                ResolvableApiException resolvable = (ResolvableApiException) exc;
                Status status = resolvable.getStatus();
                if (status.hasResolution()) {
                    PendingIntent pendingIntent = status.getResolution();
                    // hasResolution was just checked, so a null here throws NullPointerException
                    // with "null reference".
                    Objects.requireNonNull(pendingIntent, "null reference");
                    // Request code 0 and no fill-in intent, so the activity's result callback sees
                    // request code 0. If sending fails, the exception is swallowed and no dialog
                    // appears.
                    activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 0, null, 0, 0, 0);
                }
            } catch (IntentSender.SendIntentException unused) {
            }
        }
    }
}
