/*
 * Consumer that either hands a colors result to a CameraFragment lambda (type 0) or, for any other
 * type, keeps adding queued items to a cart. In the cart path each AddCartItemResponse drops the
 * head of the stored list and calls addItemsToCart with what remains. The list is changed in place
 * and shrinks by one per response.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.model.shoppingcart.lineitems.AddCartItemResponse;
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class CartRemoveConsumer implements Consumer {
    public final int type;
    public final Object target;
    public final List list;
    public final String firstValue;
    public final String secondValue;

    public CartRemoveConsumer(Object obj, List list, String str, String str2, int i) {
        this.type = i;
        this.target = obj;
        this.list = list;
        this.firstValue = str;
        this.secondValue = str2;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                CameraFragment.invokeGetColorsLambda27((CameraFragment) this.target, this.list, this.firstValue, this.secondValue, (List) obj);
                return;
            default:
                CartViewModel cartViewModel = (CartViewModel) this.target;
                List list = this.list;
                String str = this.firstValue;
                String str2 = this.secondValue;
                AddCartItemResponse response = (AddCartItemResponse) obj;
                // For example, a queue of [a, b, c] becomes [b, c] before addItemsToCart runs
                // again; on an empty list remove(0) throws IndexOutOfBoundsException.
                list.remove(0);
                cartViewModel.addItemsToCart(str, str2, list);
                return;
        }
    }
}
