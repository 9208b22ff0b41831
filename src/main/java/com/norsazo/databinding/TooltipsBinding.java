/*
 * Maps a layout of five tooltips, login, visualizer, product colour, inspiration and ideas, onto
 * FourItemGridBinding. The constructor hands the base 21 views grouped by tooltip and casts the
 * other 15, such as the icon containers, the tooltip layouts and most texts, into locals. No
 * variables are bound, so after invalidateAll the scheduled executeBindings only clears
 * mDirtyFlags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class TooltipsBinding extends FourItemGridBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids are grouped by tooltip: login takes slots 1 to 7, visualizer 8 to 14, product colour
        // 15 to 23, inspiration 24 to 29 and ideas 30 to 36. Slot 0 is the root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_tooltip_bg_rl, 1);
        sViewsWithIds.put(R.id.login_tooltip_icon_rl, 2);
        sViewsWithIds.put(R.id.login_tooltip_iv, 3);
        sViewsWithIds.put(R.id.login_tooltip_rl, 4);
        sViewsWithIds.put(R.id.login_tooltip_textview, 5);
        sViewsWithIds.put(R.id.login_tooltip_close_button, 6);
        sViewsWithIds.put(R.id.login_tooltip_next_button, 7);
        sViewsWithIds.put(R.id.visualizer_tooltip_bg_rl, 8);
        sViewsWithIds.put(R.id.visualizer_tooltip_icon_ll, 9);
        sViewsWithIds.put(R.id.visualizer_tooltip_rl, 10);
        sViewsWithIds.put(R.id.visualizer_tooltip_textview, 11);
        sViewsWithIds.put(R.id.visualizer_tooltip_close_button, 12);
        sViewsWithIds.put(R.id.visualizer_tooltip_next_button, 13);
        sViewsWithIds.put(R.id.visualizer_tooltip_previous_button, 14);
        sViewsWithIds.put(R.id.product_color_tooltip_bg_rl, 15);
        sViewsWithIds.put(R.id.product_color_tooltip_icon_rl, 16);
        sViewsWithIds.put(R.id.colour_icon_iv, 17);
        sViewsWithIds.put(R.id.product_icon_iv, 18);
        sViewsWithIds.put(R.id.product_color_tooltip_rl, 19);
        sViewsWithIds.put(R.id.product_color_tooltip_tv, 20);
        sViewsWithIds.put(R.id.product_color_tooltip_close_button, 21);
        sViewsWithIds.put(R.id.product_color_tooltip_next_button, 22);
        sViewsWithIds.put(R.id.product_color_tooltip_previous_button, 23);
        sViewsWithIds.put(R.id.inspiration_tooltip_bg_rl, 24);
        sViewsWithIds.put(R.id.inspiration_tooltip_rl, 25);
        sViewsWithIds.put(R.id.inspiration_tooltip_tv, 26);
        sViewsWithIds.put(R.id.inspiration_tooltip_close_button, 27);
        sViewsWithIds.put(R.id.inspiration_tooltip_next_button, 28);
        sViewsWithIds.put(R.id.inspiration_tooltip_previous_button, 29);
        sViewsWithIds.put(R.id.ideas_tooltip_bg_rl, 30);
        sViewsWithIds.put(R.id.ideas_tooltip_icon_rl, 31);
        sViewsWithIds.put(R.id.ideas_tooltip_rl, 32);
        sViewsWithIds.put(R.id.ideas_tooltip_tv, 33);
        sViewsWithIds.put(R.id.ideas_tooltip_close_button, 34);
        sViewsWithIds.put(R.id.ideas_tooltip_next_button, 35);
        sViewsWithIds.put(R.id.ideas_tooltip_previous_button, 36);
    }

    public long mDirtyFlags = -1L;

    public TooltipsBinding(View view, DataBindingComponent bindingComponent) {
        // 37 slots hold the root plus 36 ids; a new id needs both its own slot number above and a
        // larger count here.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 37, null, sViewsWithIds));
    }

    private TooltipsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The groups go to the base in the order ideas, inspiration, login, product colour,
        // visualizer, which is not slot order. Within most groups the order is background as View,
        // close button as ImageView, next button as SimpleButton and previous button as
        // SimpleTextView. Login has no previous button, so its text view from slot 5 takes that
        // position. Product colour adds its icon container from slot 16 between close and next,
        // which makes 21 views in all.
        super(
                bindingComponent,
                view,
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
        // Product color
        ImageView colourIconIv = (ImageView) bindings[17];
        // Ideas
        LinearLayout ideasTooltipIconRl = (LinearLayout) bindings[31];
        // The icon containers differ in type: ideas and visualizer cast theirs to LinearLayout,
        // login to RelativeLayout, and product colour passes slot 16 as a View. Each cast must
        // match the view type the layout uses for that id.
        RelativeLayout ideasTooltipRl = (RelativeLayout) bindings[32];
        SimpleTextView ideasTooltipTv = (SimpleTextView) bindings[33];
        // Inspiration
        RelativeLayout inspirationTooltipRl = (RelativeLayout) bindings[25];
        SimpleTextView inspirationTooltipTv = (SimpleTextView) bindings[26];
        // Login
        RelativeLayout loginTooltipIconRl = (RelativeLayout) bindings[2];
        // The login icon image in slot 3 is only cast here and is not passed to the base.
        ImageView loginTooltipIv = (ImageView) bindings[3];
        RelativeLayout loginTooltipRl = (RelativeLayout) bindings[4];
        // Product color
        RelativeLayout productColorTooltipRl = (RelativeLayout) bindings[19];
        SimpleTextView productColorTooltipTv = (SimpleTextView) bindings[20];
        // Product icon
        ImageView productIconIv = (ImageView) bindings[18];
        // Visualizer
        LinearLayout visualizerTooltipIconLl = (LinearLayout) bindings[9];
        RelativeLayout visualizerTooltipRl = (RelativeLayout) bindings[10];
        SimpleTextView visualizerTooltipTv = (SimpleTextView) bindings[11];
        ((RelativeLayout) bindings[0]).setTag(null);
        // This runs after every cast, so the root only carries this binding once all the type
        // checks have passed.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first pass; hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables, clearing the flags is the whole pass, and none of the 36 mapped
            // views is changed here.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variableId is refused, because no variable is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
