// Stands for Play services' Status: here, the resolution of a failed check, if it has one.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public class Status {
    public final PendingIntent e;

    public Status(PendingIntent resolution) {
        this.e = resolution;
    }

    public boolean k() {
        return e != null;
    }
}
