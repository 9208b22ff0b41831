/*
 * Shows an order summary in a title-less dialog with a transparent window. Once the activity
 * exists, it reads the cart number and token from its arguments, shows a progress bar and
 * subscribes an OrderSummaryObserver to the view model's cart-details load; that observer fills
 * the dialog when the cart arrives. The binding is inflated in onCreateView, which runs before
 * onActivityCreated, so the load can already use it.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.databinding.OrderSummaryBinding2;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;
import com.norsazo.views.activities.MainActivity;

public class OrderSummaryFragment extends DialogFragment {

  public static final int defaultValue = 0;
  public String region;
  public OrderSummaryBinding2 binding;
  public CartViewModel viewModel;
  public String cartNumber;
  public String cartToken;
  public OrderSummaryObserver cartObserver;

  public OrderSummaryFragment() {}

  public OrderSummaryFragment(String region) {
    this.region = region;
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    viewModel = new ViewModelProvider(this).get(CartViewModel.class);
    // The host must be a MainActivity, or this cast throws.
    viewModel.listener = (MainActivity) getActivity();
    AnalyticsHelper.getInstance().setScreen(OrderSummaryFragment.class, "order_summary");
    if (getArguments() != null) {
      cartNumber = getArguments().getString("cart_number");
      cartToken = getArguments().getString("cart_token");
    }
    // Runs even without arguments, in which case both cart values are null and are still passed on
    // to the view model.
    this.loadCartDetails(cartNumber, cartToken);
    // The dialog already exists at this point because onCreateDialog has run, and clearing its
    // window background leaves only the inflated layout visible.
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
  }

  @Override
  @NonNull
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    final Dialog dialog = super.onCreateDialog(savedInstanceState);
    // requestFeature must be called before the window gets any content, which is why it happens
    // right after the dialog is created.
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    return dialog;
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding =
        (OrderSummaryBinding2) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_order_summary, container, false);
    binding.okButton.setOnClickListener(new app.listeners2.ClickListener(this, 16));
    binding.closeButton.setOnClickListener(new app.listeners2.ClickListener2(this, 25));
    return binding.getRoot();
  }

  @Override
  public final void onResume() {
    super.onResume();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    DeviceUtils.configureAlertDialog(getContext(), getDialog());
    this.binding.totalTitleText.setText(androidx.appcompat.c_2.p(getActivity(), "ecommerce_totaltitle"));
  }

  /**
   * The progress bar is shown before subscribing; OrderSummaryObserver hides it again on both
   * success and error.
   */
  private void loadCartDetails(String cartToken1, String cartNumber1) {
    binding.progressBar.setVisibility(View.VISIBLE);
    cartObserver = new OrderSummaryObserver(this);
    viewModel.loadCartDetails(cartToken1, cartNumber1).subscribe(cartObserver);
  }
}
