/*
 * Handles a click from one of two adapters, selected by `action`. Action 0 is a colour name tap in
 * `ColourPaletteAdapter`: it opens `ColorDetailFragment` for the selected colour at that position,
 * tagged "tag_color_detail_page_fragment". Every other action is a store row tap in
 * `StoreLocationAdapter`: it logs `find_location` with the store's name and city, calls the
 * adapter's tracking method, and opens a map link to the store's coordinates.
 */
package com.norsazo.adapters;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.bundles.BundleFactory;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.entity.stores.Store;
import com.norsazo.utils.AppUtils;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colourscannerplus.ChooseImageFragment;
import com.norsazo.views.fragments.colours.ColorDetailFragment;
import com.norsazo.views.fragments.stores.adapters.StoreLocationAdapter;

/**
 * @see StoreLocationAdapter
 * @see ChooseImageFragment
 */
public final class StoreClickListener implements View.OnClickListener {

    public final int action;
    public final RecyclerView.Adapter adapter;
    public final int position;

    /**
     * The argument order is adapter, position, kind, which differs from the field order.
     */
    public StoreClickListener(RecyclerView.Adapter localAdapter, int locatePosition, int kind) {
        adapter = localAdapter;
        position = locatePosition;
        action = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ColourPaletteAdapter adapter = (ColourPaletteAdapter) this.adapter;
                int i = this.position;
                ChooseImageFragment imageFragment = (ChooseImageFragment) adapter.listener;
                imageFragment.getClass();
                MainActivity.hasDeepLinkIntent = true;
                // The colour comes from the fragment's `selectedColors`, so the position must be a
                // valid index into that list.
                ColorDetailFragment colourDetailFragment = new ColorDetailFragment(imageFragment.selectedColors.get(i));
                ((MainActivity) imageFragment.getActivity()).showChildFragment(colourDetailFragment, "tag_color_detail_page_fragment");
                return;
            default:
                StoreLocationAdapter storeLocationAdapter = ((StoreLocationAdapter) this.adapter);
                int locatePosition = this.position;
                Store store = storeLocationAdapter.stores.get(locatePosition);
                // Analytics takes the company name and the city as the store and location values.
                Bundle bundle = BundleFactory.createBundle("store_name", store.getCompanyName(), "location_name", store.getCity());
                AnalyticsHelper.getInstance().logEvent(bundle, "find_location");
                storeLocationAdapter.trackFindLocation(store);
                // The destination is "latitude,longitude", so a store at 52.1 and 4.3 gives
                // "daddr=52.1,4.3".
                String mapUri = "http://maps.google.com/maps?daddr=" + storeLocationAdapter.stores.get(locatePosition).getLatitude() + "," + storeLocationAdapter.stores.get(locatePosition).getLongitude();
                // The link opens with the store adapter's context.
                AppUtils.openLink(storeLocationAdapter.context, mapUri);
                return;
        }
    }
}
