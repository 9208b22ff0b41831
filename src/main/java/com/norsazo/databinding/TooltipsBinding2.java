/*
 * Binds a layout that stacks five tooltips: login, visualizer, product colour, inspiration and
 * ideas. Each tooltip has a background, a text, and close and next buttons, and all but login also
 * have a previous button. The static table assigns each of 36 view ids a slot from 1 to 36 in the
 * array that ViewDataBinding.mapBindings builds, with slot 0 taken by the root RelativeLayout. The
 * private constructor passes 21 slots to the superclass grouped by tooltip and casts the others to
 * their view types. No variables or fields are bound, so the dirty flag only marks whether a
 * rebind was requested.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class TooltipsBinding2 extends FourItemGridBinding {

    public static final SparseIntArray viewIdIndexes;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.login_tooltip_bg_rl, 1);
        viewIdIndexes.put(R.id.login_tooltip_icon_rl, 2);
        viewIdIndexes.put(R.id.login_tooltip_iv, 3);
        viewIdIndexes.put(R.id.login_tooltip_rl, 4);
        viewIdIndexes.put(R.id.login_tooltip_textview, 5);
        viewIdIndexes.put(R.id.login_tooltip_close_button, 6);
        viewIdIndexes.put(R.id.login_tooltip_next_button, 7);
        viewIdIndexes.put(R.id.visualizer_tooltip_bg_rl, 8);
        viewIdIndexes.put(R.id.visualizer_tooltip_icon_ll, 9);
        viewIdIndexes.put(R.id.visualizer_tooltip_rl, 10);
        viewIdIndexes.put(R.id.visualizer_tooltip_textview, 11);
        viewIdIndexes.put(R.id.visualizer_tooltip_close_button, 12);
        viewIdIndexes.put(R.id.visualizer_tooltip_next_button, 13);
        viewIdIndexes.put(R.id.visualizer_tooltip_previous_button, 14);
        viewIdIndexes.put(R.id.product_color_tooltip_bg_rl, 15);
        viewIdIndexes.put(R.id.product_color_tooltip_icon_rl, 16);
        viewIdIndexes.put(R.id.colour_icon_iv, 17);
        viewIdIndexes.put(R.id.product_icon_iv, 18);
        viewIdIndexes.put(R.id.product_color_tooltip_rl, 19);
        viewIdIndexes.put(R.id.product_color_tooltip_tv, 20);
        viewIdIndexes.put(R.id.product_color_tooltip_close_button, 21);
        viewIdIndexes.put(R.id.product_color_tooltip_next_button, 22);
        viewIdIndexes.put(R.id.product_color_tooltip_previous_button, 23);
        viewIdIndexes.put(R.id.inspiration_tooltip_bg_rl, 24);
        viewIdIndexes.put(R.id.inspiration_tooltip_rl, 25);
        viewIdIndexes.put(R.id.inspiration_tooltip_tv, 26);
        viewIdIndexes.put(R.id.inspiration_tooltip_close_button, 27);
        viewIdIndexes.put(R.id.inspiration_tooltip_next_button, 28);
        viewIdIndexes.put(R.id.inspiration_tooltip_previous_button, 29);
        viewIdIndexes.put(R.id.ideas_tooltip_bg_rl, 30);
        viewIdIndexes.put(R.id.ideas_tooltip_icon_rl, 31);
        viewIdIndexes.put(R.id.ideas_tooltip_rl, 32);
        viewIdIndexes.put(R.id.ideas_tooltip_tv, 33);
        viewIdIndexes.put(R.id.ideas_tooltip_close_button, 34);
        viewIdIndexes.put(R.id.ideas_tooltip_next_button, 35);
        viewIdIndexes.put(R.id.ideas_tooltip_previous_button, 36);
    }

    public TooltipsBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // There are 37 slots: the root plus the 36 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, null, viewIdIndexes));
    }

    private TooltipsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments come in groups per tooltip, in this order: ideas, inspiration, login, product
        // colour, visualizer. Each group is background, close ImageView, next SimpleButton, then a
        // SimpleTextView; for ideas that is slots 30, 34, 35 and 36. For login, the last slot is
        // its text view (slot 5) rather than a previous button. The product colour group adds its
        // icon layout (slot 16) between close and next.
        super(bindingComponent, root,
                (View) bindings[30],
                (ImageView) bindings[34],
                (SimpleButton) bindings[35],
                (SimpleTextView) bindings[36],
                (View) bindings[24],
                (ImageView) bindings[27],
                (SimpleButton) bindings[28],
                (SimpleTextView) bindings[29],
                (View) bindings[1],
                (ImageView) bindings[6],
                (SimpleButton) bindings[7],
                (SimpleTextView) bindings[5],
                (View) bindings[15],
                (ImageView) bindings[21],
                (View) bindings[16],
                (SimpleButton) bindings[22],
                (SimpleTextView) bindings[23],
                (View) bindings[8],
                (ImageView) bindings[12],
                (SimpleButton) bindings[13],
                (SimpleTextView) bindings[14]);
        // These casts only check view types: a view of another class under one of these ids throws
        // ClassCastException when the binding is built.
        final ImageView colourIconIv = (ImageView) bindings[17];
        final LinearLayout ideasTooltipIconRl = (LinearLayout) bindings[31];
        final RelativeLayout ideasTooltipRl = (RelativeLayout) bindings[32];
        final SimpleTextView ideasTooltipTv = (SimpleTextView) bindings[33];
        final RelativeLayout inspirationTooltipRl = (RelativeLayout) bindings[25];
        final SimpleTextView inspirationTooltipTv = (SimpleTextView) bindings[26];
        final RelativeLayout loginTooltipIconRl = (RelativeLayout) bindings[2];
        final ImageView loginTooltipIv = (ImageView) bindings[3];
        final RelativeLayout loginTooltipRl = (RelativeLayout) bindings[4];
        final RelativeLayout productColorTooltipRl = (RelativeLayout) bindings[19];
        final SimpleTextView productColorTooltipTv = (SimpleTextView) bindings[20];
        final ImageView productIconIv = (ImageView) bindings[18];
        final LinearLayout visualizerTooltipIconLl = (LinearLayout) bindings[9];
        final RelativeLayout visualizerTooltipRl = (RelativeLayout) bindings[10];
        final SimpleTextView visualizerTooltipTextview = (SimpleTextView) bindings[11];

        ((RelativeLayout) bindings[0]).setTag(null);
        // Runs after the root RelativeLayout in slot 0 has had its layout tag cleared, and lets
        // the binding be found from root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings sets it back
            // to 0, and requestRebind schedules that run.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting the flag is all this method does, since no variables or fields feed this
        // binding.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change notification never marks this binding dirty.
        return false;
    }
}
