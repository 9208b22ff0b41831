package com.norsazo.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.stores.Store;
import com.norsazo.views.fragments.stores.adapters.StoreLocationAdapter;

// Click on a list row, chosen by kind: 1 an inspiration tile, 2 a store's e-mail address.
public final class EmailClickListener implements View.OnClickListener {

    public final RecyclerView.Adapter adapter;
    public final int position;
    public final int kind;

    public EmailClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                return;
            default: {
                StoreLocationAdapter storeLocationAdapter = (StoreLocationAdapter) adapter;
                Store store = storeLocationAdapter.stores.get(position);
                storeLocationAdapter.trackFindLocation(store);
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + store.getEmailAddress()));
                storeLocationAdapter.context.startActivity(emailIntent);
            }
        }
    }
}
