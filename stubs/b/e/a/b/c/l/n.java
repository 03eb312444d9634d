// Stand-in for the precondition checks: d asks for the main thread, f for a non-null object.
package b.e.a.b.c.l;

import android.os.Looper;

public class n {

    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static void f(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }
}
