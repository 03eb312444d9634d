/*
 * Fills the history table before the screen starts and then checks the list against it: newest
 * first, copy to the clipboard, share through a chooser, single-row delete, clear-all after
 * confirmation, and an empty view when no rows remain. It also checks speech for a row, which
 * refuses a side with no language code, plays a prepared media source for the other side, answers
 * "Please wait" while speaking, and reports when there is no active network.
 */
package com.callator.free.gps.navigation.live.maps.route.finder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.State.PREPARED;

import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.location.translation.HistoryDatabase;
import app.location.translation.TextToSpeechPlayer;

import com.callator.free.gps.navigation.live.maps.route.finder.translator.TranslationHistory;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class TranslationHistoryTest extends ScreenTest {

    TranslationHistory history;

    void open(String... rows) {
        HistoryDatabase db = new HistoryDatabase(app);
        // The static database is set before start, so the screen reads the rows inserted here.
        HistoryDatabase.database = db.helper.getWritableDatabase();
        for (String row : rows) {
            // The limit -1 keeps empty trailing fields, so "Latin,French,salve,bonjour,,fr" gives
            // six fields with f[4] empty; every row gets the english and french flag resources.
            String[] f = row.split(",", -1);
            db.insertHistory(f[0], f[1], f[2], f[3], String.valueOf(R.drawable.english), String.valueOf(R.drawable.french), f[4], f[5]);
        }
        history = start(TranslationHistory.class);
    }

    View row(int position, int id) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // callers must pass a position currently shown.
        return history.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    String text(int position, int id) {
        return ((TextView) row(position, id)).getText().toString();
    }

    long rows() {
        return DatabaseUtils.queryNumEntries(HistoryDatabase.database, "languageHistory");
    }

    @Test
    public void listsNewestFirstAndCopiesSharesDeletes() {
        open("English,French,hello,bonjour,en,fr", "English,Spanish,cat,gato,en,es");
        assertEquals("Favourites", history.getSupportActionBar().getTitle().toString());
        assertEquals(View.GONE, history.emptyView.getVisibility());
        // The second inserted row (English to Spanish) is at position 0, so the list is newest
        // first.
        assertEquals("Spanish", text(0, R.id.text_view_to_lang));
        assertEquals("gato", text(0, R.id.text_view_to_lang_history));
        assertEquals("hello", text(1, R.id.text_view_from_lang_history));
        assertEquals(R.drawable.french, shadowOf(((ImageView) row(1, R.id.image_to_flag_history)).getDrawable()).getCreatedFromResId());

        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        row(1, R.id.from_history_copy).performClick();
        assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        row(1, R.id.to_history_copy).performClick();
        assertEquals("bonjour", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy to Clipboard", ShadowToast.getTextOfLatestToast());

        row(1, R.id.history_send).performClick();
        Intent chooser = shadowOf(history).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text joins the from-language, the from text, the to-language and the to text
        // with no separators.
        assertEquals("EnglishhelloFrenchbonjour", send.getStringExtra(Intent.EXTRA_TEXT));

        View delete = row(0, R.id.history_delete);
        // Two clicks on the same captured delete view still remove only one row, leaving 1 of 2,
        // and the row that remains is the French one.
        delete.performClick();
        delete.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, rows());
        assertEquals("bonjour", text(0, R.id.text_view_to_lang_history));

        // Clear-all first asks for confirmation; only the positive button empties the table and
        // shows the empty view.
        shadowOf(history).clickMenuItem(R.id.clearall);
        AlertDialog clear = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to delete all favourites?", ((TextView) clear.findViewById(android.R.id.message)).getText().toString());
        clear.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, rows());
        assertEquals(View.VISIBLE, history.emptyView.getVisibility());
    }

    @Test
    public void withNoneShowsNoHistory() {
        open();
        assertEquals(View.VISIBLE, history.emptyView.getVisibility());
    }

    @Test
    public void speaksThroughTheSpeechServiceOneAtATime() throws Exception {
        // speaking is static, so it carries over between tests and is reset here before anything
        // is spoken.
        TextToSpeechPlayer.speaking = false;
        open("Latin,French,salve,bonjour,,fr");
        // The from side has an empty language code, so speaking it gives the not-supported toast.
        row(0, R.id.image_from_speak_history).performClick();
        assertEquals("This Language not Support Speak Function !", ShadowToast.getTextOfLatestToast());

        DataSource speech = DataSource.toDataSource(app,
                Uri.parse("https://translate.google.com/translate_tts?ie=UTF-8&q=bonjour&tl=fr&client=tw-ob"));
        // Registers the source with a 1000 ms duration and no preparation delay, so the media
        // player can prepare it.
        ShadowMediaPlayer.addMediaInfo(speech, new ShadowMediaPlayer.MediaInfo(1000, 0));
        row(0, R.id.to_history_speak).performClick();
        // Polls every 50 ms, up to 100 times, until the player exists and is PREPARED, before
        // checking that it plays.
        for (int i = 0; i < 100 && (TextToSpeechPlayer.player == null || shadowOf(TextToSpeechPlayer.player).getState() != PREPARED); i++) {
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
        assertEquals(speech, shadowOf(TextToSpeechPlayer.player).getDataSource());
        assertTrue(TextToSpeechPlayer.player.isPlaying());
        // While a phrase is playing, a further request only shows "Please wait".
        row(0, R.id.to_history_speak).performClick();
        assertEquals("Please wait", ShadowToast.getTextOfLatestToast());

        TextToSpeechPlayer.speaking = false;
        // With no active network, the request is refused with the connection toast.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        row(0, R.id.to_history_speak).performClick();
        assertEquals("Check Internet Connection", ShadowToast.getTextOfLatestToast());
    }
}
