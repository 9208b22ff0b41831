package com.adyen.checkout.googlepay;

import com.norsazo.utils.ErrorDialogUtils;
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;
import com.norsazo.views.fragments.colours.ColorDetailFragment;

// The app's merged lambdas (R8 placed them in this SDK package); kind selects the lambda.
public final class f_2 implements io.reactivex.functions.Function, ErrorDialogUtils.DialogCallback {
    public final int kind;
    public final Object target;
    public final String first;
    public final String second;

    public f_2(CartViewModel viewModel, String cartNumber, String cartToken) {
        this.kind = 0;
        this.target = viewModel;
        this.first = cartNumber;
        this.second = cartToken;
    }

    public f_2(ColorDetailFragment fragment, String offlineMessage, String cookieMessage) {
        this.kind = 1;
        this.target = fragment;
        this.first = offlineMessage;
        this.second = cookieMessage;
    }

    @Override
    public final Object apply(Object obj) {
        // kind 0: the line item was updated, reload the cart
        return ((CartViewModel) this.target).loadCartDetails(this.first, this.second);
    }

    @Override
    public final void onAction() {
        // kind 1: after sign-in from the colour detail, add the colour to an idea when online
        ColorDetailFragment fragment = (ColorDetailFragment) this.target;
        if (fragment.loginManager.checkConnectivity(fragment.requireActivity(), this.first)) {
            fragment.addToIdea();
        }
    }
}
