// Stands for Play services' completion listener for a failure listener: on a failed task, runs g_2.b on its executor.
package b.e.a.b.j;

import android.app.Activity;

import java.util.concurrent.Executor;

public class y<T> {
    private final Executor executor;
    private final g_2 failureListener;
    // Set by h0.a_2.k: the listener is not run once this activity is destroyed.
    Activity activity;

    public y(Executor executor, g_2 failureListener) {
        this.executor = executor;
        this.failureListener = failureListener;
    }

    void onComplete(k<T> task) {
        if (task.exception != null) {
            executor.execute(() -> {
                if (activity == null || !activity.isDestroyed()) {
                    failureListener.b(task.exception);
                }
            });
        }
    }
}
