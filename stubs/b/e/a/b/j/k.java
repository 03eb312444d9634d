// Stands for Play services' Task: a finished job's result or failure, and its success listeners.
package b.e.a.b.j;

import android.app.Activity;

// The jobs behind these tasks (LocationManager lookups) answer at once, so a task is made finished.
public class k<T> {
    final T result;
    final Exception exception;

    public k(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    // On success the listener runs on the main thread.
    public void addOnSuccessListener(Activity activity, h listener) {
        if (exception == null) {
            m.a.execute(() -> listener.c(result));
        }
    }

    public void d(Activity activity, h listener) {
        addOnSuccessListener(activity, listener);
    }
}
