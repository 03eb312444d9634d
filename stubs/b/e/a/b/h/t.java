// Stand-in for the wrapper that hands a b_2.a_2 map listener to the map's delegate.
package b.e.a.b.h;

public class t {

    public final b_2.a_2 listener;

    public t(b_2.a_2 listener) {
        this.listener = listener;
    }
}
