// Stand-in for the maps initialiser; the stand-in map needs nothing set up.
package b.e.a.b.h;

import android.content.Context;

public class c_2 {

    public static void a(Context context) {
    }
}
