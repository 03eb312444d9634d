// Stands for Play services' API client: runs a call's check for its activity and returns the task.
package com.google.android.gms.common.api;

import android.app.Activity;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;

public class GoogleApi {
    private final Activity activity;

    public GoogleApi(Activity activity) {
        this.activity = activity;
    }

    public Task<?> b(int kind, TaskApiCall call) {
        return call.check.apply(activity);
    }
}
