/*
 * Feeds the nearby-places list, where each row shows the three places of one PlaceItem, each image
 * loaded with Glide next to its name. Tapping an image passes that place's name and the adapter's
 * current location to openInMaps, which searches for it in the Google Maps app. The location
 * starts from the constructor and is later replaced by LocationHolderListener, so taps before the
 * first fix search without coordinates.
 */
package app.location;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;

import app.util.TextBuilder;

import com.callator.free.gps.navigation.live.maps.route.finder.R;

import java.util.ArrayList;

public class PlacesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public Context context;
    public ArrayList<PlaceItem> places;
    /**
     * May be null; openInMaps then searches without a centre point.
     */
    public Location location;

    public PlacesAdapter(Context context,ArrayList<PlaceItem> list,Location loc)
    {
        this.context = context;
        this.places = list;
        this.location = loc;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.gps_places_model,null);

        return new PlaceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders whose view type is 1 are left unbound.
        if(holder.getItemViewType() == 1)
            return;

        if(holder instanceof PlaceViewHolder)
        {
            PlaceViewHolder viewHolder = (PlaceViewHolder) holder;

            // Every image and name is set from the item at the bound position, so a recycled
            // holder keeps nothing from its earlier row.
            Glide.with(this.context).load(this.places.get(position).image1).into(viewHolder.image1);
            Glide.with(this.context).load(this.places.get(position).image2).into(viewHolder.image2);
            Glide.with(this.context).load(this.places.get(position).image3).into(viewHolder.image3);
            viewHolder.name1.setText(this.places.get(position).name1);
            viewHolder.name2.setText(this.places.get(position).name2);
            viewHolder.name3.setText(this.places.get(position).name3);
        }
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty rather than failing.
        if(this.places != null)
            return this.places.size();

        return 0;
    }


    public class PlaceViewHolder extends RecyclerView.ViewHolder
    {
        public ImageView image1;
        public TextView name1;
        public ImageView image2;
        public TextView name2;
        public ImageView image3;
        public TextView name3;
        public PlaceViewHolder(@NonNull View itemView) {
            super(itemView);

            image1 = itemView.findViewById(R.id.place_image);
            image2 = itemView.findViewById(R.id.place_image2);
            image3 = itemView.findViewById(R.id.place_image3);
            name1 = itemView.findViewById(R.id.PlaceName);
            name2 = itemView.findViewById(R.id.PlaceName2);
            name3 = itemView.findViewById(R.id.PlaceName3);


            image1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so the place matches the row's
                    // current position rather than the one it was bound at.
                    openInMaps(PlacesAdapter.this,PlacesAdapter.this.location,PlacesAdapter.this.places.get(getAdapterPosition()).name1);

                }
            });

            image2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openInMaps(PlacesAdapter.this,PlacesAdapter.this.location,PlacesAdapter.this.places.get(getAdapterPosition()).name2);
                }
            });

            image3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openInMaps(PlacesAdapter.this,PlacesAdapter.this.location,PlacesAdapter.this.places.get(getAdapterPosition()).name3);
                }
            });

        }


    }

    public static void openInMaps(PlacesAdapter outerAdapter,Location location, String name)
    {

        Uri gmmIntentUri;

        // With a fix, the geo URI centres on the fix at zoom 10 and searches the name. For
        // example, latitude 40.5, longitude -3.7 and the name Cafe give geo:40.5,-3.7?z=10&q=Cafe.
        if(location  != null)
        {
            gmmIntentUri = Uri.parse(
                    TextBuilder.create("geo:")
                            .append(location.getLatitude())
                            .append(",")
                            .append(location.getLongitude())
                            .append("?z=10&q=")
                            .append(name)
                            .toString()
            );
        }
        else
        {
            // Without a fix, the URI carries 0,0 and only the query, as in geo:0,0?q=Cafe.
            gmmIntentUri = Uri.parse(TextBuilder.concat("geo:0,0?q=",name));
        }


        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Restricting the intent to the Google Maps package means no other map app is offered.
        mapIntent.setPackage("com.google.android.apps.maps");

        // When that app is absent, the intent does not resolve and the tap does nothing, so
        // startActivity never meets an unresolvable intent.
        if (mapIntent.resolveActivity(outerAdapter.context.getPackageManager()) != null) {
            outerAdapter.context.startActivity(mapIntent);
        }
    }
}
