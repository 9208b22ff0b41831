/*
 * Lists trend collections as text rows. The row at selectedPosition is coloured with the accent
 * colour and every other row is grey. A tap calls onCollectionClicked, which acts only when the
 * listener given to the constructor is a TrendsCollectionSheet. In that case it passes the tapped
 * collection to the sheet's own listener, if one is set, and then dismisses the sheet.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.TrendsCollectionSheet;

import java.util.List;

// List of the trend collections in the collection bottom sheet; the selected one is highlighted, a tap picks one and closes the sheet.
public final class TrendsCollectionAdapter extends RecyclerView.Adapter<TrendsCollectionAdapter.TrendsCollectionViewHolder> {
    public List<TrendsCollection> collections;
    /**
     * Fixed at construction. A value of -1, or any index outside the list, highlights no row.
     */
    public final int selectedPosition;
    public final TrendsCollectionListener clickListener;

    public TrendsCollectionAdapter(List<TrendsCollection> collections, int selectedPosition, TrendsCollectionListener clickListener) {
        this.collections = collections;
        this.selectedPosition = selectedPosition;
        this.clickListener = clickListener;
    }

    @Override
    public TrendsCollectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_bottom_sheet, parent, false);
        return new TrendsCollectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TrendsCollectionViewHolder holder, int position) {
        TrendsCollection collection = collections.get(position);
        holder.labelView.setText(collection.getDisplayName());
        // The lambda captures the bound collection object rather than the position, so a tap
        // reports the item that was shown at bind time.
        holder.labelView.setOnClickListener(v -> onCollectionClicked(collection));
        Context context = holder.itemView.getContext();
        // Both colours are set on every bind because rows are recycled. Without the grey branch, a
        // reused row would keep the accent colour.
        holder.labelView.setTextColor(ContextCompat.getColor(context,
                position == selectedPosition ? R.color.colorAccent : R.color.grey_color));
    }

    private void onCollectionClicked(TrendsCollection collection) {
        // With any other TrendsCollectionListener implementation, taps do nothing at all.
        if (!(clickListener instanceof TrendsCollectionSheet))
            return;
        TrendsCollectionSheet sheet = (TrendsCollectionSheet) clickListener;
        if (sheet.listener != null)
            sheet.listener.onCollectionSelected(collection);
        // The sheet is dismissed even when it has no listener to report to.
        sheet.dismiss();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound.
        return collections == null ? 0 : collections.size();
    }

    public interface TrendsCollectionListener {
    }

    public static final class TrendsCollectionViewHolder extends RecyclerView.ViewHolder {
        public TextView labelView;

        public TrendsCollectionViewHolder(View itemView) {
            super(itemView);
            labelView = itemView.findViewById(R.id.tv_item_recycler_view);
        }
    }
}
