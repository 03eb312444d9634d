/*
 * Checks that GPSPrivacyPolicy shows the privacy policy string in a visible text view and that
 * pressing the toolbar's button finishes the screen.
 */
package com.callator.free.gps.navigation.live.maps.route.finder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;

public class PrivacyPolicyTest extends ScreenTest {

    @Test
    public void showsPolicyAndBackFinishes() {
        GPSPrivacyPolicy screen = start(GPSPrivacyPolicy.class);
        TextView policy = screen.findViewById(R.id.tv_privacy_policy);
        assertEquals(app.getString(R.string.privacy_policy), policy.getText().toString());
        assertEquals(View.VISIBLE, policy.getVisibility());

        assertFalse(screen.isFinishing());
        // The navigation button is reached as an ImageButton child of the toolbar, so each such
        // child is clicked.
        for (int i = 0; i < screen.toolbar.getChildCount(); i++) {
            if (screen.toolbar.getChildAt(i) instanceof ImageButton) {
                screen.toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(screen.isFinishing());
    }
}
