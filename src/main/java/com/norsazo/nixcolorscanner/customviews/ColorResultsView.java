/*
 * Turns the colour holder into a vertical list of colour-result cards that overlap each other.
 * showResults builds a ColorResultAdapter, passes the view's dark-mode flag to it, and hides the
 * inherited title parts. It then attaches a spacing decoration that pulls each card after the
 * first one up by a share of the screen width.
 */
package com.norsazo.nixcolorscanner.customviews;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.nixcolorscanner.adapter.ColorResultAdapter;
import com.norsazo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public final class ColorResultsView extends ColorHolderView {

    public ColorResultAdapter colorAdapter;
    public boolean darkMode;

    public ColorResultsView(Context context, boolean darkMode) {
        super(context);
        this.darkMode = darkMode;
    }

    // Pulls every item after the first one up so that the result cards overlap
    public static final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

        /**
         * Static, so every decoration instance shares it, and it is recomputed for each item it
         * offsets.
         */
        public static int spacing;

        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
            // A missing holder gives -1, which is treated like any later item.
            int position = holder != null ? holder.getAbsoluteAdapterPosition() : -1;
            int displayWidth = DeviceUtils.getScreenWidth(parent.getContext());
            if (position == 0) {
                return;
            }
            boolean isTablet = DeviceUtils.isTablet(parent.getContext());
            if (isTablet) {
                // With a screen width of 1000 px, tablets overlap by 1000 × 0.2 / 10 = 20 px and
                // phones by 1000 × 0.25 / 10 = 25 px.
                ItemSpacingDecoration.spacing = (int) ((displayWidth * 0.2) / 10);
            } else {
                ItemSpacingDecoration.spacing = (int) ((displayWidth * 0.25) / 10);
            }
            // A negative top offset draws the item over the bottom of the one above it.
            outRect.set(0, -ItemSpacingDecoration.spacing, 0, 0);
        }
    }

    public final void showResults(ColorResultAdapter.ColorResultListener colorLongClickHandler, String connectedDeviceName, List colorItems) {
        // colorItems has to be an ArrayList at runtime, or this cast throws ClassCastException.
        this.colorAdapter = new ColorResultAdapter(colorLongClickHandler, connectedDeviceName, (ArrayList) colorItems);
        // Copied before the adapter is attached, so the first bind already uses the right text
        // colour.
        colorAdapter.darkMode = darkMode;
        binding.titleLayout.setVisibility(GONE);
        binding.titleText.setVisibility(GONE);
        binding.rightLine.setVisibility(GONE);
        binding.leftLine.setVisibility(GONE);
        // Each call adds one more decoration to the same RecyclerView.
        binding.colorRecyclerView.addItemDecoration(new ItemSpacingDecoration());
        binding.colorRecyclerView.setHasFixedSize(true);
        getContext();
        binding.colorRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.colorRecyclerView.setAdapter(this.colorAdapter);
        binding.colorRecyclerView.setClipToPadding(false);
    }

    @Override
    public void setColumnSpanCount(int columnSpanCount) {
        super.setColumnSpanCount(columnSpanCount);
    }
}
