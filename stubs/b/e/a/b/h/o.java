// Stand-in for the Street View fragment's helper: its delegate (a, null until the panorama is made) and the callbacks waiting for it (h).
package b.e.a.b.h;

import java.util.ArrayList;
import java.util.List;

public class o {

    public b.e.a.b.d.c_2 a;
    public final List<e_2> h = new ArrayList<>();
}
