/*
 * Lists the line items of an order, showing each product's image, name, colour, size, quantity,
 * unit price and total. onCreateViewHolder records the parent's Context. onBindViewHolder then
 * uses that Context to start a Glide image load and to build the size caption. Each row gets a
 * ColourClickListener built with this adapter, the row position and 1. The listener passed to the
 * constructor is stored as an OrderItemCallback, which declares no methods.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.runnables.LayoutInflaterHelper;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.model.shoppingcart.cartdetails.ProductVariant;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.AppUtils;

import java.util.List;

public final class OrderItemsAdapter extends RecyclerView.Adapter {
    public final OrderItemCallback listener;
    /**
     * Kept by reference from the caller, and getItemCount returns its size.
     */
    public final List<LineItem> lineItems;
    /**
     * Null until the first onCreateViewHolder call, and onBindViewHolder relies on that call
     * having run.
     */
    public Context context;

    public OrderItemsAdapter(List lineItems, androidx.core.view.inputmethod.c_2 listener) {
        this.lineItems = lineItems;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.lineItems.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflaterHelper.inflate(parent, R.layout.adapter_order_items, parent, false);
        this.context = parent.getContext();
        return (RecyclerView.ViewHolder)(new OrderItemViewHolder(view));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderItemViewHolder viewHolder = (OrderItemViewHolder)holder;
        ProductVariant productVariant = this.lineItems.get(position).getProductVariant();
        // Glide loads the variant's display image into a ProductVariantImageTarget holding this
        // holder and variant, so the target receives the result instead of an ImageView directly.
        com.bumptech.glide.RequestBuilder<Drawable> productDrawable = com.bumptech.glide.Glide.with(this.context).load(productVariant.getDisplayImage());
        ProductVariantImageTarget productVariantImageTarget = new ProductVariantImageTarget(viewHolder, productVariant);
        productDrawable.into(productVariantImageTarget);
        viewHolder.productName.setText(productVariant.getName());
        // Visibility is set in both branches because holders are recycled. Without this, a row
        // with no colour could keep the colour name shown for an earlier row.
        if(AppUtils.isNullOrEmpty(productVariant.getColor())){
            viewHolder.colorName.setVisibility(View.GONE);
        } else{
            viewHolder.colorName.setVisibility(View.VISIBLE);
            viewHolder.colorName.setText(productVariant.getColor());
        }
        // The caption is the value returned for order_size_text, then " : ", then the size. With
        // Size and 40 it reads Size : 40.
        SpannableStringBuilder ssb = new SpannableStringBuilder(androidx.appcompat.c_2.p(this.context, "order_size_text"));
        ssb.append(" : ");
        ssb.append(productVariant.getSize());
        viewHolder.sizeText.setText(ssb);
        // String.valueOf turns a numeric quantity into digits, so setText does not treat it as a
        // resource id.
        viewHolder.quantityText.setText(String.valueOf(this.lineItems.get(position).getQuantity()));
        viewHolder.priceText.setText(this.lineItems.get(position).getDisplayPrice());
        viewHolder.totalText.setText(this.lineItems.get(position).getDisplayTotal());
        viewHolder.rootLayout.setOnClickListener((new ColourClickListener(this, position, 1)));
    }

    public static final class OrderItemViewHolder extends RecyclerView.ViewHolder {

        public TextView quantityText;
        public TextView priceLabel;
        public TextView priceText;
        public TextView totalText;
        public View colorSwatch;
        public ImageView productImage;
        public TextView productName;
        public TextView colorName;
        public TextView sizeText;
        public ConstraintLayout rootLayout;

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        public OrderItemViewHolder(View view) {
            super(view);
            this.colorSwatch = view.findViewById(R.id.view_product_color);
            this.productImage = (ImageView)view.findViewById(R.id.iv_product_item);
            this.productName = (TextView)view.findViewById(R.id.tv_product_name);
            this.colorName = (TextView) view.findViewById(R.id.tv_color_name);
            this.sizeText = (TextView)view.findViewById(R.id.tv_product_size);
            this.quantityText = (TextView)view.findViewById(R.id.tv_product_quantity);
            this.priceLabel = (TextView)view.findViewById(R.id.tv_product_price_title);
            this.priceText = (TextView)view.findViewById(R.id.tv_product_price);
            this.totalText = (TextView)view.findViewById(R.id.tv_price);
            this.rootLayout = (ConstraintLayout)view.findViewById(R.id.cl_root_layout);
        }
    }

    public interface OrderItemCallback {
    }

}
