// Stands for Play services' API client: runs a call's check for its activity and returns the task.
package b.e.a.b.c.k;

import android.app.Activity;

import b.e.a.b.c.k.m.n;
import b.e.a.b.j.k;

public class d_2 {
    private final Activity activity;

    public d_2(Activity activity) {
        this.activity = activity;
    }

    public k<?> b(int kind, n call) {
        return call.check.apply(activity);
    }
}
