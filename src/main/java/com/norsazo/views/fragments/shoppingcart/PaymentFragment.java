/*
 * Runs the payment step of checkout. On start it loads the cart named by the "cart_number" and
 * "cart_token" arguments, wires the back, discount, terms, confirm and change-payment controls,
 * and draws a four-stage progress bar. submitPayment either fetches payment methods straight away
 * or first attaches the logged-in user with a refresh token, and the observer objects handle each
 * response. The payment result that comes back to onActivityResult either shows an error panel or
 * opens the confirmation fragment with the cart identifiers and a message key. Requests run on the
 * io scheduler and report on the main thread, and their observers are disposed when the view is
 * destroyed or the fragment stops.
 */
package com.norsazo.views.fragments.shoppingcart;

import app.bundles.BundleFactory;
import app.listeners2.CallbackDispatcher;
import app.listeners2.ClickHandler;
import app.listeners2.ConfirmClickListener;
import app.listeners2.DiscountApplyClickListener;
import app.listeners2.OptionsClickListener;
import app.views.checks.CheckedChangeHandler;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.ar.views.fragments.ActionConsumer;
import com.norsazo.databinding.FragmentPaymentBinding;
import com.norsazo.entity.StepProgressItem;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.ToolbarExemptFragment;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;
import com.norsazo.model.shoppingcart.cart.PaymentResponse;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.utils.ErrorDialogUtils;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.LoginManager;
import com.norsazo.utils.ResultConsumer3;
import com.norsazo.utils.SwitchRunnable;
import com.norsazo.utils.LorroviaUtils;
import com.norsazo.viewmodels.FlagViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.paintcalculator.HideLoadingAction;
import com.google.gson.Gson;

import java.util.ArrayList;

public class PaymentFragment extends BaseFragment implements ToolbarExemptFragment {

    public static final int INITIAL_VALUE = 0;
    public FragmentPaymentBinding binding;
    public CartViewModel viewModel;
    /**
     * Set from the fragment arguments in onActivityCreated. Every request here reads them, and
     * navigateToResult forwards them, so they stay null when no arguments were given.
     */
    public String cartToken;
    public String cartNumber;
    /**
     * These observers are kept as fields so the lifecycle callbacks can dispose them; each is
     * replaced whenever its request is started again.
     */
    public CartDetailsObserver fetchObserver;
    public PaymentMethodsObserver paymentMethodsObserver;
    public CartLoadObserver2 paymentInfoObserver;
    /**
     * Filled in onViewCreated from a localized string key.
     */
    public String questionnaireErrorMessage;
    public ConfigFlags networkUtils;
    /**
     * Only the user-attach request from submitPayment is added here, and onStop clears it.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Expects cartNumber and cartToken to be set already. The language part of the request joins
     * the supported language to "NL", so "en" gives "en-NL". doFinally runs after success, after
     * an error or on disposal, so its action runs however the request ends.
     */
    public final void fetchPaymentMethods() {
        paymentMethodsObserver = new PaymentMethodsObserver(this);
        // request runs on a background scheduler, the result is observed on the main thread
        io.reactivex.Single subscribed = viewModel.apiService
                .getPaymentMethods(cartNumber, "v69", cartToken,
                        AppUtils.getSupportedLanguage() + "-" + "nl".toUpperCase())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
        io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        io.reactivex.Single observed =
                subscribed.observeOn(mainThread);
        CallbackDispatcher onSuccess = new CallbackDispatcher(this, 10);
        io.reactivex.Single withSuccess =
                observed.doOnSubscribe(onSuccess);
        HideLoadingAction2 onFinally = new HideLoadingAction2(this);
        withSuccess.doFinally(onFinally).subscribe(paymentMethodsObserver);
    }

