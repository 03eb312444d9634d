/*
 * A dialog button listener that only dismisses the dialog; the activity passed in is not kept.
 */
package app.location.translation;

import android.content.DialogInterface;

import com.callator.free.gps.navigation.live.maps.route.finder.translator.LanguageTranslationMainActivity;

public class DialogDismissListener implements DialogInterface.OnClickListener {
    public DialogDismissListener(LanguageTranslationMainActivity languageTranslationMainActivity) { }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // A null dialog is ignored instead of throwing.
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
