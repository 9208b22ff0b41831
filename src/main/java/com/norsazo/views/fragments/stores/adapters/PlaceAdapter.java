/*
 * Binds a list of Store records to place_item rows, showing company name, address, zip code with
 * city and, when a user position was supplied, the rounded distance to each store in miles or
 * kilometres. The constructor chosen decides whether distances appear: hasUserLocation is set only
 * by the one taking coordinates. Each bind first resets every text and visibility, so a recycled
 * row never keeps data from the store it showed before. Clicks are passed with the row's Store to
 * an ActionClickListener built around the shared listener.
 */
package com.norsazo.views.fragments.stores.adapters;

import app.connection.ConnectionDropListener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners2.ActionClickListener;
import app.runnables.LayoutInflaterHelper;

import com.norsazo.entity.stores.Store;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.fragments.stores.utils.GeoUtils;

import java.util.List;

public final class PlaceAdapter extends RecyclerView.Adapter {
    public ConnectionDropListener listener;
    public List<Store> stores;

    public double latitude;
    public double longitude;
    public boolean hasUserLocation;
    public boolean useMiles;

    /**
     * Leaves latitude and longitude at 0 with hasUserLocation false, so rows never compute or show
     * a distance.
     */
    public PlaceAdapter(List<Store> storeList, ConnectionDropListener listener, boolean useMiles) {
        this.stores = storeList;
        this.listener = listener;
        this.hasUserLocation = false;
        this.useMiles = useMiles;
    }

    /**
     * The coordinates are the reference point every row's distance is measured from.
     */
    public PlaceAdapter(List<Store> storeList, ConnectionDropListener listener, double latitude, double longitude, boolean useMiles) {
        this.stores = storeList;
        this.listener = listener;
        this.latitude = latitude;
        this.longitude = longitude;
        this.hasUserLocation = true;
        this.useMiles = useMiles;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflaterHelper.inflate(parent, R.layout.place_item, parent, false);
        return new PlaceViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final PlaceViewHolder viewHolder = (PlaceViewHolder)holder;
        final Store storeData  = stores.get(position);

        // Recycled holders keep the previous row's text, so all four fields are blanked first;
        // without a user location distanceText stays empty.
        viewHolder.companyNameText.setText("");
        viewHolder.districtCityText.setText("");
        viewHolder.addressText.setText("");
        viewHolder.distanceText.setText("");

        // Stores with an empty address show only the company name; INVISIBLE rather than GONE
        // keeps the row's layout space. The else branch must set VISIBLE again because a recycled
        // holder may have been hidden by an earlier row.
        if (storeData.getAddress().isEmpty()) {
            viewHolder.companyNameText.setText(storeData.getCompanyName());
            viewHolder.districtCityText.setVisibility(View.INVISIBLE);
            viewHolder.addressText.setVisibility(View.INVISIBLE);
            viewHolder.distanceText.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.districtCityText.setVisibility(View.VISIBLE);
            viewHolder.addressText.setVisibility(View.VISIBLE);
            viewHolder.distanceText.setVisibility(View.VISIBLE);
            viewHolder.companyNameText.setText(storeData.getCompanyName());
            viewHolder.addressText.setText(storeData.getAddress());
            viewHolder.districtCityText.setText(storeData.getZipcode() + " " + storeData.getCity());

            if (hasUserLocation) {
                double lat1 = latitude;
                double lon1 = longitude;
                double lat2 = storeData.getLatitude();
                double lon2 = storeData.getLongitude();
                String unit = useMiles ? "M" : "K";
                // Great-circle distance, first in statute miles, then converted to the requested unit
                double theta = lon1 - lon2;
                double distance = Math.sin(GeoUtils.toRadians(lat1)) * Math.sin(GeoUtils.toRadians(lat2))
                        + Math.cos(GeoUtils.toRadians(lat1)) * Math.cos(GeoUtils.toRadians(lat2)) * Math.cos(GeoUtils.toRadians(theta));
                // acos gives the central angle in radians; converting to degrees and multiplying
                // by 60 gives nautical miles, and 1.1515 turns that into statute miles. For a 1
                // degree angle: 60 * 1.1515 = 69.09 mi, or 69.09 * 1.609344 ≈ 111.19 km.
                distance = Math.acos(distance) * 180.0 / Math.PI * 60.0 * 1.1515;
                // unit is only ever "M" or "K" here, so kilometres are produced exactly when
                // useMiles is false.
                if (unit.equalsIgnoreCase("K")) {
                    distance *= 1.609344;
                } else if (unit.equalsIgnoreCase("N")) {
                    distance *= 0.8684;
                } else if (unit.equalsIgnoreCase("me")) {
                    distance *= 1609.34;
                }
                // Rounds to two decimals: 3.14159 becomes 314.159, rounds to 314, then divides
                // back to 3.14.
                double roundedDistance = Math.round(distance * 100.0) / 100.0;
                viewHolder.distanceText.setText(String.valueOf(roundedDistance));
                viewHolder.distanceText.append(useMiles ? " mi" : " km");
            }
        }
        // A new click listener is attached on every bind so it always carries the Store of the row
        // now shown.
        viewHolder.itemView.setOnClickListener(new ActionClickListener(6, listener, storeData));

    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    /*
     * #########################################################
     * ViewHolder Class
     * #########################################################
     */
    public final class PlaceViewHolder extends RecyclerView.ViewHolder {

        public static final int viewType = 0;
        public TextView districtCityText;
        public TextView companyNameText;
        public TextView addressText;
        public TextView distanceText;

        public PlaceViewHolder(View itemView) {
            super(itemView);
            districtCityText = itemView.findViewById(R.id.tvDistrictCity);
            companyNameText = itemView.findViewById(R.id.tvCompanyName);
            addressText = itemView.findViewById(R.id.tvAddress);
            distanceText = itemView.findViewById(R.id.tvDistance);
        }

    }
}
