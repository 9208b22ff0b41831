/*
 * Click handler for one colour row. It keeps the selection callback, group index, colour list and
 * row position given to its constructor. On click it reads that row's primary label, uid and
 * colour id and passes them, with the group and position, to
 * AllColorsForProducts.returnSelectedColorToTarget.
 */
package com.norsazo.adapters;

import android.view.View;

import app.listeners2.AllColorsFragmentRef;

import com.norsazo.entity.colors.Color;
import com.norsazo.views.fragments.producttocolours.AllColorsForProducts;

import java.util.List;

public final class ColorClickListener implements View.OnClickListener {
    public final ColorListAdapter.ColorSelectionListener callback;
    public final int groupIndex;
    public final List colors;
    public final int position;

    @Override
    public final void onClick(View it) {
        ColorListAdapter.ColorSelectionListener selectionCallback = this.callback;
        int group = this.groupIndex;
        List colorList = this.colors;
        int colorPosition = this.position;
        // The list is read at click time, so the entry now at this position is used; a position
        // past the end throws IndexOutOfBoundsException.
        String primaryLabel = ((Color) colorList.get(colorPosition)).getPrimaryLabel();
        String uid = ((Color) colorList.get(colorPosition)).getUid();
        String colorId = ((Color) colorList.get(colorPosition)).getColorId();
        // Works only when the callback is an AllColorsFragmentRef whose fragment is an
        // AllColorsForProducts; any other callback makes these casts throw ClassCastException.
        AllColorsForProducts.returnSelectedColorToTarget(
                (AllColorsForProducts) ((AllColorsFragmentRef) selectionCallback).fragment,
                group, primaryLabel, uid, colorId, colorPosition);
    }

    public ColorClickListener(ColorListAdapter.ColorSelectionListener callback, int groupIndex, List colors, int position) {
        this.callback = callback;
        this.groupIndex = groupIndex;
        this.colors = colors;
        this.position = position;
    }
}
