// Stands for Play services' LocationSettingsRequest: the requests whose settings are checked.
package b.e.a.b.g;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

public class d_2 {
    // The check asks only whether location is on, so the parts are not kept.
    public d_2(List<LocationRequest> requests, boolean alwaysShow, boolean needBle, Object extra) {
    }
}
