/*
 * Shows each file path in imagePaths as one image row, decoding the file into a bitmap each time
 * the row binds. Each image's click listener is a ClickDispatcher built with mode 3, this adapter
 * and the path. clickSubject is a PublishSubject of path strings, which delivers items only to
 * observers that are already subscribed when an item is emitted.
 */
package com.norsazo.adapters;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.adyen.threeds2.R;

import app.listeners2.ClickDispatcher;

import java.util.ArrayList;
import java.util.List;

public final class ImagePathAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final io.reactivex.subjects.PublishSubject<String> clickSubject = io.reactivex.subjects.PublishSubject.create();
    /**
     * Holds the caller's list reference, and row count and bindings follow it, so the adapter must
     * be notified after any change to that list.
     */
    public List<String> imagePaths;

    public ImagePathAdapter(ArrayList imagePaths) {
        this.imagePaths = imagePaths;
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(com.norsazo.nl.flexa.R.layout.item_view_image,
                        parent,  false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ImageViewHolder) holder).bind(imagePaths.get(position));
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageViewHolder(View view) {
            super(view);
        }

        void bind(String imagePath) {
            // decodeFile returns null for a missing or undecodable file, and setImageBitmap(null)
            // then leaves the image empty.
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            ImageView img = itemView.findViewById(R.id.image);
            img.setImageBitmap(bitmap);
            img.setOnClickListener(new ClickDispatcher(3, ImagePathAdapter.this, imagePath));
        }
    }
}
