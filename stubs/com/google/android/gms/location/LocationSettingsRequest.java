// Stands for Play services' LocationSettingsRequest: the requests whose settings are checked.
package com.google.android.gms.location;

import java.util.List;

public class LocationSettingsRequest {
    // The check asks only whether location is on, so the parts are not kept.
    public LocationSettingsRequest(List<LocationRequest> requests, boolean alwaysShow, boolean needBle, Object extra) {
    }
}
