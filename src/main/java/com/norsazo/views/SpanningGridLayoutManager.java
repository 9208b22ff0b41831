/*
 * Grid layout manager that sizes each child so the items, split across the spans, exactly fill a
 * given width or height, with scrolling turned off in both directions. Every path that creates
 * child layout params runs applySpanSize, so availableWidth and availableHeight are read at that
 * moment.
 */
package com.norsazo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpanningGridLayoutManager extends GridLayoutManager {

    // This needs to be set to an appropriate value before the grid is created.
    public int availableWidth, availableHeight;

    public SpanningGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        // Rejecting other param types makes RecyclerView convert them through
        // generateLayoutParams, so every child passes through applySpanSize.
        return lp instanceof GridLayoutManager.LayoutParams;
    }

    // Sizes each item so that all rows (or columns) fill the available space.
    public final void applySpanSize(GridLayoutManager.LayoutParams layoutParams) {
        // Orientation 0 is horizontal, where the lines of items are columns. For example, 7 items
        // over 3 spans need ceil(7/3) = 3 columns, so a width of 1000 with 20 padding on each side
        // gives round(960 / 3) = 320 per item.
        if (getOrientation() == 0) {
            // horizontal
            layoutParams.width = (int)Math.round((availableWidth - getPaddingRight() - getPaddingLeft()) / Math.ceil((float)getItemCount() / (float)getSpanCount()));
        } else if (getOrientation() == 1) {
            // vertical
            layoutParams.height= (int)Math.round((availableHeight - getPaddingBottom() - getPaddingTop()) / Math.ceil((float)getItemCount() / (float)getSpanCount()));
        }
    }

    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        RecyclerView.LayoutParams layoutParams = super.generateDefaultLayoutParams();
        applySpanSize((GridLayoutManager.LayoutParams) layoutParams);
        return layoutParams;
    }

    @Override
    public final RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        GridLayoutManager.LayoutParams layoutParams = new GridLayoutManager.LayoutParams(c, attrs);
        applySpanSize(layoutParams);
        return layoutParams;
    }

    @Override
    public final RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        RecyclerView.LayoutParams layoutParams = super.generateLayoutParams(lp);
        applySpanSize((GridLayoutManager.LayoutParams) layoutParams);
        return layoutParams;
    }

    public SpanningGridLayoutManager() {
        // Sets three spans in horizontal orientation, not reversed, and passes no context.
        super(null, 3, 0, false);
    }

    @Override
    public final boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}
