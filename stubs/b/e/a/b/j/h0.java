// Stands for Play services' task implementation: a task with a queue of completion listeners.
package b.e.a.b.j;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;

public class h0<T> extends Task<T> {
    public final ListenerQueue<T> b_4 = new ListenerQueue<>();

    public h0(T result, Exception exception) {
        super(result, exception);
    }

    // Runs what is queued; the task is already complete.
    public void s() {
        for (y<T> listener = b_4.poll(); listener != null; listener = b_4.poll()) {
            listener.onComplete(this);
        }
    }

    // The completion listeners waiting for the task.
    public static class ListenerQueue<T> extends ArrayDeque<y<T>> {
        public void b(y<T> listener) {
            add(listener);
        }
    }

    // The holder for an activity: listeners tied to it are not run once it is destroyed.
    public static class a_2 {
        private final Activity activity;

        private a_2(Activity activity) {
            this.activity = activity;
        }

        public static a_2 j(Activity activity) {
            return new a_2(activity);
        }

        public void k(y<?> listener) {
            listener.activity = activity;
        }
    }
}
