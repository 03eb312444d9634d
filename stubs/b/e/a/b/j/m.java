// Stands for Play services' task executors: a, the main-thread executor.
package b.e.a.b.j;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class m {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
