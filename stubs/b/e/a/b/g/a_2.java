// Stands for FusedLocationProviderClient under its obfuscated name.
package b.e.a.b.g;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

public class a_2 extends FusedLocationProviderClient {
    public a_2(Context context) {
        super(context);
    }
}