    /**
     * Reads binding, which onCreateView has already set because the fragment lifecycle calls it
     * first.
     */
    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        networkUtils = new ConfigFlags(getContext());
        // This reset happens only when feedback is enabled both in ConfigFlags and in the
        // activity's own settings. The flag view model is then left with an empty value and turned
        // off.
        if (getActivity() != null && networkUtils.isFeedbackEnabled()) {
            LorroviaUtils lorroviaUtils = ((MainActivity) getActivity()).lorroviaUtils;
            MainActivity activity = (MainActivity) lorroviaUtils.context;
            if (lorroviaUtils.settings.isFeedbackEnabled() && activity != null) {
                FlagViewModel flagViewModel = lorroviaUtils.viewModel;
                flagViewModel.value = "";
                flagViewModel.enabled = false;
            }
        }
        // The view model is scoped to this fragment. The listener cast needs a MainActivity host,
        // and any other activity throws ClassCastException.
        viewModel = new ViewModelProvider(this).get(CartViewModel.class);
        viewModel.listener = (MainActivity) getActivity();
        AnalyticsHelper.getInstance().setScreen(PaymentFragment.class, "checkout_final_confirmation");
        // With no arguments no cart load is started, and the cart fields stay null for later
        // requests.
        if (getArguments() != null) {
            cartNumber = getArguments().getString("cart_number");
            cartToken = getArguments().getString("cart_token");
            fetchObserver = new CartDetailsObserver(this);
            io.reactivex.Single cartDetails = viewModel.loadCartDetails(cartNumber, cartToken);
            ActionConsumer onSuccess = new ActionConsumer(this, 9);
            io.reactivex.Single withSuccess =
                    cartDetails.doOnSubscribe(onSuccess);
            HideLoadingAction onFinally = new HideLoadingAction(this, 1);
            withSuccess.doFinally(onFinally).subscribe(fetchObserver);
        }

        binding.backButton.setOnClickListener(new ClickHandler(this, 19));

        binding.discountButton.setOnClickListener(new DiscountApplyClickListener(this, 15));

        binding.termsCheckBox.setOnCheckedChangeListener(new CheckedChangeHandler(this, 2));

        binding.confirmButton.setOnClickListener(new ConfirmClickListener(this, 11));

        binding.changePaymentButton.setOnClickListener(new OptionsClickListener(this, 14));

