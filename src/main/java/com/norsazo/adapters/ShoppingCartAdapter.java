/*
 * Feeds a RecyclerView with a shopping cart, where every row but the last is a line item and the
 * last is a discount and totals summary. getItemViewType picks the kind by position and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then hands the item to the
 * holder's own bind, so the items list must end with a DiscountItem and hold LineItem objects
 * everywhere else. Taps on row controls go to listener objects built with a numeric code, the
 * holder and the item or its variant.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ActionClickListener;
import app.listeners.ViewClickListener;
import app.listeners2.ActionClickHandler;
import app.listeners2.DetailsClickListener;
import app.listeners2.DiscountApplyClickListener;
import app.listeners2.ViewClickHandler;
import app.runnables.LayoutInflaterHelper;

import com.norsazo.databinding.CouponSummaryBaseBinding;
import com.norsazo.databinding.DetailsBaseBinding;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.shoppingcart.cartdetails.DiscountItem;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.model.shoppingcart.cartdetails.ProductVariant;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCartItem;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ImageUtils;

import java.util.ArrayList;

public final class ShoppingCartAdapter
        extends RecyclerView.Adapter {

    /**
     * Cart rows in display order; whatever entry is last is treated as the discount summary.
     */
    public ArrayList items;
    public ShoppingCartListener listener;

    /**
     * Binds the summary row: delivery cost, subtotal, and the discount code entry with its apply
     * and remove buttons.
     */
    public final class DiscountViewHolder
            extends ShoppingCartViewHolder {
        public CouponSummaryBaseBinding binding;

        public DiscountViewHolder(View view) {
            super(view);
            this.binding = (CouponSummaryBaseBinding) androidx.databinding.DataBindingUtil.bind(view);
        }

        @Override
        public final void bind(ShoppingCartItem shoppingCartItem) {
            DiscountItem discountItem = (DiscountItem) shoppingCartItem;
            this.binding.deliveryCostText.setText(discountItem.getEstimatedDeliveryCost());
            this.binding.subTotalText.setText(discountItem.getSubTotal());
            CouponSummaryBaseBinding couponBinding = this.binding;
            // The input's background, text and left padding are reset on each bind, before the
            // discount state is applied.
            couponBinding.discountCodeInput.setBackground(androidx.core.content.ContextCompat.getDrawable(
                    couponBinding.discountMessageText.getContext(), R.drawable.border_for_edit_text_and_spinner));
            this.binding.discountCodeInput.setText("");
            this.binding.discountCodeInput.setPadding(ImageUtils.dpToPx(this.binding.discountCodeInput.getContext(),
                    this.itemView.getResources().getDimension(R.dimen.discount_code_hint_padding)), 0, 0, 0);
            Context context = this.binding.discountCodeInput.getContext();
            // A success message is toasted in preference to an error, and the error toast also
            // requires isError to be true.
            if (!AppUtils.isNullOrEmpty(discountItem.getSuccessMessage())) {
                AppUtils.showCustomToast(context, discountItem.getSuccessMessage());
            } else if (discountItem.isError() && !AppUtils.isNullOrEmpty(discountItem.getErrorMessage())) {
                AppUtils.showCustomToast(context, discountItem.getErrorMessage());
            }
            // An applied discount locks the input with its code shown and swaps apply for remove;
            // otherwise the input stays editable and the amount is hidden.
            if (discountItem.isDiscountApplied()) {
                this.binding.applyDiscountButton.setVisibility(View.GONE);
                this.binding.removeDiscountButton.setVisibility(View.VISIBLE);
                SimpleTextView messageText = this.binding.discountMessageText;
                messageText.setTextColor(androidx.core.content.ContextCompat.getColor(messageText.getContext(), R.color.colorAccent));
                SimpleTextView simpleTextView = this.binding.discountMessageText;
                simpleTextView.setText(androidx.appcompat.c_2.p(simpleTextView.getContext(), "ecommerce_discount_applied_msg"));
                this.binding.discountMessageText.setVisibility(View.VISIBLE);
                this.binding.discountAmountLayout.setVisibility(View.VISIBLE);
                this.binding.discountAmountText.setText(discountItem.getDiscountAmount());
                this.binding.discountCodeInput.setEnabled(false);
                this.binding.discountCodeInput.setText(discountItem.getDiscountCode());
            } else {
                this.binding.discountMessageText.setVisibility(View.GONE);
                if (discountItem.isError()) {
                    this.binding.discountCodeInput.setText("");
                }
                this.binding.applyDiscountButton.setVisibility(View.VISIBLE);
                this.binding.removeDiscountButton.setVisibility(View.GONE);
                this.binding.discountAmountLayout.setVisibility(View.GONE);
                this.binding.discountCodeInput.setEnabled(true);
            }
            // Both buttons are wired on every bind, whichever of them is visible.
            this.binding.removeDiscountButton.setOnClickListener(new DiscountApplyClickListener(this, 1));
            this.binding.applyDiscountButton.setOnClickListener(new ViewClickHandler(this, 2));
            // The code section is hidden first and shown again only when the configuration flag
            // reads true.
            this.binding.discountCodeLayout.setVisibility(View.GONE);
            Context context2 = this.binding.applyDiscountButton.getContext();
            // the discount code entry is shown only when enabled in the app configuration
            if (new SharedPreferenceManager(context2, "norsazo_configurations", Context.MODE_PRIVATE).getBoolean("enableEcommerceDiscountCode", true)) {
                this.binding.discountCodeLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Binds one cart line: image, optional colour swatch and colour name, size, price, quantity
     * and the tap handlers.
     */
    public final class LineItemViewHolder
            extends ShoppingCartViewHolder {
        public final DetailsBaseBinding binding;

        public LineItemViewHolder(View view) {
            super(view);
            this.binding = (DetailsBaseBinding) androidx.databinding.DataBindingUtil.bind(view);
        }

        @Override
        public final void bind(ShoppingCartItem shoppingCartItem) {
            LineItem lineItem = (LineItem) shoppingCartItem;
            com.bumptech.glide.Glide.with(this.itemView.getContext())
                    .load(ImageUtils.loadAssetDrawable(this.itemView.getContext(), lineItem.getDisplayImage()))
                    .into(this.binding.secondImage);
            // The divider is painted with the variant's colour hex and is hidden when that hex is
            // null or empty.
            if (lineItem.getProductVariant().getColorHex() == null || lineItem.getProductVariant().getColorHex().length() <= 0) {
                this.binding.divider.setVisibility(View.GONE);
            } else {
                this.binding.divider.setBackgroundColor(androidx.appcompat.b_2.l(lineItem.getProductVariant().getColorHex()));
                this.binding.divider.setVisibility(View.VISIBLE);
            }
            this.binding.secondText.setText(lineItem.getProductVariant().getName());
            SimpleTextView simpleTextView = this.binding.fourthText;
            // The size line is the text returned for the ordersizetitle key, then " : ", then the
            // size; for a size of 42 it ends in " : 42".
            StringBuilder sb = new StringBuilder();
            sb.append(androidx.appcompat.c_2.p(this.binding.fourthText.getContext(), "ecommerce_ordersizetitle"));
            sb.append(" : ");
            sb.append(lineItem.getProductVariant().getSize());
            simpleTextView.setText(sb.toString());
            if (lineItem.getProductVariant().getColor() == null || lineItem.getProductVariant().getColor().length() <= 0) {
                this.binding.firstText.setVisibility(View.GONE);
            } else {
                this.binding.firstText.setVisibility(View.VISIBLE);
            }
            this.binding.firstText.setText(lineItem.getProductVariant().getColor());
            this.binding.thirdText.setText(lineItem.getDisplay_amount());
            // Quantity must be non-null, since it is both turned into text and unboxed below.
            final Integer quantity = lineItem.getQuantity();
            this.binding.sixthText.setText(quantity.toString());
            // the quantity cannot be lowered below one
            if (quantity.intValue() == 1) {
                this.binding.thirdImage.setEnabled(false);
            } else {
                this.binding.thirdImage.setEnabled(true);
            }
            // The image and text controls receive the whole line item, while the frame tap
            // receives only its product variant.
            this.binding.firstImage.setOnClickListener(new ActionClickListener(4, this, lineItem));
            this.binding.fifthText.setOnClickListener(new ViewClickListener(5, this, lineItem));
            this.binding.thirdImage.setOnClickListener(new ActionClickHandler(5, this, lineItem));
            final ProductVariant productVariant = lineItem.getProductVariant();
            this.binding.frameLayout.setOnClickListener(new DetailsClickListener(2, this, productVariant));
        }
    }

    /**
     * Type of the listener the adapter is built with; it declares no methods.
     */
    public interface ShoppingCartListener {
    }

    /**
     * Common base so that onBindViewHolder can call bind without knowing the row kind.
     */
    public abstract class ShoppingCartViewHolder
            extends RecyclerView.ViewHolder {

        public ShoppingCartViewHolder(View view) {
            super(view);
        }

        public abstract void bind(ShoppingCartItem shoppingCartItem);
    }

    public ShoppingCartAdapter(ShoppingCartListener shoppingCartListener) {
        this.items = new ArrayList<>();
        this.listener = shoppingCartListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ShoppingCartViewHolder holder;
        // View type 0 gets the line item layout; any other type, which getItemViewType produces
        // only for the last row, gets the summary layout.
        if (i == 0) {
            holder = new LineItemViewHolder(LayoutInflaterHelper.inflate(viewGroup, R.layout.adapter_shopping_cart, viewGroup, false));
        } else {
            holder = new DiscountViewHolder(LayoutInflaterHelper.inflate(viewGroup, R.layout.item_shopping_cart_discount_code, viewGroup, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ((ShoppingCartViewHolder) holder).bind((ShoppingCartItem) this.items.get(i));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // the last row holds the discount and totals, all others are line items
    @Override
    public int getItemViewType(int i) {
        // With four items, positions 0 to 2 are line items and position 3 is the summary; a
        // single-item list shows only the summary.
        return i == this.items.size() - 1 ? 1 : 0;
    }
}
