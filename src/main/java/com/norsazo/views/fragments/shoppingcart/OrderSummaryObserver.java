/*
 * Fills the order summary dialog when the cart arrives: it hides the progress bar, shows the item
 * count and total, and builds the list for CartSummaryAdapter, which holds the line items followed
 * by a single subtotal row. When that list has more than five entries, the list view's height is
 * capped at about half the screen. On error, it only hides the progress bar.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.adapters.CartSummaryAdapter;
import com.norsazo.model.shoppingcart.cartdetails.OrderSummarySubTotal;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import java.util.ArrayList;
import java.util.List;

public final class OrderSummaryObserver extends io.reactivex.observers.DisposableSingleObserver {
  public final OrderSummaryFragment fragment;

  public OrderSummaryObserver(OrderSummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess(Object value) {
    ShoppingCart shoppingCart = (ShoppingCart) value;

    fragment.binding.progressBar.setVisibility(View.GONE);
    fragment.binding.itemCountText.setText(
        shoppingCart.getLineItems().size()
            + " "
            + androidx.appcompat.c_2.p(fragment.getContext(), "ecommerce_item_title"));
    fragment.binding.shoppingCartTotalText.setText(shoppingCart.getDisplayTotal());

    fragment.getContext();
    // Orientation 1 is vertical, and the list is not reversed.
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(fragment.getContext(), 1, false);

    // The raw list holds two kinds of entries: the cart's line items and, last, one
    // OrderSummarySubTotal.
    ArrayList orderSummaryItemList = new ArrayList<>();
    orderSummaryItemList.addAll(shoppingCart.getLineItems());

    OrderSummarySubTotal orderSummarySubTotal = new OrderSummarySubTotal();

    orderSummarySubTotal.setDeliveryCost(shoppingCart.getDisplayShipTotal());
    orderSummarySubTotal.setSubTotal(shoppingCart.getDisplayItemTotal());

    // Discount fields are set only when a promo code is present, and the amount gets a leading
    // minus, so a displayed discount of "€5.00" becomes "-€5.00".
    if (!TextUtils.isEmpty(shoppingCart.getPromoCodeValue())) {
      orderSummarySubTotal.setDiscountApplied(true);
      orderSummarySubTotal.setDiscountAmount("-" + shoppingCart.getDisplayPromotionDiscountTotal());
      orderSummarySubTotal.setDiscountCode(shoppingCart.getPromoCodeValue());
    }

    orderSummaryItemList.add(orderSummarySubTotal);
    CartSummaryAdapter cartSummaryAdapter =
        new CartSummaryAdapter(fragment.region, orderSummaryItemList);
    fragment.binding.orderItemsRecyclerView.setLayoutManager(layoutManager);
    fragment.binding.orderItemsRecyclerView.setAdapter(cartSummaryAdapter);

    // The count includes the subtotal row, so five line items give six entries and trigger the
    // cap.
    boolean isShow = orderSummaryItemList.size() > 5;

    if (isShow) {
      // Limit the list to half of the screen height
      FrameLayout.LayoutParams params =
          new FrameLayout.LayoutParams(
              ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      DisplayMetrics metrics = new DisplayMetrics();
      WindowManager winMan = (WindowManager) fragment.getContext().getSystemService(Activity.WINDOW_SERVICE);
      winMan.getDefaultDisplay().getMetrics(metrics);
      float hgt = metrics.heightPixels;
      // Converts the screen height to dp, halves it, then converts back to pixels using
      // densityDpi/160; for example, 2400 px at density 3.0 gives 800 dp, then 400 dp, then 400 ×
      // 480/160 = 1200 px. The new params also set the width to wrap content.
      int height = (int) (Math.round(hgt / metrics.density) * 0.5);
      params.height = (int) (height * (fragment.getContext().getResources().getDisplayMetrics().densityDpi / 160f));
      fragment.binding.orderItemsRecyclerView.setLayoutParams(params);
    }
  }

  @Override
  public final void onError(Throwable throwable) {
    // Only the spinner is cleared on error; the summary fields keep their layout defaults.
    fragment.binding.progressBar.setVisibility(View.GONE);
  }
}
