// Stands for Play services' SettingsClient, the API client made with the activity.
package b.e.a.b.g;

import android.app.Activity;

import b.e.a.b.c.k.d_2;

public class h extends d_2 {
    public h(Activity activity) {
        super(activity);
    }
}
