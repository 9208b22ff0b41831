/*
 * Shows colour pillars, each as an optional image above a nested horizontal grid of that pillar's
 * colours. Binding a row loads the pillar image unless hideImages is set. It then builds a new
 * GridLayoutManager and a new ColorPillarAdapter over the pillar's colour list, passing on the
 * same ColorPillarListener so that every nested grid reports to one listener.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners2.AllColorsFragmentRef;
import app.runnables.LayoutInflaterHelper;
import com.norsazo.adapters.ColorPillarAdapter.ColorPillarListener;
import com.norsazo.databinding.PaintBaseBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.model.ColorPillar;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.ImageUtils;

import java.io.InputStream;
import java.util.List;

public final class ColorPillarAdapter2 extends RecyclerView.Adapter {
    public List<ColorPillar> pillars;
    public final boolean hideImages;
    public ColorPillarListener colorListener;

    /**
     * The AllColorsFragmentRef is stored as the pillar listener and handed to each nested adapter.
     * The pillar list is kept by reference.
     */
    public ColorPillarAdapter2(List pillars, AllColorsFragmentRef colorListener, boolean hideImages) {
        this.pillars = pillars;
        this.colorListener = colorListener;
        this.hideImages = hideImages;
    }

    @Override
    public final int getItemCount() {
        List<ColorPillar> list = this.pillars;
        // A null pillar list is shown as empty instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflaterHelper.inflate(parent, R.layout.item_color_pillar, parent, false);
        return (RecyclerView.ViewHolder)(new PillarViewHolder(view));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PillarViewHolder viewHolder = (PillarViewHolder)holder;
        if (this.hideImages) {
            viewHolder.binding.imageView.setVisibility(View.GONE);
        } else {
            Drawable drawable = ImageUtils.loadAssetDrawable(viewHolder.itemView.getContext(), (this.pillars.get(position)).getImagePath());
            // Fall back to the stored asset path for this pillar
            if (drawable == null) {
                Context ctx = viewHolder.itemView.getContext();
                // The fallback key is the 1-based row number appended to the preference name, so
                // position 0 reads ColourPillarImages1. A missing entry yields an empty path.
                String imagePath = new SharedPreferenceManager(ctx, "ColourPillarImages", 0).getString("ColourPillarImages" + (position + 1), "");
                try {
                    InputStream ims = viewHolder.itemView.getContext().getAssets().open(imagePath);
                    drawable = Drawable.createFromStream(ims, null);
                    ims.close();
                } catch (Exception e) {
                    String msg = e.getMessage();
                }
            }
            viewHolder.binding.imageView.setImageDrawable(drawable);
            viewHolder.binding.imageView.setVisibility(View.VISIBLE);
        }

        ColorPillar pillar = this.pillars.get(position);
        Context ctx = viewHolder.itemView.getContext();
        // Three spans, orientation 0 (horizontal) and not reversed, so the colours fill columns of
        // three rows that scroll sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, 3, 0, false);
        viewHolder.binding.recyclerView.setLayoutManager((RecyclerView.LayoutManager)gridLayoutManager);
        List<Color> colorList = pillar.getColorList();
        ColorPillarListener listener = this.colorListener;
        // A fresh nested adapter on each bind means a recycled row shows the colours of the pillar
        // now at its position.
        ColorPillarAdapter adapter = new ColorPillarAdapter(colorList, listener);
        viewHolder.binding.recyclerView.setAdapter((RecyclerView.Adapter)adapter);
    }

    public final class PillarViewHolder extends RecyclerView.ViewHolder {
        public PaintBaseBinding binding;
        public PillarViewHolder(View itemView) {
            super(itemView);
            this.binding = (PaintBaseBinding) androidx.databinding.DataBindingUtil.bind(itemView);
        }
    }
}
