/*
 * Shows one order: its number and creation date, a status line, the money totals and a list of
 * line items. onCreate reads the order as a serialized ShoppingCart from the "orders" argument,
 * and onViewCreated fills every view from it once. The view model is fetched from the activity, so
 * it is the same instance MyOrdersFragment uses.
 */
package com.norsazo.views.fragments.myorders;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.OrderItemsAdapter;
import com.norsazo.databinding.BaseOrderDetailsBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.nl.flexa.R;
import com.norsazo.viewmodels.fragmentviewmodel.OrderHistoryViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class OrderDetailsFragment extends BaseFragment {

    public BaseOrderDetailsBinding binding;
    public ShoppingCart cart;
    public OrderHistoryViewModel viewModel;
    public CompositeDisposable disposables;
    public static final int UNSET_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, cart stays null, and onViewCreated reads it without a check. The
        // fragment must therefore be created with an "orders" ShoppingCart.
        if (getArguments() != null) {
            cart = (ShoppingCart) getArguments().getSerializable("orders");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (BaseOrderDetailsBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_order_details, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(requireActivity()).get(OrderHistoryViewModel.class);
        disposables = new CompositeDisposable();
        // The header is built as the order-number label, a space, the cart number, a space, the
        // "on" label, a space and then the date.
        StringBuilder builder = new StringBuilder().append(androidx.appcompat.c_2.p(requireContext(), "order_no_text"));
        builder.append(" ")
                .append(cart.getCartNumber())
                .append(" ")
                .append(androidx.appcompat.c_2.p(getContext(), "order_on_text"))
                .append(" ");
        String createdAt = cart.getCreatedAt();
        try {
            Locale locale = Locale.US;
            // 'Z' is matched as a literal and both formats use the default time zone, so the day
            // shown is the day written in the string. The time is dropped, and year-month-day
            // becomes day/month/year.
            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale);
            DateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy", locale);
            Date date = inputFormat.parse(createdAt);
            Objects.requireNonNull(date);
            createdAt = outputFormat.format(date);
        } catch (ParseException e) {
            // an unparsable date is shown as received
        }
        builder.append(createdAt);
        String text = builder.toString();
        binding.orderNumberText.setText(text);
        // Only "complete" gets the confirmed text, colour and icon. "cancelled" and any other
        // state get the cancelled text, colour and icon, with the icon drawn to the right of the
        // text.
        if (cart.getState().equals("complete")) {
            binding.orderStatusText.setText(androidx.appcompat.c_2.p(requireContext(), "order_status_confirmed"));
            binding.orderStatusText.setTextColor(getResources().
                    getColor(R.color.order_history_confirmed, null));
            binding.orderStatusText.setCompoundDrawablesWithIntrinsicBounds(null, null, androidx.core.content.ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_confirmed), null);

        } else if (cart.getState().equals("cancelled")) {
            binding.orderStatusText.setText(androidx.appcompat.c_2.p(requireContext(), "order_status_cancelled"));
            binding.orderStatusText.setTextColor(getResources().
                    getColor(R.color.order_history_cancelled, null));
            binding.orderStatusText.setCompoundDrawablesWithIntrinsicBounds(null, null, androidx.core.content.ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_cancelled), null);
        } else {
            binding.orderStatusText.setText(androidx.appcompat.c_2.p(requireContext(), "order_status_cancelled"));
            binding.orderStatusText.setTextColor(getResources().
                    getColor(R.color.order_history_cancelled, null));
            binding.orderStatusText.setCompoundDrawablesWithIntrinsicBounds(null, null, androidx.core.content.ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_cancelled), null);
        }
        // The total label is its own text, then a space, then the tax-included message, all in one
        // span.
        String summaryText = androidx.appcompat.c_2.p(requireContext(), "total_amount_text");
        SpannableStringBuilder summaryTextBuilder
                = new SpannableStringBuilder(summaryText);
        summaryTextBuilder.append(" ");
        summaryTextBuilder.append(
                androidx.appcompat.c_2.p(requireContext(), "ecommerce_including_tax_msg"));
        binding.totalLabelText.setText(summaryTextBuilder);
        // Amounts are shown as the cart's display strings, with no formatting here.
        binding.itemTotalText.setText(cart.getDisplayItemTotal());
        binding.taxTotalText.setText(cart.getDisplayIncludedTaxTotal());
        binding.shippingTotalText.setText(cart.getDisplayShipTotal());
        binding.adjustmentTotalText.setText(cart.getDisplayAdjustmentTotal());
        binding.totalText.setText(cart.getDisplayTotal());

        // Line items are listed vertically with a divider between rows, and the adapter receives
        // the cart's line items directly.
        binding.lineItemsRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.lineItemsRecyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        OrderItemsAdapter adapter = new OrderItemsAdapter(cart.getLineItems(),
                new androidx.core.view.inputmethod.c_2(this, 7));
        binding.lineItemsRecyclerView.setAdapter(adapter);
    }


    @Override
    public void onStop() {
        super.onStop();
        // disposables is null until onViewCreated has run, hence the check.
        if (disposables != null) {
            disposables.clear();
        }
    }
}
