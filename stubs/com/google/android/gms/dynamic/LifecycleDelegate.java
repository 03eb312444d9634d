// Stand-in for the lifecycle delegate a Street View fragment holds once its panorama is made.
package com.google.android.gms.dynamic;

public interface LifecycleDelegate {
}
