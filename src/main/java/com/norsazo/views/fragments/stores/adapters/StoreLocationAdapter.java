/*
 * Shows stores as horizontally sized cards, each 80% of the screen width, with name, address, zip
 * code and city, opening hours and four action views. Email, call and website actions are enabled
 * at full opacity only when the store has the data they need, and are otherwise disabled and shown
 * at half opacity. Email and website clicks first log a FindLocation analytics event for the store
 * and then open a mail app or the link. Direction and call clicks go to listeners that receive
 * this adapter and the row position. The context must be an Activity, because its window is
 * queried for the screen width.
 */
package com.norsazo.views.fragments.stores.adapters;

import app.bundles.BundleFactory;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.runnables.LayoutInflaterHelper;

import android.content.Intent;
import android.net.Uri;
import com.norsazo.adapters.ItemActionClickListener;
import com.norsazo.adapters.StoreClickListener;
import com.norsazo.utils.AppUtils;
import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.entity.stores.Store;
import com.norsazo.nl.flexa.R;

import java.util.List;

public final class StoreLocationAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<Store> stores;

    public StoreLocationAdapter(List<Store> storeList, FragmentActivity context) {
        this.stores = storeList;
        this.context = context;
    }

    /**
     * The mode argument is accepted but not stored; the adapter behaves the same as with the
     * two-argument constructor.
     */
    public StoreLocationAdapter(List<Store> storeList, FragmentActivity context, int mode) {
        this.stores = storeList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflaterHelper.inflate(parent, R.layout.location_info_item, parent, false);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Card width is 80% of the screen width in pixels, truncated to an int: a 1080 px wide
        // screen gives 864 px cards.
        layoutParams.width = (int) ((double)(displayMetrics.widthPixels*0.80));
        itemView.setLayoutParams(layoutParams);
        return new LocationViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        LocationViewHolder holder = (LocationViewHolder) viewHolder;
        // Made visible on every bind; when no hours qualify, the view stays visible but blank.
        holder.openHoursText.setVisibility(View.VISIBLE);
        holder.nameText.setText(stores.get(position).getCompanyName());
        holder.addressText.setText(stores.get(position).getAddress());
        holder.infoText.setText(stores.get(position).getZipcode() + " " + stores.get(position).getCity());
        List<String> hours = stores.get(position).getHours();
        String openHoursString = "";
        // Hours need at least two entries and only the first two are used; entries that are empty
        // or the literal text "null" are skipped. For ["9:00-18:00", "Sat closed"] the result is
        // "9:00-18:00 | Sat closed", for ["", "10-16"] it is " | 10-16", and a single-entry list
        // gives an empty string.
        if(hours!=null && hours.size()>1) {
            if(!TextUtils.isEmpty(hours.get(0)) && !TextUtils.equals(hours.get(0), "null")) {
                openHoursString = openHoursString.concat(hours.get(0));
            }
            if(!TextUtils.isEmpty(hours.get(1)) && !TextUtils.equals(hours.get(1), "null")) {
                openHoursString = openHoursString.concat(new StringBuilder(" | ").append(hours.get(1)).toString());
            }
        }
        holder.openHoursText.setText(openHoursString);

        // Both branches set enabled and alpha because a recycled holder may still carry the state
        // of another store.
        if (stores.get(position).getEmailAddress() != null && !stores.get(position).getEmailAddress().isEmpty()) {
            holder.emailView.setEnabled(true);
            holder.emailView.setAlpha(1f);
        } else {
            holder.emailView.setEnabled(false);
            holder.emailView.setAlpha(0.5f);
        }

        // Since && binds tighter than ||, calling is enabled when either the phone or the mobile
        // number is non-null and non-empty.
        if (stores.get(position).getPhone() != null && !stores.get(position).getPhone().isEmpty()
                || stores.get(position).getMobile() != null && !stores.get(position).getMobile().isEmpty()) {
            holder.callView.setEnabled(true);
            holder.callView.setAlpha(1f);
        } else {
            holder.callView.setEnabled(false);
            holder.callView.setAlpha(0.5f);
        }

        // URLUtil.isValidUrl returns false for null or for text without a recognised scheme, so
        // such sites leave the website action disabled.
        if (URLUtil.isValidUrl(stores.get(position).getWebsiteUrl())) {
            holder.websiteView.setEnabled(true);
            holder.websiteView.setAlpha(1f);
        } else {
            holder.websiteView.setEnabled(false);
            holder.websiteView.setAlpha(0.5f);
        }

        // The position is fixed at bind time; the email and website lambdas also look the store up
        // by that position when clicked.
        holder.directionView.setOnClickListener(new StoreClickListener(StoreLocationAdapter.this, position,1));
        holder.callView.setOnClickListener(new ItemActionClickListener(StoreLocationAdapter.this, position, 1));
        holder.emailView.setOnClickListener(view -> {
            Store store = stores.get(position);
            trackFindLocation(store);
            // ACTION_SENDTO with a mailto: URI lets the system offer only email apps, with the
            // store's address filled in.
            context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + store.getEmailAddress())));
        });
        holder.websiteView.setOnClickListener(view -> {
            Store store = stores.get(position);
            trackFindLocation(store);
            AppUtils.openLink(context, store.getWebsiteUrl());
        });
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    /**
     * Builds an analytics bundle with the store name, store id and a location string "address ,
     * zipcode , city", then logs it as a FindLocation event.
     */
    public void trackFindLocation(Store store) {

        AnalyticsManager.getInstance(context);
        Context context = this.context;
        String storeID = store.getStoreId();
        String storeName = store.getCompanyName();
        String location = store.getAddress() + " , " + store.getZipcode() + " , " + store.getCity();
        Bundle bundle = BundleFactory.createBundle("STORE_NAME", storeName, "STORE_ID", storeID);
        bundle.putString("LOCATION_NAME", location);

        AnalyticsManager.logEvent(context, "FindLocation", bundle);
    }
    /**
     * Holds the card's text fields and the four action views, all of them TextViews, found once
     * per inflated card.
     */
    public final class LocationViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public TextView addressText;
        public TextView infoText;
        public TextView openHoursText;
        public TextView directionView;
        public TextView callView;
        public TextView emailView;
        public TextView websiteView;
        public LocationViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.nameTV);
            addressText = view.findViewById(R.id.addressTV);
            infoText = view.findViewById(R.id.infoTV);
            openHoursText = view.findViewById(R.id.openHours);
            directionView = view.findViewById(R.id.directionTV);
            callView = view.findViewById(R.id.callTV);
            emailView = view.findViewById(R.id.emailTV);
            websiteView = view.findViewById(R.id.websiteTV);
        }

    }

}
