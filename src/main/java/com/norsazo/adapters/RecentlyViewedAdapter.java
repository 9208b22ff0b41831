/*
 * Binds recently viewed entries into one shared item layout and picks, per entry, which parts of
 * that layout are visible. getItemViewType returns the entry's own type code, and onBindViewHolder
 * branches on the same code. Type 0 shows a colour swatch with two labels and no image. Type 1
 * shows a product image with one name. Type 2 shows the product image together with the colour
 * swatch and both labels. Images go through ImageUtils into a drawable that Glide then loads. Each
 * bound row also gets a click listener built from the adapter and its entry.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsazo.model.RecentlyViewedItemColor;
import com.norsazo.model.RecentlyViewedItemModel;
import com.norsazo.model.RecentlyViewedItemProdColor;
import com.norsazo.model.RecentlyViewedItemProduct;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.ImageUtils;
import com.norsazo.views.fragments.HomeFragment;

import java.util.ArrayList;

// Home screen strip of recently viewed items: colours (type 0), products (1) and products in a colour (2); a tap opens the item.
public final class RecentlyViewedAdapter extends RecyclerView.Adapter<RecentlyViewedAdapter.ItemViewHolder> {

    public final Context context;
    /**
     * Raw list: every element must be a RecentlyViewedItemModel, because getItemViewType and
     * onBindViewHolder cast each one when they read it.
     */
    public final ArrayList items;
    public final HomeFragment fragment;

    public RecentlyViewedAdapter(Context context, ArrayList items, HomeFragment fragment) {
        this.context = context;
        this.items = items;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All types inflate the same layout, so the type code only chooses a branch below.
        // RecyclerView still reuses a holder only for rows of the same view type.
        return ((RecentlyViewedItemModel) items.get(position)).getType();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_recently_viewed_item_individual_temp, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        RecentlyViewedItemModel item = (RecentlyViewedItemModel) items.get(position);
        int type = item.getType();
        // Rows are recycled, so every branch sets the visibility of the image, the colour block
        // and the second label itself. A type code other than 0, 1 or 2 leaves these views as they
        // were last bound, and only the click listener is replaced.
        if (type == 0) {
            RecentlyViewedItemColor color = item.getItemColor();
            holder.image.setVisibility(View.GONE);
            holder.colorLayout.setVisibility(View.VISIBLE);
            holder.colorView.setBackgroundColor(androidx.appcompat.b_2.l(color.getRGB()));
            holder.primaryName.setText(color.getPrimaryLabel());
            holder.secondaryName.setVisibility(View.VISIBLE);
            holder.secondaryName.setText(color.getSecondaryLabel());
        } else if (type == 1) {
            RecentlyViewedItemProduct product = item.getItemProduct();
            holder.colorLayout.setVisibility(View.GONE);
            // showImage makes the image visible before loading, which undoes the GONE that a type
            // 0 binding may have left on this recycled holder.
            showImage(holder, product.getPackshotFilepath());
            holder.primaryName.setText(product.getName());
            holder.secondaryName.setVisibility(View.GONE);
        } else if (type == 2) {
            RecentlyViewedItemProdColor productColor = item.getItemProductColor();
            showImage(holder, productColor.getProductImagePath());
            holder.colorLayout.setVisibility(View.VISIBLE);
            holder.colorView.setBackgroundColor(androidx.appcompat.b_2.l(productColor.getColorRGB()));
            holder.primaryName.setText(productColor.getColorPrimaryLabel());
            holder.secondaryName.setVisibility(View.VISIBLE);
            holder.secondaryName.setText(productColor.getColorSecondaryLabel());
        }
        // The listener is replaced on every bind, so a recycled row always carries the entry it
        // currently shows.
        holder.itemView.setOnClickListener(new DispatchingClickListener(2, this, item));
    }

    /**
     * If ImageUtils returns null for the path, the image view is made visible but no new load
     * starts, so it keeps whatever it displayed before.
     */
    private void showImage(ItemViewHolder holder, String imagePath) {
        holder.image.setVisibility(View.VISIBLE);
        BitmapDrawable drawable = ImageUtils.loadBitmapDrawable(context, imagePath);
        if (drawable != null) {
            Glide.with(context).load(drawable).into(holder.image);
        }
    }

    public interface OnItemClickListener {
    }

    /**
     * The five child views are looked up once when the holder is created, so binding does no
     * findViewById calls.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout colorLayout;
        public final ImageView image;
        public final TextView primaryName;
        public final TextView secondaryName;
        public final View colorView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            colorLayout = itemView.findViewById(R.id.recently_viewed_item_product_color_view_ll);
            image = itemView.findViewById(R.id.recently_viewed_item_color_product_item_iv);
            primaryName = itemView.findViewById(R.id.recently_viewed_item_color_product_item_primary_name);
            secondaryName = itemView.findViewById(R.id.recently_viewed_item_color_product_item_secondary_name);
            colorView = itemView.findViewById(R.id.recently_viewed_item_product_color_view);
        }
    }
}
