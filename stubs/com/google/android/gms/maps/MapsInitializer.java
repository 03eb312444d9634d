// Stand-in for the maps initialiser; the stand-in map needs nothing set up.
package com.google.android.gms.maps;

import android.content.Context;

public class MapsInitializer {

    public static void initialize(Context context) {
    }
}
