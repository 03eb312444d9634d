/*
 * Lists saved routes and lets the user delete one or open driving directions for it. Each row
 * shows both addresses, both coordinate pairs and a route number equal to its position plus one.
 * Deleting asks for confirmation, removes the row from FavLocation through the static
 * LocationDatabase.db handle, drops it from the routes list and then refreshes the list. The
 * directions button opens a maps.google.com URL restricted to the Google Maps app.
 */
package app.location;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.TextBuilder;

import com.callator.free.gps.navigation.live.maps.route.finder.R;

import java.util.ArrayList;

public class SavedRouteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Shared with the caller; deletions here remove items from this same list.
     */
    public ArrayList<SavedRoute> routes;
    public LocationDatabase database;

    public SavedRouteAdapter(Context context,ArrayList<SavedRoute> routes,LocationDatabase database)
    {
        this.context = context;
        this.routes = routes;
        this.database = database;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching it lets the row keep the layout
        // parameters of its XML root.
        View view = LayoutInflater.from(context).inflate(R.layout.route_saved_model,parent,false);

        return new SavedRouteViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        if(routes!=null)
            return routes.size();

        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if(holder instanceof SavedRouteViewHolder)
        {
            final SavedRouteViewHolder viewHolder = (SavedRouteViewHolder) holder;
            viewHolder.sourceAddress.setText(routes.get(position).startAddress);
            viewHolder.sourceAddress.setText(routes.get(position).startAddress);
            // Coordinates are shown through String.valueOf, so a latitude of 40.5 appears as
            // "Latitide =40.5" above the longitude line.
            viewHolder.sourceLatLng.setText(
              String.format(
                      "%s\n%s",
                      String.format("Latitide =%s",String.valueOf(routes.get(position).sourceLatitude)),
                      String.format("Longitude =%s",String.valueOf(routes.get(position).sourceLongitude))
              )
            );
            viewHolder.destinationAddress.setText(routes.get(position).endAddress);
            viewHolder.destinationLatLng.setText(
                    String.format(
                            "%s\n%s",
                            String.format("Latitide =%s",String.valueOf(routes.get(position).destinationLatitude)),
                            String.format("Longitude =%s",String.valueOf(routes.get(position).destinationLongitude))
                    )
            );

            // Numbers come from the position, so they run 1, 2, 3 in list order and shift when a
            // row above is removed.
            viewHolder.routeNumber.setText(String.format("Route No# %d",position+1));
        }
    }


    public class SavedRouteViewHolder extends RecyclerView.ViewHolder{

        public TextView sourceAddress;
        public TextView sourceLatLng;
        public TextView destinationAddress;
        public TextView destinationLatLng;
        public TextView routeNumber;
        public ImageView deleteButton;
        public ImageView findRouteButton;

        public SavedRouteViewHolder(@NonNull View itemView) {
            super(itemView);

            sourceAddress = itemView.findViewById(R.id.text_source_address);
            sourceLatLng = itemView.findViewById(R.id.source_lat_lng);
            destinationAddress = itemView.findViewById(R.id.text_destination_address);
            destinationLatLng = itemView.findViewById(R.id.text_destination_lat_lng);
            routeNumber = itemView.findViewById(R.id.route_number);
            deleteButton = itemView.findViewById(R.id.delete_route);
            findRouteButton = itemView.findViewById(R.id.find_route);



            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is built from the adapter's context, which must be an activity
                    // for the dialog window to show.
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);

                    builder.setTitle("Delete");
                    builder.setMessage("Do you want to delete?");

                    builder.setCancelable(true);
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The position is read when Ok is pressed, so the id belongs to the
                            // row shown at that moment.
                            int id = routes.get(getAdapterPosition()).id;
                            // The id is an int, so the statement always compares the id column
                            // with a number. LocationDatabase.db must be open, or this throws
                            // NullPointerException.
                            LocationDatabase.db.execSQL("delete from FavLocation where id=" + id);

                            SavedRouteAdapter.this.routes.remove(getAdapterPosition());
                            SavedRouteAdapter.this.notifyItemRemoved(getAdapterPosition());

                            // A full refresh is needed because each later row's route number
                            // depends on its position. After deleting route 2 of 4, the former
                            // route 3 must be rebound to show number 2.
                            SavedRouteAdapter.this.notifyDataSetChanged();

                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("Cancle", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    builder.create();
                    builder.show();

                }
            });

            findRouteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Read at click time, so the route matches the row's current place in the
                    // list.
                    int position = getAdapterPosition();

                    // For source 1.0,2.0 and destination 3.0,4.0, the query part becomes
                    // saddr=1.0,2.0&daddr=3.0,4.0&travelmode=driving.
                    Uri gmmIntentUri = Uri.parse(
                            TextBuilder
                                    .create("http://maps.google.com/maps?f=d&saddr=")
                                    .append(routes.get(position).sourceLatitude)
                                    .append(",")
                                    .append(routes.get(position).sourceLongitude)
                                    .append("&daddr=")
                                    .append(routes.get(position).destinationLatitude)
                                    .append(",")
                                    .append(routes.get(position).destinationLongitude)
                                    .append("&travelmode=driving")
                                    .toString()
                    );
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");

                    // Without the Google Maps app the intent does not resolve, and the click does
                    // nothing.
                    if (mapIntent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(mapIntent);
                    }
                }
            });
        }
    }
}
