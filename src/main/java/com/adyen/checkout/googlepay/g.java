package com.adyen.checkout.googlepay;

import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;

// The app's merged Rx lambdas (R8 placed them in this SDK package).
public final class g implements io.reactivex.functions.Function {
    public final CartViewModel viewModel;
    public final String cartId;
    public final String token;

    public g(CartViewModel viewModel, String cartId, String token) {
        this.viewModel = viewModel;
        this.cartId = cartId;
        this.token = token;
    }

    /**
     * The incoming value is ignored. Only the cart id and token captured when the object was built
     * are used.
     */
    @Override
    public final Object apply(Object obj) {
        // the fetched cart is loaded in full (line items with images and categories)
        return this.viewModel.loadCartDetails(this.cartId, this.token);
    }
}
