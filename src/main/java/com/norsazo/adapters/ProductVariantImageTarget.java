/*
 * Receives a product variant's image as a Glide custom target and puts it into an order item row.
 * It then shows the variant's colour swatch, or hides it when the hex value is null or empty. On
 * failure it sets a no-image background and hides the swatch. Unlike a view target, Glide does not
 * set the image itself, so onResourceReady has to do it.
 */
package com.norsazo.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.norsazo.model.shoppingcart.cartdetails.ProductVariant;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.AppUtils;

public final class ProductVariantImageTarget extends com.bumptech.glide.request.target.CustomTarget<Drawable> {

    public final ProductVariant variant;
    public final OrderItemsAdapter.OrderItemViewHolder holder;

    public ProductVariantImageTarget(OrderItemsAdapter.OrderItemViewHolder holder, ProductVariant variant) {
        this.holder = holder;
        this.variant = variant;
    }

    /**
     * Nothing is reset when the request is cleared, so the row keeps the last image.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        Drawable drawable = (Drawable) resource;
        holder.productImage.setImageDrawable(drawable);

        String colorHex = variant.getColorHex();

        if (AppUtils.isNullOrEmpty(colorHex)) {
            holder.colorSwatch.setVisibility(View.GONE);
        } else {
            holder.colorSwatch.setVisibility(View.VISIBLE);
            holder.colorSwatch.setBackgroundColor(androidx.appcompat.b_2.l(colorHex));
        }
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        holder.productImage.setBackgroundResource(R.drawable.ic_order_no_product_image);
        holder.colorSwatch.setVisibility(View.GONE);
    }

}
