// Stands for Play services' SettingsClient, the API client made with the activity.
package com.google.android.gms.location;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApi;

public class SettingsClient extends GoogleApi {
    public SettingsClient(Activity activity) {
        super(activity);
    }
}
