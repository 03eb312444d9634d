/*
 * Shows saved translation history rows in a RecyclerView and wires each row's buttons. These speak
 * either side through TextToSpeechPlayer, copy either side to the clipboard, share the pair, or
 * delete the row from both the SQLite table and the list. The adapter holds the caller's list by
 * reference, so deletions are visible to whoever built it. Each handler reads the row's adapter
 * position at click time and returns early when the row has none.
 */
package app.location.translation;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.callator.free.gps.navigation.live.maps.route.finder.R;
import com.callator.free.gps.navigation.live.maps.route.finder.translator.TranslationHistory;

import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public HistoryDatabase database;

    /**
     * RecyclerView positions map one-to-one to indices in this list.
     */
    public ArrayList<HistoryItem> items;

    /**
     * The list and database are kept by reference, not copied.
     */
    public HistoryAdapter(Context context, ArrayList<HistoryItem> historyItems, HistoryDatabase db, TranslationHistory translationHistory) {
        this.context = context;
        this.database = db;
        this.items = historyItems;
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty view instead of throwing.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.language_history_model, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only HistoryViewHolder rows are bound; any other holder is left untouched.
        if (holder instanceof HistoryViewHolder) {
            HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
            viewHolder.fromLangView.setText(items.get(position).fromLang);
            viewHolder.toLangView.setText(items.get(position).toLang);

            viewHolder.fromLangHistoryView.setText(items.get(position).fromText);
            viewHolder.toLangHistoryView.setText(items.get(position).toText);

            // Flags are stored as text holding a drawable resource id and parsed back here. A
            // non-numeric value throws NumberFormatException during binding.
            viewHolder.fromFlagView.setImageResource(Integer.parseInt(items.get(position).fromFlag));
            viewHolder.toFlagView.setImageResource(Integer.parseInt(items.get(position).toFlag));
        }
    }

    /**
     * An inner class, so the click handlers can reach the enclosing adapter's context and items.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView fromLangView;
        public TextView toLangView;
        public TextView toLangHistoryView;

        public ImageView speakFromButton;
        public ImageView speakToButton;
        public ImageView fromFlagView;
        public ImageView toFlagView;

        public ImageView copyToButton;
        public ImageView deleteButton;
        public ImageView shareButton;

        public TextView fromLangHistoryView;
        public ImageView copyFromButton;

        /**
         * Views are looked up once per holder. The listeners survive rebinding to other rows,
         * which is why each one reads getAdapterPosition on every click instead of capturing a
         * position.
         */
        public HistoryViewHolder(View view) {
            super(view);
            fromLangView = view.findViewById(R.id.text_view_from_lang);
            toLangView = view.findViewById(R.id.text_view_to_lang);
            toLangHistoryView = view.findViewById(R.id.text_view_to_lang_history);

            speakFromButton = view.findViewById(R.id.image_from_speak_history);
            speakToButton = view.findViewById(R.id.to_history_speak);

            fromFlagView = view.findViewById(R.id.image_from_flag_history);
            toFlagView = view.findViewById(R.id.image_to_flag_history);

            copyToButton = view.findViewById(R.id.to_history_copy);
            deleteButton = view.findViewById(R.id.history_delete);
            shareButton = view.findViewById(R.id.history_send);

            fromLangHistoryView = view.findViewById(R.id.text_view_from_lang_history);
            copyFromButton = view.findViewById(R.id.from_history_copy);

            speakFromButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // An empty language code marks a language without speech support, so a toast
                    // is shown instead of speaking.
                    if(getAdapter().items.get(getAdapterPosition()).fromCode.equals("")){
                        Toast.makeText(context , "This Language not Support Speak Function !"  ,
                                Toast.LENGTH_SHORT).show();

                    }  else {
                        TextToSpeechPlayer.speak(context, getAdapter().items.get(getAdapterPosition()).fromText, getAdapter().items.get(getAdapterPosition()).fromCode);
                    }
                }
            });

            speakToButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // Same rule as the source side, checked against the target language code.
                    if(getAdapter().items.get(getAdapterPosition()).toCode.equals("")){
                        Toast.makeText(context , "This Language not Support Speak Function !"  ,
                                Toast.LENGTH_SHORT).show();

                    }  else {
                        TextToSpeechPlayer.speak(context, getAdapter().items.get(getAdapterPosition()).toText, getAdapter().items.get(getAdapterPosition()).toCode);
                    }
                }
            });

            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    // A row already being removed has no position, and a second tap does nothing.
                    if (position == RecyclerView.NO_POSITION) return;
                    // The row's database id, not its list position, identifies the record to
                    // delete.
                    int id = items.get(position).id;

            // Goes through the static HistoryDatabase.database handle, so that handle must already
            // be set and open.
            HistoryDatabase.database.execSQL("delete from languageHistory where id="
                            + id);

                    // The list is shortened before notifying, so the adapter's count already
                    // matches when RecyclerView asks.
                    items.remove(position);
                    notifyItemRemoved(position);
                    // Rebinds whatever row slid into the freed index. For example, deleting index
                    // 2 of 5 refreshes the old index 3, which now sits at 2.
                    notifyItemChanged(position);
                }
            });


            copyToButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    ClipboardManager manager = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)) ;
                    // This button copies the translated text.
                    manager.setPrimaryClip(ClipData.newPlainText("Copied Text", getAdapter().items.get(getAdapterPosition()).toText));

                    Toast.makeText(context , "Copy to Clipboard" , Toast.LENGTH_SHORT).show();
                }
            });

            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                    // The four fields are joined with no separators, so "English", "hello",
                    // "French", "bonjour" become "EnglishhelloFrenchbonjour".
                    shareIntent.putExtra(Intent.EXTRA_TEXT,
                            getAdapter().items.get(getAdapterPosition()).fromLang +
                            getAdapter().items.get(getAdapterPosition()).fromText +
                            getAdapter().items.get(getAdapterPosition()).toLang +
                            getAdapter().items.get(getAdapterPosition()).toText);

                    // The chooser lets the user pick the target app. Starting it from a
                    // non-activity context without a new-task flag throws, so context needs to be
                    // an Activity.
                    context.startActivity(Intent.createChooser(shareIntent, "Share Text via"));
                }
            });

            copyFromButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    ClipboardManager manager = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)) ;
                    // This button copies the source text.
                    manager.setPrimaryClip(ClipData.newPlainText("Copied Text", getAdapter().items.get(getAdapterPosition()).fromText));

                    Toast.makeText(context , "Copy to Clipboard" , Toast.LENGTH_SHORT).show();
                }
            });
        }

        /**
         * Gives the handlers an explicit path to the enclosing adapter's items.
         */
        final HistoryAdapter getAdapter() {
            return HistoryAdapter.this;
        }
    }
}
