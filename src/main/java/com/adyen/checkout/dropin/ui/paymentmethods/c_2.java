package com.adyen.checkout.dropin.ui.paymentmethods;

import android.view.View;

import com.norsazo.adapters.DocumentAdapter;
import com.norsazo.entity.brands.Document;
import com.norsazo.model.ProductToColourModel;
import com.norsazo.utils.AppUtils;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import java.util.List;

// The app's merged click lambdas (R8 placed them in this SDK package); kind selects the lambda.
public final class c_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public c_2(int kind, Object target, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                // a product document (data sheet) was tapped: open it
                ProductDetailsFragment fragment = (ProductDetailsFragment) ((DocumentAdapter) this.target).listener;
                Document document = (Document) this.second;
                AppUtils.openLink(fragment.getContext(), document.getUrl());
                return;
            }
            default: {
                // "select colour" on the product detail page: open the colour picker
                ProductDetailsFragment fragment = (ProductDetailsFragment) this.target;
                fragment.showColourPicker((List) this.first, (ProductToColourModel) this.second);
                fragment.needsRefresh = false;
                return;
            }
        }
    }
}
