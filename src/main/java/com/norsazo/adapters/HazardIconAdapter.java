/*
 * Shows hazard icons loaded from the URLs on each `GhsHazardIcons` entry. Each row holds both an
 * `ImageView` and a `WebView`, and `bind` shows exactly one of them. URLs ending in "svg" load in
 * the web view, and all others load into the image view through Glide using the adapter's context.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.runnables.LayoutInflaterHelper;
import com.norsazo.entity.sku.GhsHazardIcons;
import com.norsazo.nl.flexa.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.List;

/**
 * The hazard icon adapter.
 */
public final class HazardIconAdapter extends RecyclerView.Adapter {

    /**
     * Instantiates a new hazard icon adapter.
     *
     * @param context the context.
     * @param icons the hazard icons.
     */
    public HazardIconAdapter(Context context, List<GhsHazardIcons> icons) {
        this.context = context;
        this.icons = icons;
    }

    public Context context;
    public List<GhsHazardIcons> icons;

    @Override
    public final int getItemCount() {
        return this.icons.size();
    }

    @Override
    public final void onBindViewHolder( RecyclerView.ViewHolder viewHolder, int typeView) {
        HazardIconViewHolder holder = (HazardIconViewHolder) viewHolder;
        String iconUrl = this.icons.get(typeView).getImage_url();
        holder.bind(iconUrl);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup,int  viewType) {
        return new HazardIconViewHolder(LayoutInflaterHelper.inflate(viewGroup, R.layout.item_product_hazard_icon, viewGroup, false));
    }

    public final class HazardIconViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public WebView webView;


        public HazardIconViewHolder(View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.product_hazard_icon_iv);
            this.webView = itemView.findViewById(R.id.product_hazard_icon_wv);
        }

        public final void bind(String url) {
            // The parsed `Uri` is used only by the Glide branch.
            Uri uri = Uri.parse(url);
            // SVG icons are rendered by the web view, other images are loaded with Glide
            if (url.endsWith("svg")) {
                // Both visibilities are set on each bind because a recycled holder may have shown
                // the other kind of icon.
                this.icon.setVisibility(View.GONE);
                this.webView.setVisibility(View.VISIBLE);
                this.webView.loadUrl(url);
            } else {
                this.icon.setVisibility(View.VISIBLE);
                this.webView.setVisibility(View.GONE);
                // Glide ties the request to the lifecycle of `context`.
                RequestManager requestManager = Glide.with(context);
                requestManager.getClass();
                RequestBuilder request = requestManager.load(uri);

                // Loading into the same `ImageView` replaces any earlier request for that view.
                request.into(icon);
            }
        }
    }
}
