/*
 * Runs the delivery step of checkout: it reads the cart number and token from its arguments and
 * loads the cart details. It hands the result to a ShipmentsObserver, which fills in the total,
 * the item count and one radio row per shipping rate, using the binding and inflater kept here.
 * onCreateView must run first, because onActivityCreated uses binding for the buttons and the step
 * indicator. That indicator is set up for four checkout stages. onDestroyView disposes the stored
 * observers so that no result arrives after the views are gone.
 */
package com.norsazo.views.fragments.shoppingcart;

import app.listeners2.DiscountApplyClickListener;
import app.listeners2.ViewClickHandler;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.databinding.ShoppingCartBaseBinding;
import com.norsazo.entity.StepProgressItem;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.ToolbarExemptFragment;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;
import com.norsazo.model.shoppingcart.cartdetails.Shipment;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.ResultConsumer3;
import com.norsazo.utils.SwitchRunnable;
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;
import com.norsazo.views.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class DeliveryOptionsFragment extends BaseFragment implements ToolbarExemptFragment {
    /**
     * Row index that ShipmentsObserver checks when it builds the rate list, whatever the cart's
     * selected rate is.
     */
    public static final int DEFAULT_SELECTION = 0;
    public ShoppingCartBaseBinding binding;
    public CartViewModel viewModel;
    public ShipmentsObserver shipmentsObserver;
    public PaymentNavigationObserver cartObserver;
    /**
     * Read from the fragment arguments under "cart_number" and "cart_token"; both stay null when
     * the fragment has no arguments, and are passed to loadCartDetails as they are.
     */
    public String cartNumber, cartToken;
    /**
     * Set by ShipmentsObserver to the id of the cart's first shipment, the same shipment whose
     * rates are listed.
     */
    public int shipmentId;
    /**
     * Kept from onCreateView so that ShipmentsObserver can inflate its rate rows with the
     * fragment's own inflater.
     */
    public LayoutInflater inflater;
    /**
     * Starts empty and is replaced by the cart's shipment list reference when the cart loads.
     */
    public List<Shipment> shipments = new ArrayList<>();

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
        // returned while the fragment lives.
        viewModel = new ViewModelProvider(this).get(CartViewModel.class);
        // Assumes the host is a MainActivity; any other host makes the cast throw
        // ClassCastException.
        viewModel.listener = (MainActivity) getActivity();
        if (null != getArguments()) {
            cartNumber = getArguments().getString("cart_number");
            cartToken = getArguments().getString("cart_token");
        }
        // Kept in a field rather than created inline so that onDestroyView can dispose it.
        shipmentsObserver = new ShipmentsObserver(this);
        io.reactivex.Single cartSingle = viewModel.loadCartDetails(cartNumber, cartToken);
        ResultConsumer3 onSubscribe = new ResultConsumer3(this, 8);
        // The doOnSubscribe consumer runs when the subscription starts, and the doFinally action
        // runs once after success, error or disposal.
        io.reactivex.Single withSubscribe = cartSingle.doOnSubscribe(onSubscribe);
        SwitchRunnable afterRequest = new SwitchRunnable(this, 4);
        withSubscribe.doFinally(afterRequest).subscribe(shipmentsObserver);

        // binding was set in onCreateView, which runs before onActivityCreated, so it is non-null
        // here.
        binding.continueButton.setOnClickListener(new DiscountApplyClickListener(this, 14));
        binding.backButton.setOnClickListener(new ViewClickHandler(this, 13));

        // checkout step indicator
        ArrayList<StepProgressItem> steps = new ArrayList<>();
        // Titles come from localized keys in checkout order; the integer is passed to
        // StepProgressItem as given: 1 for address, 0 for delivery and -1 for payment and
        // confirmation.
        steps.add(new StepProgressItem(androidx.appcompat.c_2.p(getContext(), "ecommerce_addressstagetitle"), 1));
        steps.add(new StepProgressItem(androidx.appcompat.c_2.p(getContext(), "ecommerce_deliverystagetitle"), 0));
        steps.add(new StepProgressItem(androidx.appcompat.c_2.p(getContext(), "ecommerce_paymentstagetitle"), -1));
        steps.add(new StepProgressItem(androidx.appcompat.c_2.p(getContext(), "ecommerce_confirmationstagetitle"), -1));
        HorizontalStepView stepView = binding.stepView;
        stepView.steps = steps;
        // The same list goes to the view and to its indicator, so both see one step count.
        stepView.indicator.setStepNum(steps);
        stepView.textSize = 10;
        // These are colour resource ids, not resolved colour values.
        stepView.indicator.setCompletedLineColor(R.color.textmenu);
        stepView.indicator.setUnCompletedLineColor(R.color.textmenu);
        stepView.completedTextColor = R.color.white;
        stepView.uncompletedTextColor = R.color.white;
        Context context = getContext();
        // ContextCompat.getDrawable resolves each icon against the fragment's context, which is
        // non-null while the fragment is attached.
        Drawable completedIcon = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_cart_state_completed);
        stepView.indicator.setCompleteIcon(completedIcon);
        Drawable incompleteIcon = androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.ic_cart_state_incomplete);
        stepView.indicator.setDefaultIcon(incompleteIcon);
        Drawable currentIcon = androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.ic_current_cart_state);
        stepView.indicator.setCurrentIcon(currentIcon);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = (ShoppingCartBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_options, container, false);
        // The screen is reported each time the view is created, including when returning from the
        // back stack.
        AnalyticsHelper.getInstance().setScreen(DeliveryOptionsFragment.class, "delivery_option");
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Disposing stops onSuccess from writing into a binding whose views were just destroyed.
        if (shipmentsObserver != null && !shipmentsObserver.isDisposed()) {
            shipmentsObserver.dispose();
        }
        if (cartObserver != null && !cartObserver.isDisposed()) {
            cartObserver.dispose();
        }
    }
}
