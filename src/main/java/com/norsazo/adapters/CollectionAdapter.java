/*
 * Lists collections by name as tappable text rows and shows the row whose id matches the selected
 * id, ignoring case, in the accent color and all other rows in grey. Each row's tap is handled by
 * a WebsiteClickListener built with this adapter and the row position, so the click code reads the
 * collection back from the collections list.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.colors.Collection;
import com.norsazo.nl.flexa.R;

import java.util.List;

public final class CollectionAdapter extends RecyclerView.Adapter {
  public List<Collection> collections;
  /**
   * Compared with equalsIgnoreCase, so a null selection highlights no row.
   */
  public final String selectedCollectionId;
  public final CollectionClickListener clickListener;
  public CollectionAdapter(List<Collection> collections,
                           String collectionId, CollectionClickListener clickListener) {
    this.collections = collections;
    this.selectedCollectionId = collectionId;
    this.clickListener = clickListener;

  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row itself.
    View  view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_bottom_sheet, parent, false);
    CollectionViewHolder collectionViewHolder = new CollectionViewHolder(view);
    return collectionViewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((CollectionViewHolder) holder).labelView.setText(collections.get(position).getName());
    ((CollectionViewHolder) holder).labelView.setOnClickListener(new WebsiteClickListener(this, position, 0));
    Context context = ((CollectionViewHolder) holder).itemView.getContext();
    // Both branches set the color because a recycled row would otherwise keep the color of the row
    // it last showed.
    if(collections.get(position).getCollectionId().equalsIgnoreCase(selectedCollectionId)){
      ((CollectionViewHolder) holder).labelView.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
    }else{
      ((CollectionViewHolder) holder).labelView.setTextColor(ContextCompat.getColor(context, R.color.grey_color));
    }

  }

  @Override
  public int getItemCount() {
    return collections.size();
  }

  public interface CollectionClickListener {}

  public final class CollectionViewHolder extends RecyclerView.ViewHolder {
    public TextView labelView;

    public CollectionViewHolder(View itemView) {
        super(itemView);
      this.labelView = itemView.findViewById(R.id.tv_item_recycler_view);
    }
  }
}
