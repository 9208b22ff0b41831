/*
 * Shows a cart summary in a RecyclerView where every row except the last is a product line and the
 * last row is the order subtotal. getItemViewType picks the row kind from the position alone.
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder hands the list
 * entry to that holder's bind, which casts it to LineItem or OrderSummarySubTotal. The list must
 * therefore hold LineItem entries followed by one OrderSummarySubTotal, or the casts throw. The
 * delivery note given to the constructor is read by every subtotal bind.
 */
package com.norsazo.adapters;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.runnables.LayoutInflaterHelper;
import com.norsazo.databinding.InfoPanelBinding;
import com.norsazo.databinding.ProductTextBinding;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.model.shoppingcart.cartdetails.OrderSummarySubTotal;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCartItem;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public final class CartSummaryAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list itself, not a copy, so changes to it must be followed by the usual
     * RecyclerView notify calls.
     */
    public List<ShoppingCartItem> items;
    public String deliveryNote;
    /**
     * Overwritten by every LineItemViewHolder constructor, so it refers to the binding of the line
     * row created most recently.
     */
    public InfoPanelBinding orderItemBinding;
    /**
     * Set by each SubTotalViewHolder constructor and read by SubTotalViewHolder.bind, so a bind
     * draws into the binding of the latest subtotal holder created.
     */
    public ProductTextBinding subtotalBinding;

    public CartSummaryAdapter(String deliveryNote, ArrayList cartRefItems) {
        this.items = cartRefItems;
        this.deliveryNote = deliveryNote;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Only the last position gets type 1. With three items, positions 0 and 1 give 0 and
        // position 2 gives 1, and a list of one item is shown only as a subtotal.
        return position == this.items.size() - 1 ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;
        switch (viewType) {
            case 0:
                view = LayoutInflaterHelper.inflate(parent, R.layout.item_order_summary, parent, false);
                viewHolder = (RecyclerView.ViewHolder)(new LineItemViewHolder(view));
                break;
            // Any type other than 0, which here can only be 1, gets the subtotal layout.
            default:
                view = LayoutInflaterHelper.inflate(parent, R.layout.item_order_summary_subtotal, parent, false);
                viewHolder = (RecyclerView.ViewHolder)(new SubTotalViewHolder(view));
        }

        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both holder kinds extend CartItemViewHolder, so this one cast covers them and each
        // holder decides how to read its item.
        CartItemViewHolder cartViewHolder = (CartItemViewHolder)holder;
        cartViewHolder.bind(this.items.get(position));
    }

    public abstract class CartItemViewHolder extends RecyclerView.ViewHolder {
        public CartItemViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(ShoppingCartItem item);
    }

    public final class LineItemViewHolder extends CartItemViewHolder {
        private final InfoPanelBinding binding;

        public LineItemViewHolder(View itemView) {
            super(itemView);
            binding = (InfoPanelBinding)androidx.databinding.DataBindingUtil.bind(itemView);
            orderItemBinding = binding;
        }

        @Override
        public final void bind(ShoppingCartItem item) {
            LineItem lineItem = (LineItem)item;
            InfoPanelBinding orderItemBinding = this.binding;
            // The name is a fixed prefix, the supported language, the variant's product id and
            // .png. With language en and id 42 it ends in -en-Products-42.png.
            String imageName = "enlflx-" + AppUtils.getSupportedLanguage() + "-Products-" + lineItem.getProductVariant().getSanta_maria_product_id() + ".png";
            orderItemBinding.logoImage.setImageDrawable(ImageUtils.loadAssetDrawable(this.itemView.getContext(), imageName));
            orderItemBinding.valueText.setText(lineItem.getProductVariant().getName());
            orderItemBinding.subtitleText.setText(lineItem.getProductVariant().getColor());
            // The footer joins the value returned for ecommerce_ordersizetitle, ": ", the size, a
            // space and the quantity formatted with the pattern returned for ecommerce_qty_title.
            // With Size, size L, pattern Qty %d and quantity 2 it reads Size: L Qty 2.
            orderItemBinding.footerText.setText(
                    androidx.appcompat.c_2.p(orderItemBinding.footerText.getContext(), "ecommerce_ordersizetitle")
                    +
                    ": "
                    +
                    lineItem.getProductVariant().getSize()
                    +
                    " "
                    +
                    String.format(androidx.appcompat.c_2.p(orderItemBinding.footerText.getContext(), "ecommerce_qty_title")
                            ,
                            lineItem.getQuantity()
                    )
            );

            orderItemBinding.titleText.setText(lineItem.getDisplay_amount());
        }
    }

    public final class SubTotalViewHolder extends CartItemViewHolder {
        /**
         * Holds the text the layout gives secondTextView, captured before any bind replaces it.
         * The no-note branch can then rebuild label plus cost on each rebind instead of appending
         * to earlier output.
         */
        private final CharSequence deliveryLabel;

        public SubTotalViewHolder(View itemView) {
            super(itemView);
            subtotalBinding = (ProductTextBinding)androidx.databinding.DataBindingUtil.bind(itemView);
            deliveryLabel = subtotalBinding.secondTextView.getText();
        }

        @Override
        public final void bind(ShoppingCartItem item) {
            OrderSummarySubTotal subtotal = (OrderSummarySubTotal)item;
            subtotalBinding.thirdTextView.setText(subtotal.getSubTotal());
            // TextUtils.isEmpty treats both a null note and an empty note as no note.
            if (!TextUtils.isEmpty(CartSummaryAdapter.this.deliveryNote)) {
                subtotalBinding.secondTextView.setText(CartSummaryAdapter.this.deliveryNote);
                subtotalBinding.firstTextView.setText(subtotal.getDeliveryCost());
                subtotalBinding.firstTextView.setVisibility(View.VISIBLE);
            } else {
                subtotalBinding.firstTextView.setVisibility(View.GONE);
                // A label of Delivery and a cost of 4.95 give Delivery 4.95.
                subtotalBinding.secondTextView.setText(deliveryLabel + " " + subtotal.getDeliveryCost());
            }
            // Hidden first so that a rebind without a discount clears any discount shown before.
            // It is shown again only when isDiscountApplied is true.
            subtotalBinding.rootLayoutTop.setVisibility(View.GONE);
            if (subtotal.isDiscountApplied()) {
                subtotalBinding.rootLayoutTop.setVisibility(View.VISIBLE);
                subtotalBinding.fourthTextView.setText(subtotal.getDiscountAmount());
            }
        }
    }
}
