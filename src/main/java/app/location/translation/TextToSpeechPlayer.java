/*
 * Speaks text by streaming audio from the Google Translate text-to-speech service into one shared
 * MediaPlayer. The static speaking flag works as a busy lock. speak refuses new requests while it
 * is set, and the completion, error and exception paths clear it. Player setup runs on a new
 * background thread, which releases any previous player before building the next one. The class
 * also holds a static table of flag drawables.
 */
package app.location.translation;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.Toast;

import com.callator.free.gps.navigation.live.maps.route.finder.R;

public class TextToSpeechPlayer {


    /**
     * Only one player exists at a time; each request replaces it.
     */
    public static MediaPlayer player ;

    // Plays the text through the online text-to-speech service, one request at a time.
    public static void speak(Context context, String text, String language){

        try {
            // A tap while audio is still loading or playing only shows a toast.
            if(speaking){
                Toast.makeText(context, "Please wait", Toast.LENGTH_SHORT).show();
                return;
            }
            // The flag is set only when both checks pass. Otherwise it is cleared and the user is
            // asked to check the connection.
            if(b.e.a.c.a_2.z(context) && b.e.a.c.a_2.a()){
                speaking = true;
            }else {
                speaking = false;
                Toast.makeText(context, "Check Internet Connection", Toast.LENGTH_SHORT).show();
                return;
            }


            // Setup runs off the UI thread because prepare blocks while the stream starts.
            new Thread(new Runnable() {


                @Override
                public void run() {
                    // The text is URL-encoded, so "good morning" is sent as "good%20morning".
                    String query = "&q=" + Uri.encode(text);

                    // The old player is stopped, reset and released before a new one replaces it,
                    // so its resources are freed.
                    if(player!=null){
                        if(player.isPlaying())
                            player.stop();
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = new MediaPlayer();

                    try {
                        // The language code goes into the tl parameter as given, without encoding.
                        player.setDataSource(context, Uri
                                .parse("https://translate.google.com/translate_tts?ie=UTF-8" +
                                        query +
                                        "&tl=" +
                                        language +
                                        "&client=tw-ob"));

                        // Playback starts only once preparation finishes.
                        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer player) {
                                player.start();
                            }
                        });
                        // Clearing the flag on completion lets the next request through.
                        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer player) {
                                speaking = false;

                            }
                        });
                        // Returning false makes MediaPlayer also call the completion listener
                        // after an error.
                        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                                speaking = false;
                                return false;
                            }
                        });
                        // A synchronous prepare; any failure lands in the catch, which clears the
                        // flag.
                        player.prepare();
                    }catch (Exception e){
                        speaking = false;
                        e.printStackTrace();
                    }
                }
            }).start();
        } catch (Exception e) {
            // Covers anything thrown before the thread starts, so the flag cannot stay set.
            speaking = false;
        }
    }

    /**
     * Some drawables repeat (china and hindi each appear twice), so an entry is identified by its
     * position, not by its drawable.
     */
    public static final int[] flagIcons = {
            R.drawable.english, R.drawable.russian, R.drawable.afrikaans,
            R.drawable.albanian, R.drawable.arabic, R.drawable.armenian,
            R.drawable.azerbaijani, R.drawable.basque, R.drawable.belarusian, R.drawable.bengali, R.drawable.bosnian,
            R.drawable.bulgarian, R.drawable.catalan, R.drawable.cebuano, R.drawable.chichewa, R.drawable.china,
            R.drawable.china, R.drawable.croatian, R.drawable.czech, R.drawable.danish, R.drawable.dutch,
            R.drawable.esperanto, R.drawable.estonian, R.drawable.filipino, R.drawable.finnish, R.drawable.french,
            R.drawable.galician, R.drawable.georgian, R.drawable.german, R.drawable.greek, R.drawable.gujarati,
            R.drawable.haitian, R.drawable.hausa, R.drawable.hebrew, R.drawable.hindi, R.drawable.hmong,
            R.drawable.hungarian, R.drawable.icelandic, R.drawable.igbo, R.drawable.indonesian, R.drawable.irish,
            R.drawable.italian, R.drawable.japanese, R.drawable.javanese, R.drawable.kannada, R.drawable.kazakh,
            R.drawable.khmer, R.drawable.korean, R.drawable.lao, R.drawable.latin, R.drawable.latvian,
            R.drawable.lithuanian, R.drawable.macedonian, R.drawable.malagasy, R.drawable.malay, R.drawable.malayalam,
            R.drawable.maltese, R.drawable.maori, R.drawable.marathi, R.drawable.mongolian, R.drawable.myanmar,
            R.drawable.nepali, R.drawable.norwegian, R.drawable.persian, R.drawable.polish, R.drawable.portuguese,
            R.drawable.punjabi, R.drawable.romanian, R.drawable.serbian, R.drawable.sesotho, R.drawable.sinhala,
            R.drawable.slovak, R.drawable.slovenian, R.drawable.somali, R.drawable.spanish, R.drawable.sundanese,
            R.drawable.swahili, R.drawable.swedish, R.drawable.tajik, R.drawable.hindi, R.drawable.telugu,
            R.drawable.thai, R.drawable.turkish, R.drawable.ukrainian, R.drawable.urdu, R.drawable.uzbek,
            R.drawable.vietnamese, R.drawable.welsh, R.drawable.yiddish, R.drawable.yoruba, R.drawable.zulu};


    /**
     * Set in speak before the thread starts; cleared on completion, error or any setup exception.
     */
    public static boolean speaking = false;
}
