/*
 * Abstract binding base for a product text layout that exposes a top LinearLayout and four
 * SimpleTextViews as public final fields, each set once from views the subclass found.
 */
package com.norsazo.databinding;

import android.view.View;

public abstract class ProductTextBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.LinearLayout rootLayoutTop;
    public final com.norsazo.framework.base.SimpleTextView firstTextView;
    public final com.norsazo.framework.base.SimpleTextView secondTextView;
    public final com.norsazo.framework.base.SimpleTextView thirdTextView;
    public final com.norsazo.framework.base.SimpleTextView fourthTextView;

    public ProductTextBinding(Object _bindingComponent, View _root, android.widget.LinearLayout rootLayoutTop, com.norsazo.framework.base.SimpleTextView firstTextView, com.norsazo.framework.base.SimpleTextView secondTextView, com.norsazo.framework.base.SimpleTextView thirdTextView, com.norsazo.framework.base.SimpleTextView fourthTextView) {
        // Zero observable local fields are registered; the fields below are plain references that
        // cannot change after construction.
        super(_bindingComponent, _root, 0);
        this.rootLayoutTop = rootLayoutTop;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }
}
