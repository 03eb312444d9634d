// Stands for Play services' ResolvableApiException: a failure whose Status b may carry a resolution.
package b.e.a.b.c.k;

import com.google.android.gms.common.api.Status;

public class i extends Exception {
    public final Status b;

    public i(Status status) {
        this.b = status;
    }
}
