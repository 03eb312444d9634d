/*
 * Shows the privacy policy layout under a toolbar titled "Privacy Policy" whose back arrow
 * finishes the activity.
 */
package com.callator.free.gps.navigation.live.maps.route.finder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class GPSPrivacyPolicy extends AppCompatActivity{

    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_privacy_policy);

        TextView privacyPolicyTextView = findViewById(R.id.tv_privacy_policy);

        toolbar = findViewById(R.id.toolbar_privacy_policy);
        toolbar.setTitle("Privacy Policy");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        setSupportActionBar(toolbar);

        // Set after setSupportActionBar, which installs its own navigation listener on the toolbar
        // and would replace one set earlier.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
