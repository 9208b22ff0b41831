package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ProductActionsBaseBinding extends ViewDataBinding {
    public final LinearLayout ly_locate_product_details;

    public ProductActionsBaseBinding(Object obj, View view, LinearLayout linearLayout) {
        // Zero observable fields are tracked. The single layout field is assigned only here.
        super(obj, view, 0);
        this.ly_locate_product_details = linearLayout;
    }
}
