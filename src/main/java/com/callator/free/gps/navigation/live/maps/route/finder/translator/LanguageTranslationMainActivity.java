package com.callator.free.gps.navigation.live.maps.route.finder.translator;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The translation screen that DialogDismissListener and NoOpClickListener are made with. Its body
 * is not part of this source.
 */
public class LanguageTranslationMainActivity extends AppCompatActivity {
}
