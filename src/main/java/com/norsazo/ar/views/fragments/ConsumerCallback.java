package com.norsazo.ar.views.fragments;

import androidx.paging.PagingData;

import com.norsazo.model.CieLab;
import com.norsazo.utils.LoginManager;
import com.norsazo.views.fragments.producttocolours.AllColorsForProducts;
import com.norsazo.views.fragments.myorders.MyOrdersFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

// Shared Rx consumer whose body is selected by the kind passed to the constructor (R8-merged lambdas).
public final class ConsumerCallback implements Consumer {
    /**
     * The type of target depends on kind: LoginCallback for 2, MyOrdersFragment for 5,
     * AllColorsForProducts for 8.
     */
    public final Object target;
    public final int kind;

    public ConsumerCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds other than 2, 5 and 8 do nothing. Each case casts target and obj to the types of
        // its kind, so a mismatched pair throws ClassCastException.
        switch (this.kind) {
            case 2:
                // login request subscribed: the caller shows its progress
                ((LoginManager.LoginCallback) this.target).onStart();
                return;
            case 5: {
                // next page of the order history: hand it to the paging adapter
                MyOrdersFragment fragment = (MyOrdersFragment) this.target;
                // The fragment's lifecycle bounds how long the paging adapter collects this
                // PagingData.
                fragment.adapter.submitData(fragment.getLifecycle(), (PagingData) obj);
                return;
            }
            case 8:
                // the product's colours with their L*a*b* values: the picker sorts them into colour families
                AllColorsForProducts.sortColorsForProductFromList((AllColorsForProducts) this.target, (List<CieLab>) obj);
                return;
            default:
                return;
        }
    }
}
