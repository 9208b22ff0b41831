/*
 * Lists third-party library names as plain text rows. The list is held by reference, not copied.
 * Each row gets an ItemClickListener built from its position and this adapter, and itemClicks is a
 * PublishSubject that subscribers can observe.
 */
package com.norsazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.nl.flexa.R;

import java.util.List;

public final class ThirdPartyLibsAdapter extends RecyclerView.Adapter<ThirdPartyLibsAdapter.ThirdPartyLibViewHolder> {

    /**
     * A PublishSubject passes on only values emitted after a subscriber subscribes; earlier values
     * are not replayed.
     */
    public final io.reactivex.subjects.PublishSubject<Integer> itemClicks = io.reactivex.subjects.PublishSubject.create();
    public List<String> items;

    public ThirdPartyLibsAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ThirdPartyLibsAdapter.ThirdPartyLibViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_third_party_lib, parent, false);
        return new ThirdPartyLibsAdapter.ThirdPartyLibViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ThirdPartyLibsAdapter.ThirdPartyLibViewHolder holder, final int position) {
        String item;
        item = items.get(position);
        final String nameText = item;
        holder.nameText.setText(nameText);
        holder.itemView.setOnClickListener(new ItemClickListener(position, 1, this));
    }

    public final static class ThirdPartyLibViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;

        public ThirdPartyLibViewHolder(final View itemView) {
            super(itemView);
            // The static holder finds the name view once at creation, so each bind only sets text.
            nameText = (TextView) itemView.findViewById(R.id.name_text_view);
        }
    }
}
