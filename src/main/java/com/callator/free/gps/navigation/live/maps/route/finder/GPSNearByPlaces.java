/*
 * Shows a fixed, vertical list of nearby-place categories, each a drawable icon with a label,
 * under a toolbar whose back arrow closes the screen and above a banner ad. onCreate builds the
 * category list, asks the fused location provider for the last known location through a one-slot
 * array, and gives the activity, the list and that array's entry to PlacesAdapter for the
 * RecyclerView. The banner is created and loaded at the end of onCreate and released in onDestroy,
 * so those two methods share the adView field.
 */
package com.callator.free.gps.navigation.live.maps.route.finder;

import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.location.LocationHolderListener;
import app.location.LocationSettingsHelper;
import app.location.PlaceItem;
import app.location.PlacesAdapter;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.location.FusedLocationProviderClient;

import java.util.ArrayList;

public class GPSNearByPlaces extends AppCompatActivity{

    /**
     * Category rows for the adapter. They are filled once in onCreate and not changed anywhere
     * else in this class.
     */
    public ArrayList<PlaceItem> places;
    public RecyclerView placesRecyclerView;
    public Toolbar toolbar;

    /**
     * Created near the end of onCreate. It stays null if onCreate fails before that point, which
     * is why onDestroy checks it before use.
     */
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_near_by_places);

        // Looked up early because the layout manager and adapter are attached to it further down.
        placesRecyclerView = findViewById(R.id.places_recycler_view);

        LocationSettingsHelper.checkLocationSettings(this, this);


        toolbar = findViewById(R.id.toolbar_near_by_places);
        toolbar.setTitle("Near By Places");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        setSupportActionBar(toolbar);

        // The back arrow finishes this activity, which returns to the screen that started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each PlaceItem groups three icon-and-label pairs, so the 35 items below carry 105
        // categories. The order here is the order handed to the adapter.
        places = new ArrayList<>();
        try{
            // Each label is display text chosen separately from its drawable, for example the
            // accounting icon is shown as "Accountant", so renaming one does not change the other.
            places.add(new PlaceItem(R.drawable.accessories, "Accessories", R.drawable.accounting, "Accountant", R.drawable.acquarium, "Aquarium"));
            places.add(new PlaceItem(R.drawable.airport, "Airport", R.drawable.amusementpark, "Amusement park", R.drawable.artgallery, "Art gallery"));
            places.add(new PlaceItem(R.drawable.atm, "Atm", R.drawable.bakery, "Bakery", R.drawable.bank, "Bank"));
            places.add(new PlaceItem(R.drawable.bar, "Bar", R.drawable.beautysalon, "Beauty Salon", R.drawable.bicyclestore, "Bicycle"));
            places.add(new PlaceItem(R.drawable.bookstore, "Book Store", R.drawable.bowlingalley, "Bowling Alley", R.drawable.busstation, "Bus Station"));
            places.add(new PlaceItem(R.drawable.butcher, "Butcher", R.drawable.cafe, "Cafe", R.drawable.cardealer, "Car Dealer"));
            places.add(new PlaceItem(R.drawable.carrental, "Car Rental", R.drawable.carmechanic, "Car Repair", R.drawable.carwash, "Car Wash"));
            places.add(new PlaceItem(R.drawable.casino, "Casino", R.drawable.cemetery, "Cemetery", R.drawable.church, "Church"));
            places.add(new PlaceItem(R.drawable.cityhall, "City Hall", R.drawable.clothingstore, "Clothing Store", R.drawable.conveniencestore, "Convenience Store"));
            places.add(new PlaceItem(R.drawable.costumeshop, "Costume Shop", R.drawable.courthouse, "Court House", R.drawable.dentist, "Dentist"));
            places.add(new PlaceItem(R.drawable.departmentalstore, "Department Store", R.drawable.doctor, "Doctor", R.drawable.electronics, "Electronics Store"));
            places.add(new PlaceItem(R.drawable.electrician, "Electrician", R.drawable.embassy, "Embassy", R.drawable.finance, "Finance"));
            places.add(new PlaceItem(R.drawable.firestation, "Fire Station", R.drawable.florist, "Florist", R.drawable.food, "Food"));
            places.add(new PlaceItem(R.drawable.friedchicken, "Fried Chicken", R.drawable.fruits, "Fruits", R.drawable.funeral, "Funeral"));
            places.add(new PlaceItem(R.drawable.furnitureshop, "Furniture Shop", R.drawable.gaming, "Gaming", R.drawable.gasstation, "Gas Station"));
            places.add(new PlaceItem(R.drawable.generalcontractor, "General Contractor", R.drawable.govtoffice, "Government Office", R.drawable.grocery, "Grocery Care"));
            places.add(new PlaceItem(R.drawable.gym, "GYM", R.drawable.haircare, "Hair Care", R.drawable.hardwarestore, "Hardware Store"));
            places.add(new PlaceItem(R.drawable.health, "Health", R.drawable.hindutemple, "Hindu Temple", R.drawable.hospital, "Hospital"));
            places.add(new PlaceItem(R.drawable.insuranceagency, "Insurance Agency", R.drawable.internetcafe, "Internet Cafe", R.drawable.jewlryshop, "Jewelry Shop"));
            places.add(new PlaceItem(R.drawable.lawyer, "Lawyer", R.drawable.library, "Library", R.drawable.liquorstore, "Liquor Store"));
            places.add(new PlaceItem(R.drawable.locksmith, "Lock Smith", R.drawable.lodging, "Lodging", R.drawable.mealdelivery, "Meal Delivery"));
            places.add(new PlaceItem(R.drawable.mealtakeaway, "Meal Takeaway", R.drawable.mosque, "Mosque", R.drawable.movierental, "Movie Rental"));
            places.add(new PlaceItem(R.drawable.movietheater, "Movie Theater", R.drawable.movingcompany, "Moving Company", R.drawable.music, "Music"));
            places.add(new PlaceItem(R.drawable.nightclub, "Night Club", R.drawable.painter, "Painter", R.drawable.park, "Park"));
            places.add(new PlaceItem(R.drawable.parking, "Parking", R.drawable.partyshop, "Party Shop", R.drawable.petshop, "Pet Store"));
            places.add(new PlaceItem(R.drawable.pharmacy, "Pharmacy", R.drawable.physiotherapist, "Physiotherapist", R.drawable.pizza, "Pizza"));
            places.add(new PlaceItem(R.drawable.placeofworship, "Place of Worship", R.drawable.plumber, "Plumber", R.drawable.police, "Police"));
            places.add(new PlaceItem(R.drawable.postoffice, "Post Office", R.drawable.realestate, "Real Estate", R.drawable.resturant, "Restaurants"));
            places.add(new PlaceItem(R.drawable.roofingcontractor, "Roofing Contractor", R.drawable.school, "School", R.drawable.seafood, "Sea Food"));
            places.add(new PlaceItem(R.drawable.shoestore, "Shoe Store", R.drawable.shopingmall, "Shopping Mall", R.drawable.spa, "Spa"));
            places.add(new PlaceItem(R.drawable.stadium, "Stadium", R.drawable.storage, "Storage", R.drawable.store, "Store"));
            places.add(new PlaceItem(R.drawable.subwaystation, "Subway Station", R.drawable.supermarket, "Super Market", R.drawable.sweets, "Sweets"));
            places.add(new PlaceItem(R.drawable.synagogue, "Synagogue", R.drawable.taxistand, "Taxi Stand", R.drawable.trainstation, "Train Station"));
            places.add(new PlaceItem(R.drawable.transitstation, "Transit Station", R.drawable.travelagency, "Travel Agency", R.drawable.university, "University"));
            places.add(new PlaceItem(R.drawable.veterinarycare, "Veterinary Care", R.drawable.weapons, "Weapons", R.drawable.zoo, "Zoo"));
        } catch (Exception e) {

        }

        // Orientation 1 is the value of LinearLayoutManager.VERTICAL, and false keeps the normal
        // top-to-bottom order, so the categories scroll vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        placesRecyclerView.setLayoutManager(layoutManager);

        // Holder for the last known location, filled in by the listener
        Location[] locations = new Location[1];
        // getLastLocation completes asynchronously. Because the listener is registered with this
        // activity, Play services removes it when the activity stops.
        new FusedLocationProviderClient(this).getLastLocation().addOnSuccessListener(this, new LocationHolderListener(this, locations));
        placesRecyclerView.setAdapter(new PlacesAdapter(GPSNearByPlaces.this, places, locations[0]));

        // The placement ID comes from the fb_banner string resource, and BANNER_HEIGHT_50 requests
        // a banner 50 dp tall.
        adView = new AdView(GPSNearByPlaces.this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.relative_layout);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

    }

    /**
     * Destroys the banner before the activity's own teardown, so the ad view releases its
     * resources while the activity is still valid.
     */
    @Override
    public void onDestroy(){
        if(adView != null){
            adView.destroy();
        }
        super.onDestroy();
    }



}
