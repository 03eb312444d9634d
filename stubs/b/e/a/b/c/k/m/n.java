// Stands for Play services' task call: the check an API client runs, made with the builder a_2.
package b.e.a.b.c.k.m;

import android.content.Context;

import b.e.a.b.j.k;

import java.util.function.Function;

public class n {
    public final Function<Context, k<?>> check;

    private n(Function<Context, k<?>> check) {
        this.check = check;
    }

    public static a_2 a() {
        return new a_2();
    }

    public static class a_2 {
        public Function<Context, k<?>> a;
        // The method key the caller sets; nothing here needs it.
        public int d;

        public n a() {
            return new n(a);
        }
    }
}
