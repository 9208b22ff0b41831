/*
 * Handles a row click whose meaning is chosen by kind, with the adapter and the row position fixed
 * at construction. Kind 0 treats the adapter as a CollectionAdapter: it hands the collection at
 * that position to its ColorCollectionSheet's listener and dismisses the sheet. Any other kind
 * treats the adapter as a StoreLocationAdapter: it records the store lookup and opens the store's
 * website.
 */
package com.norsazo.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.stores.Store;
import com.norsazo.utils.AppUtils;
import com.norsazo.views.ColorCollectionSheet;
import com.norsazo.views.fragments.stores.adapters.StoreLocationAdapter;

// Click on a list row, chosen by kind: 0 a collection of the collection sheet, 1 a store's website link.
public final class WebsiteClickListener implements View.OnClickListener {

    public final RecyclerView.Adapter adapter;
    public final int position;
    public final int kind;

    public WebsiteClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The adapter's class must match kind, because each branch casts it directly. A mismatch
        // throws ClassCastException.
        switch (kind) {
            case 0: {
                CollectionAdapter collectionAdapter = (CollectionAdapter) adapter;
                ColorCollectionSheet sheet = (ColorCollectionSheet) collectionAdapter.clickListener;
                if (sheet.listener != null) {
                    sheet.listener.onCollectionSelected(collectionAdapter.collections.get(position));
                }
                sheet.dismiss();
                return;
            }
            default: {
                StoreLocationAdapter storeLocationAdapter = (StoreLocationAdapter) adapter;
                // The position is looked up in the adapter's list at click time, so it must still
                // be a valid index when the tap happens.
                Store store = storeLocationAdapter.stores.get(position);
                storeLocationAdapter.trackFindLocation(store);
                AppUtils.openLink(storeLocationAdapter.context, store.getWebsiteUrl());
            }
        }
    }
}
