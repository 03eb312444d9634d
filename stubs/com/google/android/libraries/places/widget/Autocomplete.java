// Stand-in for the place picker's entry points: the request Intent a screen starts, and the Place a result carries.
// Request: action "places.AUTOCOMPLETE" in the app's own package, extras "mode" (String) and "fields" (String[] of Place.Field names).
// Result: extras "name" (String), "latitude" and "longitude" (double); without both coordinates the place has no LatLng.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public class Autocomplete {

    public static Place getPlaceFromIntent(Intent intent) {
        LatLng latLng = null;
        if (intent.hasExtra("latitude") && intent.hasExtra("longitude")) {
            latLng = new LatLng(intent.getDoubleExtra("latitude", 0), intent.getDoubleExtra("longitude", 0));
        }
        return new Place(intent.getStringExtra("name"), latLng);
    }

    public static class IntentBuilder {

        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public Intent build(Context context) {
            String[] names = new String[fields.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = fields.get(i).name();
            }
            return new Intent("places.AUTOCOMPLETE")
                    .setPackage(context.getPackageName())
                    .putExtra("mode", mode.name())
                    .putExtra("fields", names);
        }
    }
}
