// Stands for LocationCallback under its obfuscated name.
package b.e.a.b.g;

import com.google.android.gms.location.LocationCallback;

public class b_2 extends LocationCallback {
}
