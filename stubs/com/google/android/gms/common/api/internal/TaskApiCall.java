// Stands for Play services' task call: the check an API client runs, made with its Builder.
package com.google.android.gms.common.api.internal;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.function.Function;

public class TaskApiCall {
    public final Function<Context, Task<?>> check;

    private TaskApiCall(Function<Context, Task<?>> check) {
        this.check = check;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Function<Context, Task<?>> a;
        // The method key the caller sets; nothing here needs it.
        public int d;

        public TaskApiCall build() {
            return new TaskApiCall(a);
        }
    }
}
