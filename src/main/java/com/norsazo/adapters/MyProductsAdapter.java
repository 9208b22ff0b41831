/*
 * Lists products with a packshot and a name, and can tint a highlight view with the selected
 * colour. Products are copied into the adapter's own list through setProducts, and each bind
 * attaches a DispatchingClickListener tied to its product. The highlight flag is fixed at
 * construction, while selectedColor stays public and can be changed later.
 */
package com.norsazo.adapters;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.ProductListItemBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.model.MyProductsCustomObject;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.ImageUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public final class MyProductsAdapter extends RecyclerView.Adapter<MyProductsAdapter.ProductViewHolder> {
    public final boolean highlightSelected;
    public Color selectedColor;
    // fields
    public ArrayList<MyProductsCustomObject> products = new ArrayList<>();
    public MyProductsAdapter.ProductClickListener listener;
    // binding
    public ProductListItemBinding binding;

    public MyProductsAdapter(List<MyProductsCustomObject> products, MyProductsAdapter.ProductClickListener listener, boolean highlightSelectedColor, Color mSelectedColor) {
        // set listener
        this.listener = listener;
        // set products
        setProducts(products);
        this.highlightSelected = highlightSelectedColor;
        this.selectedColor = mSelectedColor;
    }

    /**
     * Replaces the content rather than the list object, so products keeps the same instance; a
     * null argument throws from addAll.
     */
    private void setProducts(List<MyProductsCustomObject> products) {
        // clear
        this.products.clear();
        // add
        this.products.addAll(products);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public MyProductsAdapter.ProductViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_list, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyProductsAdapter.ProductViewHolder holder, final int position) {
        MyProductsCustomObject currentProduct;
        currentProduct = products.get(position);
        final ProductListItemBinding binding = (ProductListItemBinding) androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
        // The packshot is read from the stored file path; when loadBitmapDrawable returns null no
        // Glide load starts and the image view keeps whatever it showed before.
        final BitmapDrawable bitmapDrawable = ImageUtils.loadBitmapDrawable(holder.itemView.getContext(), currentProduct.getPackshotFilepath());
        if (bitmapDrawable != null) {
            Glide.with(holder.itemView.getContext()).load(bitmapDrawable).into(binding.productImage);
        }
        binding.nameText.setText(currentProduct.getName());
        binding.rootLayout.setOnClickListener(new DispatchingClickListener(1, this, currentProduct));
        // When highlighting is on, selectedColor must be non-null, since its rgb value is read on
        // every bind.
        if (highlightSelected) {
            binding.highlightView.setVisibility(View.VISIBLE);
            binding.highlightView.setBackgroundColor(androidx.appcompat.b_2.l(selectedColor.getRgb()));
        }
    }

    public interface ProductClickListener {
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder {

        public ProductViewHolder(final View itemView) {
            super(itemView);
            // Each new holder writes its binding into the adapter field, which therefore refers to
            // the most recently created row; onBindViewHolder fetches the binding from the
            // holder's own view.
            binding = (ProductListItemBinding) androidx.databinding.DataBindingUtil.bind(itemView);
        }
    }
}
