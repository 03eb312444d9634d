// Stand-in for the wrapper that hands a panorama callback to the fragment's delegate.
package b.e.a.b.h;

public class m {

    public final e_2 callback;

    public m(e_2 callback) {
        this.callback = callback;
    }
}
