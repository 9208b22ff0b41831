/*
 * Feeds a product list fragment with category header rows and product tiles taken from one flat
 * list. Binding a tile sets its image, name, highlight and compare check box; ticking the box
 * updates the shared selection map and the view model's compare slots, then asks the fragment to
 * refresh its compare button. Tapping a tile logs a select_item event and opens the product's
 * details through MainActivity, with the colour and idea context the fragment holds.
 */
package com.norsazo.adapters;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.databinding.ProductListItemBinding;
import com.norsazo.databinding.ViewsTextBinding;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.ImageUtils;
import com.norsazo.viewmodels.fragmentviewmodel.ProductsViewModel;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.products.ProductListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Product list grid: a category header row (product without id, only its category name) followed by that category's product tiles,
// each with a check box that selects it for comparison.
public final class ProductGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These view types come from isHeader: 0 for a header row, 1 for a product.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_PRODUCT = 1;

    /**
     * The first category's products come before all others, in the order given; header entries
     * must already be in the lists.
     */
    public final List<Products> items = new ArrayList<>();
    public final ProductListFragment fragment;
    public final boolean fromColorDetail;
    public final Color color;
    public final Callback callback;
    /**
     * The map is shared with the caller and keyed by product id; the compare handling writes into
     * it directly.
     */
    public final HashMap<String, Products> selectedProducts;
    /**
     * Both flags are only stored here.
     */
    public boolean preserveScroll;
    public boolean resetSelection;

    public interface Listener {
    }

    public interface Callback {
    }

    public ProductGridAdapter(List<Products> firstCategory, List<Products> otherCategories, ProductListFragment fragment, boolean fromColorDetail, Color color, Callback callback, HashMap<String, Products> selectedProducts, boolean preserveScroll, boolean resetSelection) {
        this.items.addAll(firstCategory);
        this.items.addAll(otherCategories);
        this.fragment = fragment;
        this.fromColorDetail = fromColorDetail;
        this.color = color;
        this.callback = callback;
        this.selectedProducts = selectedProducts;
        this.preserveScroll = preserveScroll;
        this.resetSelection = resetSelection;
    }

    /**
     * A header is a Products entry without a product id, so a product that lacks an id is shown as
     * a header too.
     */
    public boolean isHeader(int position) {
        return items.get(position).getProductId() == null;
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? TYPE_HEADER : TYPE_PRODUCT;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            ViewsTextBinding headerBinding = DataBindingUtil.inflate(inflater, R.layout.product_type_header, parent, false);
            return new HeaderViewHolder(headerBinding);
        }
        ProductListItemBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_product_list, parent, false);
        return new ProductViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Products product = items.get(position);
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).binding.textView.setText(product.getCategoryName());
            return;
        }
        ProductListItemBinding binding = ((ProductViewHolder) holder).binding;
        // Without an asset image the view is cleared, so a recycled tile does not keep the
        // previous product's picture.
        BitmapDrawable drawable = ImageUtils.loadAssetDrawable(holder.itemView.getContext(), product.getPackshotFilepath());
        if (drawable != null) {
            Glide.with(holder.itemView.getContext()).load(drawable).into(binding.productImage);
        } else {
            binding.productImage.setImageDrawable(null);
        }
        binding.nameText.setText(product.getName());
        // Coming from a colour, every tile is highlighted in that colour. Otherwise only selected
        // products get the highlight, and the others hide it, again because holders are reused.
        if (fromColorDetail && color != null) {
            binding.highlightView.setVisibility(View.VISIBLE);
            binding.highlightView.setBackgroundColor(androidx.appcompat.b_2.l(color.getRgb()));
        } else if (selectedProducts != null && selectedProducts.containsKey(product.getProductId())) {
            binding.highlightView.setVisibility(View.VISIBLE);
        } else {
            binding.highlightView.setVisibility(View.GONE);
        }
        binding.rootLayout.setOnClickListener(view -> openProduct(product));
        // compare selection: the tile's check box is shown with the compare bar and ticked for the selected products
        binding.compareCheckBox.setVisibility(fragment.binding.compareBar.getRoot().getVisibility());
        // The listener is removed before setChecked, or restoring a recycled box's state would run
        // the previous product's compare handler.
        binding.compareCheckBox.setOnCheckedChangeListener(null);
        binding.compareCheckBox.setChecked(selectedProducts != null && selectedProducts.containsKey(product.getProductId()));
        binding.compareCheckBox.setOnCheckedChangeListener((button, checked) -> onCompareChecked(product, checked, button));
    }

    // Ticking a tile puts the product into the first free compare slot (three at most, "max. 3"), unticking frees its slot;
    // the compare bar then shows the count and enables its button from two products on.
    public void onCompareChecked(Products product, boolean checked, CompoundButton button) {
        ProductsViewModel viewModel = fragment.viewModel;
        String productId = product.getProductId();
        // Only a real change of state passes; a tick on an already selected product, or an untick
        // on one that is not selected, ends at the final return.
        if (checked && !selectedProducts.containsKey(productId)) {
            // With three selected, a fourth tick is undone at once. That fires the listener with
            // checked false, and since the product is not in the map it simply returns.
            if (selectedProducts.size() >= 3) {
                button.setChecked(false);
                return;
            }
            selectedProducts.put(productId, product);
            // The product takes the first null slot: for [A, null, C], ticking B gives [A, B, C].
            // When no slot is null, it is appended.
            int freeSlot = viewModel.productsList.indexOf(null);
            if (freeSlot >= 0) {
                viewModel.productsList.set(freeSlot, product);
            } else {
                viewModel.productsList.add(product);
            }
        } else if (!checked && selectedProducts.containsKey(productId)) {
            // This path does not touch selectedProducts directly and leaves that bookkeeping to
            // removeProduct.
            viewModel.removeProduct(productId);
        } else {
            return;
        }
        fragment.refreshCompareButton();
    }

    // Opens the product's details page, for the chosen colour when the list belongs to a colour.
    public void openProduct(Products product) {
        Bundle analyticsBundle = new Bundle();
        analyticsBundle.putString("item_id", product.getProductId());
        AnalyticsHelper.getInstance().logEvent(analyticsBundle, "select_item");
        Bundle arguments = new Bundle();
        arguments.putString("product_key", product.getProductId());
        arguments.putString("product_name", product.getName());
        if (fromColorDetail && color != null) {
            arguments.putString("color_key", color.getUid());
            arguments.putString("collectionId", color.getCollectionId());
            arguments.putBoolean("isFromColorDetail", true);
        }
        // The idea fields are passed when the list was opened from an idea page or belongs to a
        // saved idea, that is one with a positive id.
        if (fragment.fromIdeaPage || fragment.ideaId > 0) {
            arguments.putInt("idea_key", fragment.ideaId);
            arguments.putString("idea_name_key", fragment.ideaName);
            arguments.putString("idea_space_key", fragment.ideaSpace);
        }
        ((com.norsazo.views.activities.MainActivity) fragment.requireActivity()).showChildFragment(ProductDetailsFragment.newInstance(arguments), ProductDetailsFragment.TAG);
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final ViewsTextBinding binding;

        public HeaderViewHolder(ViewsTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final ProductListItemBinding binding;

        public ProductViewHolder(ProductListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
