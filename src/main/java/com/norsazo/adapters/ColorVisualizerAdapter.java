/*
 * Lists colours as titled swatches and enlarges the swatch at selectedPosition while
 * selectionActive is true. The constructor only stores the listener, so the colors list and both
 * selection fields are public and set from outside. Each bind reads the item's binding from its
 * view, colours the swatch with the int from b_2.l, sets the title and attaches a
 * ColorClickListener with that int, the list and the position.
 */
package com.norsazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners2.AllColorsFragmentRef;

import com.norsazo.databinding.AbstractPanelBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.ImageUtils;

import java.util.List;

public final class ColorVisualizerAdapter extends RecyclerView.Adapter<ColorVisualizerAdapter.ColorViewHolder> {

    public boolean selectionActive;
    public int selectedPosition;
    // fields
    public List<Color> colors;
    public ColorVisualizerAdapter.ColorVisualizerListener listener;
    // binding
    public AbstractPanelBinding binding;


    /**
     * colors is not set here; it has to be assigned before the RecyclerView asks for the item
     * count, which dereferences it.
     */
    public ColorVisualizerAdapter(final AllColorsFragmentRef listener) {
        // set listener
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    @Override
    public ColorVisualizerAdapter.ColorViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_products_to_color_visualizer, parent, false);
        return new ColorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ColorVisualizerAdapter.ColorViewHolder holder, final int position) {
        // The enlarged width and height set below are not put back for unselected rows. Keeping
        // holders out of the recycle pool stops a reused holder from showing a large swatch at
        // another position.
        holder.setIsRecyclable(false);
        final List<Color> colorList = this.colors;
        ColorVisualizerAdapter.ColorVisualizerListener colorListener = this.listener;
        int defaultPosition = ColorVisualizerAdapter.ColorViewHolder.DEFAULT_POSITION;
        final Color color;
        color = colorList.get(position);
        final AbstractPanelBinding binding = androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
        int rgb = androidx.appcompat.b_2.l(color.getRgb());
        binding.divider.setBackgroundColor(rgb);
        binding.titleTextView.setText(color.getPrimaryLabel());
        // Both conditions must hold: with selectionActive false no swatch is enlarged even when
        // selectedPosition matches, and selectedPosition starts at 0.
        if (selectedPosition == position && selectionActive) {
            final ViewGroup.LayoutParams layoutParams;
            layoutParams = binding.divider.getLayoutParams();
            // enlarge the swatch of the selected colour
            layoutParams.width = ImageUtils.dpToPx(binding.divider.getContext(), 80.0F);
            layoutParams.height = ImageUtils.dpToPx(binding.divider.getContext(), 60.0F);
            binding.divider.setLayoutParams(layoutParams);
        }
        holder.itemView.setOnClickListener(new ColorClickListener((ColorListAdapter.ColorSelectionListener) colorListener, rgb, colorList, position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public final class ColorViewHolder extends RecyclerView.ViewHolder {

        public final static int DEFAULT_POSITION;

        public ColorViewHolder(final View itemView) {
            super(itemView);
            // Each new holder overwrites the adapter-wide binding, so that field ends up holding
            // the last created row; onBindViewHolder looks up the binding from the holder's view
            // instead.
            ColorVisualizerAdapter.this.binding = (AbstractPanelBinding) androidx.databinding.DataBindingUtil.bind(itemView);
        }

        static {
            DEFAULT_POSITION = 0;
        }
    }

    public interface ColorVisualizerListener {
    }

}