        // The four stages go in the order address, delivery, payment, confirmation. The first two
        // get status 1, payment gets 0 and confirmation gets -1.
        ArrayList<StepProgressItem> mData = new ArrayList<>();
        mData.add(new StepProgressItem(androidx.appcompat.c_2.p(getContext(), "ecommerce_addressstagetitle"), 1));
        mData.add(new StepProgressItem(androidx.appcompat.c_2.p(getContext(), "ecommerce_deliverystagetitle"), 1));
        mData.add(new StepProgressItem(androidx.appcompat.c_2.p(getContext(), "ecommerce_paymentstagetitle"), 0));
        mData.add(new StepProgressItem(androidx.appcompat.c_2.p(getContext(), "ecommerce_confirmationstagetitle"), -1));
        HorizontalStepView stepView = binding.stepView;
        stepView.steps = mData;
        stepView.stepsView.setStepNum(mData);
        stepView.textSize = 10;
        stepView.stepsView.setCompletedLineColor(R.color.textmenu);
        stepView.stepsView.setUnCompletedLineColor(R.color.textmenu);
        stepView.unCompletedTextColor = R.color.white;
        stepView.completedTextColor = R.color.white;
        Context context = getContext();
        Drawable completedIcon = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_cart_state_completed);
        stepView.stepsView.setCompleteIcon(completedIcon);
        Drawable defaultIcon = androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.ic_cart_state_incomplete);
        stepView.stepsView.setDefaultIcon(defaultIcon);
        Drawable currentIcon = androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.ic_current_cart_state);
        stepView.stepsView.setCurrentIcon(currentIcon);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentPaymentBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_payment, container, false);
        return binding.getRoot();
    }

    /**
     * Disposing here means a response that arrives after the view is gone is not delivered to
     * these observers.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (fetchObserver != null && !fetchObserver.isDisposed()) {
            fetchObserver.dispose();
        }
        if (paymentMethodsObserver != null && !paymentMethodsObserver.isDisposed()) {
            paymentMethodsObserver.dispose();
        }
    }

    /**
     * clear() cancels the pending user-attach request but leaves the container usable, so a later
     * submitPayment can add to it again.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * The parameter cartNumber shadows the field. The field values go under "cart_number" and
     * "cart_token", while the parameter is stored as "merchant_reference".
     */
    public final void navigateToResult(String cartNumber, String message) {
        Bundle bundle = new Bundle();
        bundle.putString("cart_number", this.cartNumber);
        bundle.putString("cart_token", this.cartToken);
        bundle.putString("merchant_reference", cartNumber);
        bundle.putString("ecomm_final_message", message);
        Fragment paymentConfirmationFragment = new PaymentConfirmationFragment();
        paymentConfirmationFragment.setArguments(bundle);
        ((MainActivity) getActivity()).showChildFragment(paymentConfirmationFragment, "ecommerce_fragment");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry a "payment_result" string are handled; anything else is ignored.
        if (data != null && data.getStringExtra("payment_result") != null) {
            String result = data.getStringExtra("payment_result");
            String cartNumber = this.cartNumber;
            // A result starting with "{" is parsed as a PaymentResponse, and its result code and
            // merchant reference replace the raw string and the cart number. A plain string such
            // as "Authorised" is used as the code as it is, and the merchant reference stays
            // this.cartNumber.
            if (result.startsWith("{")) {
                Gson gson = new Gson();
                PaymentResponse response = (PaymentResponse) gson.fromJson(result, PaymentResponse.class);
                result = response.getResultCode();
                cartNumber = response.getMerchantReference();
            }
            // Codes not listed below change nothing.
            switch (result) {
                // Error and Refused swap the payment layout for the error layout, so the user
                // stays on this fragment.
                case "Error":
                case "Refused": {
                    androidx.appcompat.b_2.V(this.cartNumber, result);
                    binding.errorLayout.setVisibility(View.VISIBLE);
                    binding.paymentLayout.setVisibility(View.GONE);
                    break;
                }

                // Received and Pending are logged as checkout_success like Authorised, but they
                // navigate with the pending message key instead of the confirmation key.
                case "Received":
                case "Pending": {
                    Bundle bundle = BundleFactory.createBundle("transaction_id", this.cartNumber, "api_response", result);
                    AnalyticsHelper.getInstance().logEvent(bundle, "checkout_success");
                    navigateToResult(cartNumber, "ecommerce_payment_pending_msg");
                    break;
                }
                case "Authorised": {
                    Bundle bundle = BundleFactory.createBundle("transaction_id", this.cartNumber, "api_response", result);
                    AnalyticsHelper.getInstance().logEvent(bundle, "checkout_success");
                    navigateToResult(cartNumber, "ecommerce_order_confirmation_msg");
                    break;
                }
                // Cancelled leaves both layouts as they are.
                case "Cancelled": {
                    androidx.appcompat.b_2.V(this.cartNumber, result);
                    break;
                }
            }
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        questionnaireErrorMessage = androidx.appcompat.c_2.p(getContext(), "golden_questionnaire_error_msg2");
    }

    /**
     * Logs the add_payment_info event first. When login is off or there is no refresh token, it
     * goes straight to fetchPaymentMethods; otherwise the user is attached to the cart first and
     * CartLoadObserver2 handles the response.
     */
    public final void submitPayment() {
        Bundle bundle = BundleFactory.createBundle("transaction_id", cartNumber);
        AnalyticsHelper.getInstance().logEvent(bundle, "add_payment_info");
        LoginManager loginManager = LoginManager.getInstance(getContext());
        if (!loginManager.isLoginEnabled() || !loginManager.hasRefreshToken()) {
            fetchPaymentMethods();
        } else {
            // The network is checked only on the attach path, so the direct fetch path skips this
            // check.
            if (ErrorDialogUtils.isNetworkAvailable(requireContext())) {
                String refreshToken = loginManager.getRefreshToken();
                paymentInfoObserver = new CartLoadObserver2(this);
                io.reactivex.Single subscribed = viewModel.apiService
                        .attachSantaMariaUser(cartNumber, refreshToken)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io());
                io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                io.reactivex.Single observed =
                        subscribed.observeOn(mainThread);
                ResultConsumer3 onSuccess = new ResultConsumer3(this, 9);
                io.reactivex.Single withSuccess =
                        observed.doOnSubscribe(onSuccess);
                SwitchRunnable onFinally = new SwitchRunnable(this, 5);
                withSuccess.doFinally(onFinally).subscribe(paymentInfoObserver);
                // Added so that onStop cancels this request if it is still running.
                disposables.add(paymentInfoObserver);
            } else {
                // When offline, only a dialog is shown and no request is made.
                ErrorDialogUtils.showMessageDialog(requireContext(), androidx.appcompat.c_2.p(getContext(),
                        "login_error_network_status"), null);
            }
        }
    }
}
