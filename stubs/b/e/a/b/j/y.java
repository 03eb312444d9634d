// Stands for Play services' completion listener for a failure listener: on a failed task, runs its OnFailureListener on its executor.
package b.e.a.b.j;

import android.app.Activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class y<T> {
    private final Executor executor;
    private final OnFailureListener failureListener;
    // Set by h0.a_2.k: the listener is not run once this activity is destroyed.
    Activity activity;

    public y(Executor executor, OnFailureListener failureListener) {
        this.executor = executor;
        this.failureListener = failureListener;
    }

    void onComplete(Task<T> task) {
        if (task.getException() != null) {
            executor.execute(() -> {
                if (activity == null || !activity.isDestroyed()) {
                    failureListener.onFailure(task.getException());
                }
            });
        }
    }
}
