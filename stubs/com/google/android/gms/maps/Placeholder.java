// Stand-in for the drawn map or panorama: a solid colour with a word on it.
package com.google.android.gms.maps;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

final class Placeholder {

    private Placeholder() {
    }

    static TextView make(Context context, String word, int backgroundColor) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(0xFF212121);
        view.setTextSize(24);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(backgroundColor);
        return view;
    }
}
