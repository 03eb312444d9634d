// Stands for Play services' ResolvableApiException: a failure whose Status may carry a resolution.
package com.google.android.gms.common.api;

public class ResolvableApiException extends Exception {
    private final Status status;

    public ResolvableApiException(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
