// Stands for Play services' Status: here, the resolution of a failed check, if it has one.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public class Status {
    private final PendingIntent resolution;

    public Status(PendingIntent resolution) {
        this.resolution = resolution;
    }

    public boolean hasResolution() {
        return resolution != null;
    }

    public PendingIntent getResolution() {
        return resolution;
    }
}
