/*
 * One object serving two roles, depending on which interface the caller invokes. As an Rx Function
 * it treats target as a CartViewModel and maps each add-to-cart response to a cart-details load.
 * As a dialog callback it treats target as an ArFragment and repeats the idea save after login.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.model.shoppingcart.lineitems.AddCartItemResponse;
import com.norsazo.utils.ErrorDialogUtils;
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;

import io.reactivex.functions.Function;

public final class CartItemAction implements ErrorDialogUtils.DialogCallback, Function {
    public final Object target;
    public final String firstValue;
    public final Object secondValue;

    public CartItemAction(Object obj, String str, Object obj2) {
        this.target = obj;
        this.firstValue = str;
        this.secondValue = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        // The emitted response only triggers the call, and the value returned by loadCartDetails
        // for the two stored strings replaces the emission.
        CartViewModel cartViewModel = (CartViewModel) this.target;
        String str = this.firstValue;
        String str2 = (String) this.secondValue;
        AddCartItemResponse response = (AddCartItemResponse) obj;
        return cartViewModel.loadCartDetails(str, str2);
    }

    /**
     * target is cast to ArFragment here, so calling this on an instance built around a
     * CartViewModel throws ClassCastException.
     */
    @Override
    public final void onAction() {
        ((ArFragment) this.target).onLoginSuccessSaveIdea(this.firstValue, (String) this.secondValue);
    }
}
