// View holder of the AR colour carousel; gives access to its adapter's colours and refreshes one of them.
package com.norsazo.ar.views.fragments;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final RecyclerView.Adapter<?> adapter;
    private final List<?> items;

    public BaseViewHolder(View itemView, RecyclerView.Adapter<?> adapter, List<?> items) {
        super(itemView);
        this.adapter = adapter;
        this.items = items;
    }

    public List<?> getItems() {
        return items;
    }

    public void notifyDataSetChanged(int position) {
        adapter.notifyItemChanged(position);
    }
}
