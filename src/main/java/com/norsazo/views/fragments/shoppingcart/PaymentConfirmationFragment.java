/*
 * Final checkout step: after payment it checks the cart's state and shows a confirmation screen
 * under a four-stage progress header. The first check is a cart fetch observed by
 * PaymentStatusObserver. If the cart is not yet complete, a Timer runs PaymentPollTask, which
 * reloads cart details up to three times and reports through PaymentCompleteObserver. The fields
 * pollCount, paymentComplete, timer and finalMessage are shared by these classes, and the poll
 * tasks run on the Timer's background thread. Leaving the view disposes the first observer and
 * cancels the timer.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.databinding.OrderSummaryBase;
import com.norsazo.entity.StepProgressItem;
import com.norsazo.framework.base.AddToCartDialog;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.ToolbarExemptFragment;
import com.norsazo.framework.base.ToolbarHost;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;
import com.norsazo.ar.views.fragments.FragmentResultConsumer;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;
import com.norsazo.views.activities.MainActivity;

import java.util.ArrayList;
import java.util.Timer;

public class PaymentConfirmationFragment extends BaseFragment
    implements ToolbarExemptFragment, ToolbarHost {

  public static final int defaultValue = 0;
  public OrderSummaryBase binding;
  public CartViewModel viewModel;
  public AddToCartDialog errorDialog;
  public String cartNumber;
  public String cartToken;
  public String merchantReference;
  public PaymentStatusObserver paymentObserver;
  /**
   * This message key comes from the arguments; PaymentPollTask overwrites it with
   * "ecommerce_payment_pending_msg" when polling gives up.
   */
  public String finalMessage;
  public ConfigFlags sessionHelper;
  public PaymentCompleteObserver completeObserver;
  /**
   * Initialised at construction, so onDestroyView can cancel it even if polling never started.
   */
  public Timer timer = new Timer();
  /**
   * Counts the poll requests made by PaymentPollTask; once it reaches 3, the next run stops
   * polling.
   */
  public int pollCount = 0;
  /**
   * Set by PaymentCompleteObserver once the cart reads complete, after which PaymentPollTask sends
   * no more requests.
   */
  public boolean paymentComplete = false;

  /**
   * Uses errorDialog, which is created in onActivityCreated, so it must not run before then. The
   * negative button is hidden, leaving only the positive button, labelled with the "workspace_ok"
   * text.
   */
  public static void showErrorDialog(PaymentConfirmationFragment fragment, String messageKey) {
    fragment.errorDialog.showDialog(
        fragment.getContext(), androidx.appcompat.c_2.p(fragment.getActivity(), messageKey));
    fragment.errorDialog.positiveButton.setText(
        androidx.appcompat.c_2.p(fragment.getActivity(), "workspace_ok"));
    fragment.errorDialog.negativeButton.setVisibility(View.GONE);
    fragment.errorDialog.positiveButton.setOnClickListener(new a.a.a.a.b.h.o(fragment, 10));
    fragment.errorDialog.closeButton.setOnClickListener(new a.a.a.a.b.h.e(fragment, 13));
  }

  @Override
  public final void refreshToolbar() {
    // Nothing is reported without an activity; when feedback is enabled, the host must be a
    // MainActivity for the cast to succeed.
    if (getActivity() != null) {
      if (sessionHelper.isFeedbackEnabled()) {
        ((MainActivity) getActivity()).lorroviaUtils.onCampaignSubmitted("ecommPurchase");
      }
    }
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    sessionHelper = new ConfigFlags(getContext());
    viewModel = new ViewModelProvider(this).get(CartViewModel.class);
    viewModel.listener = (MainActivity) getActivity();
    errorDialog = new AddToCartDialog();
    // The status check starts only when arguments exist; without them, the screen still builds its
    // header but never checks the payment.
    if (getArguments() != null) {
      cartNumber = getArguments().getString("cart_number");
      cartToken = getArguments().getString("cart_token");
      merchantReference = getArguments().getString("merchant_reference");
      finalMessage = getArguments().getString("ecomm_final_message");
      // Needs viewModel and errorDialog from the lines above, because an early failure shows the
      // dialog.
      checkCartStatus();
    }

    binding.contentLayout.setOnClickListener(new app.listeners2.ClickHandler(this, 18));
    // The four stages in order are address, delivery, payment and confirmation, and each gets the
    // same second argument, 1.
    ArrayList<StepProgressItem> stepProgressItemList = new ArrayList<>();
    stepProgressItemList.add(
        new StepProgressItem(androidx.appcompat.c_2.p(getContext(), "ecommerce_addressstagetitle"), 1));
    stepProgressItemList.add(
        new StepProgressItem(androidx.appcompat.c_2.p(getContext(), "ecommerce_deliverystagetitle"), 1));
    stepProgressItemList.add(
        new StepProgressItem(androidx.appcompat.c_2.p(getContext(), "ecommerce_paymentstagetitle"), 1));
    stepProgressItemList.add(
        new StepProgressItem(androidx.appcompat.c_2.p(getContext(), "ecommerce_confirmationstagetitle"), 1));
    HorizontalStepView horizontalStepView = binding.stepView;
    horizontalStepView.steps = stepProgressItemList;
    horizontalStepView.stepsView.setStepNum(stepProgressItemList);
    horizontalStepView.textSize = 10;
    // Line and text colours are identical for completed and uncompleted stages, so only the three
    // icons set below tell the stages apart.
    horizontalStepView.stepsView.setCompletedLineColor(R.color.textmenu);
    horizontalStepView.stepsView.setUnCompletedLineColor(R.color.textmenu);
    horizontalStepView.uncompletedTextColor = R.color.white;
    horizontalStepView.completedTextColor = R.color.white;
    Drawable completedDrawable =
        androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.ic_cart_state_completed);
    horizontalStepView.stepsView.setCompleteIcon(completedDrawable);
    Drawable defaultDrawable =
        androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.ic_cart_state_incomplete);
    horizontalStepView.stepsView.setDefaultIcon(defaultDrawable);
    Drawable currentDrawable =
        androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.ic_current_cart_state);
    horizontalStepView.stepsView.setCurrentIcon(currentDrawable);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    com.google.firebase.b_2.k("Screen View", "View", "Order Confirmation Page");
  }

  @Override
  public final boolean onBackPressed() {
    // Pops back to and including the "ecommerce_fragment" entry (flag 1 is
    // POP_BACK_STACK_INCLUSIVE) and then reports the purchase campaign through refreshToolbar;
    // returning true marks the back press as handled.
    getFragmentManager().popBackStack("ecommerce_fragment", 1);
    refreshToolbar();
    return true;
  }

  @Nullable
  @Override
  public final View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding =
        (OrderSummaryBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_payment_confirmation, container, false);
    return binding.getRoot();
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Disposing keeps PaymentStatusObserver from touching the binding after the view is gone.
    if (paymentObserver != null && !paymentObserver.isDisposed()) {
      paymentObserver.dispose();
    }
    // Stops further PaymentPollTask runs; a cancelled Timer cannot be scheduled again, which is
    // why startRetryTimer creates a new one.
    timer.cancel();
  }

  @Override
  public final void onResume() {
    super.onResume();
    AnalyticsHelper.getInstance().setScreen(PaymentConfirmationFragment.class, "order_confirmation");
  }

  /**
   * The observer is kept in a field so onDestroyView can dispose it; FragmentResultConsumer runs
   * when the subscription starts.
   */
  private void checkCartStatus() {
    paymentObserver = new PaymentStatusObserver(this);
    io.reactivex.Single cartSingle = viewModel.fetchCart(cartNumber, cartToken);
    FragmentResultConsumer resultConsumer = new FragmentResultConsumer(this, 13);
    cartSingle.doOnSubscribe(resultConsumer).subscribe(paymentObserver);
  }

  void startRetryTimer(ShoppingCart shopCart) {
    timer = new Timer();
    // The first run comes 1 s after scheduling and later runs every 5 s, so polls happen at about
    // 1, 6 and 11 s, and the run at 16 s gives up if payment is still pending.
    timer.scheduleAtFixedRate(new PaymentPollTask(this, shopCart), 1000L, 5000L);
  }

}
