package app.location;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

public final class ResolutionFailureHandler implements b.e.a.b.j.g_2 {
    public final Activity activity;

    public ResolutionFailureHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Exception exc) {
        // Any other exception type is ignored; only this type exposes a Status to act on.
        if (exc instanceof b.e.a.b.c.k.i) {
            try {
                b.e.a.b.c.k.i resolvable = (b.e.a.b.c.k.i) exc;
                Activity activity = this.activity;
                Status status = resolvable.b;
                if (status.k()) {
                    PendingIntent pendingIntent = status.e;
                    Objects.requireNonNull(pendingIntent, "null reference");
                    // Uses request code 0 and no fill-in intent; a SendIntentException is
                    // swallowed without feedback.
                    activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 0, null, 0, 0, 0);
                }
            } catch (IntentSender.SendIntentException unused) {
            }
        }
    }
}
