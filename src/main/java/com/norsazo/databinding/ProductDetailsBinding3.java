/*
 * Binds a FrameLayout-rooted product details screen, made of an included full_screen_progress_bar
 * layout plus twenty id-tagged views, and hands them to ColourDetailBindingBase. The included
 * layout's binding is kept as includedPanel. This binding marks it contained, invalidates it
 * together with itself, runs it from executeBindings, and reports pending work if either has some.
 * Nothing else is bound, since setVariable and onFieldChange refuse everything.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class ProductDetailsBinding3 extends ColourDetailBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1;

    static {
        // There are 22 slots: the root at 0, the include at 1, and ids 2 to 21.
        INCLUDES = new ViewDataBinding.IncludedLayouts(22);
        // Index 0 names the view that holds the include, slot 1 receives the include's binding,
        // and the int is the layout resource to bind.
        INCLUDES.setIncludes(0, new String[]{"full_screen_progress_bar"}, new int[]{1}, new int[]{R.layout.full_screen_progress_bar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.back_button, 2);
        VIEWS_WITH_IDS.put(R.id.close_button, 3);
        VIEWS_WITH_IDS.put(R.id.product_name, 4);
        VIEWS_WITH_IDS.put(R.id.area_text, 5);
        VIEWS_WITH_IDS.put(R.id.area_textview, 6);
        VIEWS_WITH_IDS.put(R.id.area_unit, 7);
        VIEWS_WITH_IDS.put(R.id.paint_coats, 8);
        VIEWS_WITH_IDS.put(R.id.know_more_text, 9);
        VIEWS_WITH_IDS.put(R.id.paint_quantity, 10);
        VIEWS_WITH_IDS.put(R.id.paint_unit, 11);
        VIEWS_WITH_IDS.put(R.id.add_color_layout, 12);
        VIEWS_WITH_IDS.put(R.id.add_color_view, 13);
        VIEWS_WITH_IDS.put(R.id.add_icon, 14);
        VIEWS_WITH_IDS.put(R.id.change_color_layout, 15);
        VIEWS_WITH_IDS.put(R.id.color_view, 16);
        VIEWS_WITH_IDS.put(R.id.color_name, 17);
        VIEWS_WITH_IDS.put(R.id.change_color_text, 18);
        VIEWS_WITH_IDS.put(R.id.pack_size_layout, 19);
        VIEWS_WITH_IDS.put(R.id.price_label, 20);
        VIEWS_WITH_IDS.put(R.id.iv_add_cart_product_details, 21);
    }

    public ProductDetailsBinding3(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 22, INCLUDES, VIEWS_WITH_IDS));
    }

    private ProductDetailsBinding3(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor, not slot order: add_color_layout at 12 comes
        // first and product_name at 4 comes last. Slot 1 is cast to FrameProgressBinding because
        // it holds the include's binding, not a view.
        super(bindingComponent, view, (LinearLayout) bindings[12], (ImageView) bindings[14], (SimpleTextView) bindings[6], (SimpleTextView) bindings[7], (ImageView) bindings[2], (FrameLayout) bindings[15], (SimpleTextView) bindings[18], (ImageView) bindings[3], (TextView) bindings[17], (ImageView) bindings[16], (FrameProgressBinding) bindings[1], (LinearLayout) bindings[21], (SimpleTextView) bindings[9], (LinearLayout) bindings[19], (SimpleTextView) bindings[8], (SimpleTextView) bindings[10], (SimpleTextView) bindings[20], (SimpleTextView) bindings[4]);
        // Let the included layout report its changes to this binding
        ViewDataBinding binding = this.includedPanel;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Running the included binding here means a single pass refreshes both layouts.
        executeBindingsOn(this.includedPanel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flag is zero, so pending work can only come from the included
        // binding.
        return this.includedPanel.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 marks this binding dirty; any nonzero value counts as pending.
            this.dirtyFlags = 2;
        }
        // Invalidating the include too makes the next executeBindings rebind it as well.
        this.includedPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
