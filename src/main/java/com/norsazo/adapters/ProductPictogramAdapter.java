/*
 * Shows one pictogram image for each Document in a RecyclerView. onCreateViewHolder inflates the
 * product_pictogram_list_view row and wraps it in a PictogramViewHolder that caches its ImageView.
 * onBindViewHolder then loads the document's file path as an asset drawable into that view. The
 * public documents list is read directly at bind and count time, so after it is replaced or
 * changed the adapter must be notified before the list refreshes.
 */
package com.norsazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.brands.Document;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.ImageUtils;

import java.util.List;

/**
 * RecyclerView adapter for product pictograms
 */
public final class ProductPictogramAdapter extends RecyclerView.Adapter{
    /**
     * Must be non-null before the RecyclerView asks for a count, because getItemCount calls size()
     * on it.
     */
    public List<Document> documents;


    public ProductPictogramAdapter(final List<Document> docs){
        this.documents = docs;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_pictogram_list_view, parent, false);
        return new PictogramViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        PictogramViewHolder pictogramViewHolder = (PictogramViewHolder)holder;
        String path = documents.get(position).getUrl();
         path = documents.get(position).getFilepath();

        // The drawable is loaded using the item view's context and the file path read just above.
        pictogramViewHolder.image.setImageDrawable(ImageUtils.loadAssetDrawable(holder.itemView.getContext(),path));

    }

    @Override
    public int getItemCount(){
        return documents.size();
    }

    public final class PictogramViewHolder extends RecyclerView.ViewHolder{

        public ImageView image;

        public PictogramViewHolder(View itemView){
            super(itemView);
            // Looked up once per holder, so binding reuses the cached view instead of searching
            // again.
            image = itemView.findViewById(R.id.iv_product_pictograms__image);
        }
    }

}
