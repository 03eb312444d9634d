// Stands for Play services' LocationServices: a, the location API token.
package b.e.a.b.g;

import b.e.a.b.c.k.a_2;

public final class c_2 {
    public static final a_2<a_2.c_2.c_3> a = new a_2<>();
}
