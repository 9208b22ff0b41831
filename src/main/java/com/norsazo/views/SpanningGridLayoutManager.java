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
    public final boolean f(RecyclerView.n lp) {
        return lp instanceof GridLayoutManager.b_2;
    }

    // Sizes each item so that all rows (or columns) fill the available space.
    public final void applySpanSize(GridLayoutManager.b_2 layoutParams) {
        if (p == 0) {
            // horizontal
            layoutParams.width = (int)Math.round((availableWidth - E() - D()) / Math.ceil((float)z() / (float)F));
        } else if (p == 1) {
            // vertical
            layoutParams.height= (int)Math.round((availableHeight - C() - F()) / Math.ceil((float)z() / (float)F));
        }
    }

    @Override
    public final RecyclerView.n r() {
        RecyclerView.n layoutParams = super.r();
        applySpanSize((GridLayoutManager.b_2) layoutParams);
        return layoutParams;
    }

    @Override
    public final RecyclerView.n s(Context c, AttributeSet attrs) {
        GridLayoutManager.b_2 layoutParams = new GridLayoutManager.b_2(c, attrs);
        applySpanSize(layoutParams);
        return layoutParams;
    }

    @Override
    public final RecyclerView.n t(ViewGroup.LayoutParams lp) {
        RecyclerView.n layoutParams = super.t(lp);
        applySpanSize((GridLayoutManager.b_2) layoutParams);
        return layoutParams;
    }

    public SpanningGridLayoutManager() {
        super(3, 0);
    }

    @Override
    public final boolean d() {
        return false;
    }

    @Override
    public final boolean e() {
        return false;
    }
}
