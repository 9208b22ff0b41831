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

    public TooltipsBinding2(View root, androidx.databinding.b_2 bindingComponent) {
        Object[] bindings = ViewDataBinding.H(bindingComponent, root, 37, null, viewIdIndexes);
        final ImageView colourIconIv = (ImageView) bindings[17];
        final View ideasTooltipBgRl = (View) bindings[30];
        final ImageView ideasTooltipCloseButton = (ImageView) bindings[34];
        final LinearLayout ideasTooltipIconRl = (LinearLayout) bindings[31];
        final SimpleButton ideasTooltipNextButton = (SimpleButton) bindings[35];
        final SimpleTextView ideasTooltipPreviousButton = (SimpleTextView) bindings[36];
        final RelativeLayout ideasTooltipRl = (RelativeLayout) bindings[32];
        final SimpleTextView ideasTooltipTv = (SimpleTextView) bindings[33];
        final View inspirationTooltipBgRl = (View) bindings[24];
        final ImageView inspirationTooltipCloseButton = (ImageView) bindings[27];
        final SimpleButton inspirationTooltipNextButton = (SimpleButton) bindings[28];
        final SimpleTextView inspirationTooltipPreviousButton = (SimpleTextView) bindings[29];
        final RelativeLayout inspirationTooltipRl = (RelativeLayout) bindings[25];
        final SimpleTextView inspirationTooltipTv = (SimpleTextView) bindings[26];
        final View loginTooltipBgRl = (View) bindings[1];
        final ImageView loginTooltipCloseButton = (ImageView) bindings[6];
        final RelativeLayout loginTooltipIconRl = (RelativeLayout) bindings[2];
        final ImageView loginTooltipIv = (ImageView) bindings[3];
        final SimpleButton loginTooltipNextButton = (SimpleButton) bindings[7];
        final RelativeLayout loginTooltipRl = (RelativeLayout) bindings[4];
        final SimpleTextView loginTooltipTextview = (SimpleTextView) bindings[5];
        final View productColorTooltipBgRl = (View) bindings[15];
        final ImageView productColorTooltipCloseButton = (ImageView) bindings[21];
        final View productColorTooltipIconRl = (View) bindings[16];
        final SimpleButton productColorTooltipNextButton = (SimpleButton) bindings[22];
        final SimpleTextView productColorTooltipPreviousButton = (SimpleTextView) bindings[23];
        final RelativeLayout productColorTooltipRl = (RelativeLayout) bindings[19];
        final SimpleTextView productColorTooltipTv = (SimpleTextView) bindings[20];
        final ImageView productIconIv = (ImageView) bindings[18];
        final View visualizerTooltipBgRl = (View) bindings[8];
        final ImageView visualizerTooltipCloseButton = (ImageView) bindings[12];
        final LinearLayout visualizerTooltipIconLl = (LinearLayout) bindings[9];
        final SimpleButton visualizerTooltipNextButton = (SimpleButton) bindings[13];
        final SimpleTextView visualizerTooltipPreviousButton = (SimpleTextView) bindings[14];
        final RelativeLayout visualizerTooltipRl = (RelativeLayout) bindings[10];
        final SimpleTextView visualizerTooltipTextview = (SimpleTextView) bindings[11];

        super(bindingComponent, root,
                ideasTooltipBgRl,
                ideasTooltipCloseButton,
                ideasTooltipNextButton,
                ideasTooltipPreviousButton,
                inspirationTooltipBgRl,
                inspirationTooltipCloseButton,
                inspirationTooltipNextButton,
                inspirationTooltipPreviousButton,
                loginTooltipBgRl,
                loginTooltipCloseButton,
                loginTooltipNextButton,
                loginTooltipTextview,
                productColorTooltipBgRl,
                productColorTooltipCloseButton,
                productColorTooltipIconRl,
                productColorTooltipNextButton,
                productColorTooltipPreviousButton,
                visualizerTooltipBgRl,
                visualizerTooltipCloseButton,
                visualizerTooltipNextButton,
                visualizerTooltipPreviousButton);

        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        F();
    }

    @Override
    public final void F() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        I();
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void B() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
