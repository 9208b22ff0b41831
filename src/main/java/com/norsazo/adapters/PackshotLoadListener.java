/*
 * Finishes an order row after Glide has loaded its packshot. On success it tints the colour bar
 * from the hex value, or hides the bar when there is none. On failure it sets a no-image
 * background and hides the bar. One instance is made per bind with the holder and colour in use at
 * that time.
 */
package com.norsazo.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.norsazo.nl.flexa.R;
import com.norsazo.utils.AppUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class PackshotLoadListener implements RequestListener<Drawable> {

    public final OrderHistoryAdapter.OrderViewHolder holder;
    public final String hexColor;

    public PackshotLoadListener(OrderHistoryAdapter.OrderViewHolder holder, String hexColor) {
        this.holder = holder;
        this.hexColor = hexColor;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // the colour bar is shown only when the item has a colour
        if (AppUtils.isNullOrEmpty(hexColor)) {
            holder.binding.colorBar.setVisibility(View.GONE);
        } else {
            holder.binding.colorBar.setVisibility(View.VISIBLE);
            holder.binding.colorBar.setBackgroundColor(androidx.appcompat.b_2.l(hexColor));
        }
        // Returning false lets Glide still place the drawable into the target view itself.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        holder.binding.productImage.setBackgroundResource(R.drawable.ic_order_no_product_image);
        holder.binding.colorBar.setVisibility(View.GONE);
        // Returning false lets Glide go on with its own failure handling for the target.
        return false;
    }

}
