/*
 * Shows paged order history, one row per ShoppingCart, with cart number, total, status, completion
 * date and a packshot of one line item. onBindViewHolder formats the date and styles the status.
 * It then starts a Glide load whose PackshotLoadListener sets or hides the colour bar once the
 * image is ready or has failed. The context passed in is used for label text, resources and Glide
 * on every bind.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.core.content.ContextCompat;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.OrderGroupItemBinding;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.nl.flexa.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class OrderHistoryAdapter
        extends PagingDataAdapter<ShoppingCart, RecyclerView.ViewHolder> {

    public Context context;
    public OrderListener listener;

    /**
     * The listener argument is stored as the adapter's OrderListener, and the shared DIFF_CALLBACK
     * is handed to the paging base class.
     */
    public OrderHistoryAdapter(Context context,
                               androidx.room.a0 listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
        this.context = context;
    }

    /**
     * Builds "label : value"; for example label Total and value 12 give "Total : 12", and an empty
     * value leaves a trailing "label : ".
     */
    public String joinLabelValue(String label, String value) {
        var span = new SpannableStringBuilder(label);
        span.append(" : ");
        span.append(value);
        return span.toString();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        String completedDate;
        ShoppingCart cart = getItem(position);
        // getItem returns null for a paging placeholder, in which case the row is left as it was.
        if (cart != null) {
            OrderHistoryAdapter.OrderViewHolder orderViewHolder = (OrderHistoryAdapter.OrderViewHolder) holder;
            String completedAt = cart.getCompletedAt();
            // completion time comes as a UTC timestamp and is shown as a date only
            try {
                // The input must match this pattern exactly, with milliseconds and a literal Z,
                // and is read as UTC. The result is printed by a second format that uses the
                // device's default time zone and locale, so near midnight the shown day can differ
                // from the UTC day.
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date date = format.parse(completedAt);
                if (date != null) {
                    completedDate = new SimpleDateFormat("dd/MM/yyyy").format(Long.valueOf(date.getTime()));
                } else {
                    completedDate = "";
                }
            } catch (ParseException e) {
                // Any unparsable timestamp shows an empty date instead of failing the bind.
                e.getMessage();
                completedDate = "";
            }

            // Only the date label carries a value; the order number, value and status labels get
            // an empty value, because their values go into the separate text views below.
            orderViewHolder.binding.orderNoLabel.setText(joinLabelValue(androidx.appcompat.c_2.p(context, "order_no_text"), ""));
            orderViewHolder.binding.orderValueLabel.setText(joinLabelValue(androidx.appcompat.c_2.p(context, "order_value_text"), ""));
            orderViewHolder.binding.orderStatusLabel.setText(joinLabelValue(androidx.appcompat.c_2.p(context, "order_status_text"), ""));
            orderViewHolder.binding.orderDateLabel.setText(joinLabelValue(androidx.appcompat.c_2.p(context, "order_date_text"), completedDate));

            orderViewHolder.binding.cartNumberText.setText(cart.getCartNumber());
            orderViewHolder.binding.totalText.setText(cart.getDisplayTotal());
            // The raw state is shown first and only replaced for the two known states; any other
            // state keeps this text.
            orderViewHolder.binding.statusText.setText(cart.getState());
            //set cart order status name
            if (cart.getState().equals("complete")) {
                orderViewHolder.binding.statusText.setText(androidx.appcompat.c_2.p(context, "order_status_confirmed"));
                orderViewHolder.binding.statusText.setTextColor(context.getResources().getColor(R.color.order_history_confirmed, null));
                orderViewHolder.binding.statusText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_confirmed), null);
            } else if (cart.getState().equals("cancelled")) {
                orderViewHolder.binding.statusText.setText(androidx.appcompat.c_2.p(context, "order_status_cancelled"));
                orderViewHolder.binding.statusText.setTextColor(context.getResources().getColor(R.color.order_history_cancelled, null));
                orderViewHolder.binding.statusText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_cancelled), null);
            } else {
                // Holders are reused, so any other state restores the colours captured when the
                // holder was created and removes an icon that an earlier complete or cancelled
                // order may have set.
                orderViewHolder.binding.statusText.setTextColor(orderViewHolder.defaultStatusColors);
                orderViewHolder.binding.statusText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            // With two or more items the icon shows a count of the rest, e.g. 4 line items give
            // "+3".
            if (!cart.getLineItems().isEmpty() && cart.getLineItems().size() > 1) {
                orderViewHolder.binding.extraItemsIcon.setVisibility(View.VISIBLE);
                // set extra item text
                var spanBuilder = new SpannableStringBuilder("+");
                spanBuilder.append(String.valueOf(cart.getLineItems().size() - 1));
                orderViewHolder.binding.extraItemsText.setText(spanBuilder);
                // set cart item image
                String imageUrl = "";
                String hexCode = "";
                // The first item with a valid display URL supplies both the image and the bar
                // colour; if none qualifies, both stay empty and the load is given an empty
                // string.
                for (int i = 0; i < cart.getLineItems().size(); i++) {
                    String url = cart.getLineItems().get(i).getProductVariant().getDisplayImage();
                    if (URLUtil.isValidUrl(url)) {
                        imageUrl = url;
                        hexCode = cart.getLineItems().get(i).getProductVariant().getColorHex();
                        break;
                    }
                }
                // Create a listener to handle the result of the Glide load operation
                PackshotLoadListener listener = new PackshotLoadListener(orderViewHolder, hexCode);

                // Glide request to load the image into the image view, applying the listener
                RequestBuilder<Drawable> request = Glide.with(context).load(imageUrl);
                // drop earlier request listeners
                request.listener(listener);
                request.into(orderViewHolder.binding.productImage);
            } else if (!cart.getLineItems().isEmpty()) {
                orderViewHolder.binding.extraItemsIcon.setVisibility(View.GONE);
                String hexCode = cart.getLineItems().get(0).getProductVariant().getColorHex();
                // Create a listener to handle the result of the Glide load operation
                PackshotLoadListener listener = new PackshotLoadListener(orderViewHolder, hexCode);
                RequestBuilder<Drawable> request = Glide.with(context)
                        .load(cart.getLineItems().get(0).getProductVariant().getDisplayImage());
                // drop earlier request listeners
                request.listener(listener);
                request.into(orderViewHolder.binding.productImage);
            } else {
                orderViewHolder.binding.extraItemsIcon.setVisibility(View.GONE);
            }

            ((OrderHistoryAdapter.OrderViewHolder) holder).binding.rootLayout.setOnClickListener(new ActionClickListener(1, this, cart));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        var layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_group_layout, parent, false);
        return new OrderViewHolder(layout);
    }

    public static final DiffUtil.ItemCallback<ShoppingCart> DIFF_CALLBACK = new DiffUtil.ItemCallback<ShoppingCart>() {
        @Override
        public boolean areItemsTheSame(ShoppingCart oldItem, ShoppingCart newItem) {
            return oldItem.getCartNumber() == newItem.getCartNumber();
        }

        @Override
        public boolean areContentsTheSame(ShoppingCart oldItem, ShoppingCart newItem) {
            return true;
        }
    };

    public interface OrderListener {
    }

    public final class OrderViewHolder extends RecyclerView.ViewHolder {

        /**
         * Field initialisers run after super(view) has set itemView, and in written order, so
         * binding exists before statusText's original colours are captured for the reset in
         * onBindViewHolder.
         */
        public OrderGroupItemBinding binding = (OrderGroupItemBinding) androidx.databinding.DataBindingUtil.bind(itemView);
        private final ColorStateList defaultStatusColors = binding.statusText.getTextColors();

        public OrderViewHolder(View view) {
            super(view);
        }
    }
}
