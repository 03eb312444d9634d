// Stand-in for the speed dial library's PointerSpeedometer: shows the speed as text, e.g. "45 km/h".
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class PointerSpeedometer extends TextView {

    public PointerSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSpeedAt(0);
    }

    public void setSpeedAt(float speed) {
        setText(Math.round(speed) + " km/h");
    }
}
