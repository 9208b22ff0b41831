/*
 * A LinearLayout that inflates the colour-holder layout through data binding and adds its root as
 * its only child. It keeps its own copy of the colour items and a column span count that defaults
 * to 5. setTitle reads the span count, so the count must be set first.
 */
package com.norsazo.nixcolorscanner.customviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.norsazo.databinding.ColorHolderBaseBinding;
import com.norsazo.entity.colors.ColorData;
import com.norsazo.nl.flexa.R;

import java.util.ArrayList;
import java.util.List;

public class ColorHolderView extends LinearLayout {

    public int columnSpanCount = 5;
    public ArrayList colorItems = new ArrayList();
    public ColorHolderBaseBinding binding;

    public ColorHolderView(Context context) {
        super(context);
        // No parent is given to inflate, so the root is attached by the addView call that follows.
        binding = (ColorHolderBaseBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_colour_holder_component, null, false);
        addView(binding.getRoot());
    }

    public void setColorItems(List<? extends ColorData> colorItems) {
        // Replaces the contents instead of appending to them, and a null argument makes addAll
        // throw NullPointerException.
        this.colorItems.clear();
        this.colorItems.addAll(colorItems);
    }

    public void setColumnSpanCount(int columnSpanCount) {
        this.columnSpanCount = columnSpanCount;
    }

    public void setTitle(String title){
        // Only a span of 3 hides the side lines. Setting another span later doesn't bring them
        // back.
        if(columnSpanCount == 3){
            binding.leftLine.setVisibility(GONE);
            binding.rightLine.setVisibility(GONE);
        }
        binding.titleText.setText(title);
    }
}
