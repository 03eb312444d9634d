/*
 * A click listener that does nothing; the activity passed to its constructor is not kept.
 */
package app.location.translation;

import android.view.View;

import com.callator.free.gps.navigation.live.maps.route.finder.translator.LanguageTranslationMainActivity;

public class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener(LanguageTranslationMainActivity languageTranslationMainActivity) { }

    @Override
    public void onClick(View view) {  }
}
