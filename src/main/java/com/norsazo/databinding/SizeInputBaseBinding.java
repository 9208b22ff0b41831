/*
 * Abstract binding holding the views of a two-dimension entry layout: height and width each get a
 * container, label, value text and unit. Alongside them it holds a product name, a backspace image
 * and two plain spacer views. A subclass passes all twelve views to the constructor in one fixed
 * order, and each is stored in the field of the same name.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class SizeInputBaseBinding extends ViewDataBinding {
    public final ConstraintLayout heightLayout;
    public final SimpleTextView heightText;
    public final TextView heightTextView;
    public final TextView heightUnit;
    public final ImageView keypadBackSpace;
    public final View midView;
    public final View midView2;
    public final TextView productName;
    public final ConstraintLayout widthLayout;
    public final SimpleTextView widthText;
    public final TextView widthTextView;
    public final TextView widthUnit;

    public SizeInputBaseBinding(Object obj, View view, ConstraintLayout heightLayout, SimpleTextView heightText, TextView heightTextView, TextView heightUnit,
                                ImageView keypadBackSpace, View midView, View midView2, TextView productName, ConstraintLayout widthLayout, SimpleTextView widthText, TextView widthTextView, TextView widthUnit) {
        // Zero observable local fields are reserved, so this binding reacts to no observable
        // changes by itself.
        super(obj, view, 0);
        this.heightLayout = heightLayout;
        this.heightText = heightText;
        this.heightTextView = heightTextView;
        this.heightUnit = heightUnit;
        this.keypadBackSpace = keypadBackSpace;
        this.midView = midView;
        this.midView2 = midView2;
        this.productName = productName;
        this.widthLayout = widthLayout;
        this.widthText = widthText;
        this.widthTextView = widthTextView;
        this.widthUnit = widthUnit;
    }
}
