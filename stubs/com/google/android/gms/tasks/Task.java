// Stands for Play services' Task: a finished job's result or failure, and its success listeners.
package com.google.android.gms.tasks;

import android.app.Activity;

// The jobs behind these tasks (LocationManager lookups) answer at once, so a task is made finished.
public class Task<T> {
    private final T result;
    private final Exception exception;

    public Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }

    // On success the listener runs on the main thread.
    public void addOnSuccessListener(Activity activity, OnSuccessListener listener) {
        if (exception == null) {
            TaskExecutors.MAIN_THREAD.execute(() -> listener.onSuccess(result));
        }
    }
}
