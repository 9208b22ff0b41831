// Colour carousel of the AR visualiser: one round swatch per colour, the selected one ringed; reports the selected colour.
package com.norsazo.ar.adapters;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ar.views.fragments.BaseViewHolder;
import com.norsazo.entity.colors.Color;
import com.norsazo.nl.flexa.R;
import java.util.ArrayList;
import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public interface ColorNameListener {
        void getSelectedColorName(int position, List<Color> colors);
    }

    /**
     * The adapter keeps its own list, filled from the caller's, so later changes to the caller's
     * list show only after updateAdapter. The list is final, so holders created with it see the
     * refilled contents.
     */
    private final List<Color> colors = new ArrayList<>();
    private final int itemWidth;
    private final ColorNameListener listener;
    private int chipsPerRow;
    private String collectTypeId;
    /**
     * A value of -1 means no selection. setSelecteditem sets it, and updateAdapter resets it when
     * it falls outside the new list.
     */
    private int selectedItem = -1;

    public ColorAdapter(List<Color> colors, int itemWidth, ColorNameListener listener, int chipsPerRow, String collectTypeId) {
        if (colors != null) {
            this.colors.addAll(colors);
        }
        this.itemWidth = itemWidth;
        this.listener = listener;
        this.chipsPerRow = chipsPerRow;
        this.collectTypeId = collectTypeId;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View swatch = new View(parent.getContext());
        // a swatch is item_dob_width wide, the width the fragments' shelf centring counts in (itemWidth is the shelf's first-item offset)
        int size = parent.getResources().getDimensionPixelSize(R.dimen.item_dob_width);
        swatch.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new BaseViewHolder(swatch, this, colors);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Color color = colors.get(position);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        // When the returned string is null, the circle stays unfilled. A non-null string goes to
        // Color.parseColor, which throws IllegalArgumentException for a format it does not accept.
        String hex = androidx.appcompat.b_2.m(color.getRgb());
        if (hex != null) {
            circle.setColor(android.graphics.Color.parseColor(hex));
        }
        if (position == selectedItem) {
            // The ring is a twelfth of the swatch width, but at least 2 px. Example: a 48 px
            // swatch gets a 4 px white ring, and an 18 px one gets 2 px.
            circle.setStroke(Math.max(2, holder.itemView.getLayoutParams().width / 12), android.graphics.Color.WHITE);
        }
        // A fresh drawable is built on every bind, so a recycled swatch never keeps the ring of a
        // previously selected position.
        holder.itemView.setBackground(circle);
        holder.itemView.setContentDescription(color.getPrimaryLabel());
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    /** Marks the colour at position as selected and reports it to the listener. */
    public void setSelecteditem(int position) {
        if (position < 0 || position >= colors.size()) {
            return;
        }
        int previous = selectedItem;
        selectedItem = position;
        // The range check skips the -1 of no selection. Redrawing both the old and the new row is
        // what moves the ring.
        if (previous >= 0 && previous < colors.size()) {
            notifyItemChanged(previous);
        }
        notifyItemChanged(position);
        // The listener is notified even when the same position is selected again.
        if (listener != null) {
            listener.getSelectedColorName(position, colors);
        }
    }

    /** Shows another collection's colours. */
    public void updateAdapter(List<Color> newColors, int chipsPerRow, String collectTypeId) {
        colors.clear();
        if (newColors != null) {
            colors.addAll(newColors);
        }
        this.chipsPerRow = chipsPerRow;
        this.collectTypeId = collectTypeId;
        // A selection that is still in range is kept by index, so the ring lands on whatever
        // colour now sits at that position.
        if (selectedItem >= colors.size()) {
            selectedItem = -1;
        }
        notifyDataSetChanged();
    }
}
