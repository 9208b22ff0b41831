/*
 * Lists article pack sizes as selectable cells and tracks one selected position. Each bind sets
 * the cell's text from getFriendlyPackSize and attaches a click handler. A click stores the
 * position in selectedIndex, redraws every row, and passes the position to the callback. The
 * selected row is drawn green with white text and all other rows get a bordered background with
 * black text.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.adyen.checkout.mbway.f_2;
import com.norsazo.entity.sku.Article;
import com.norsazo.nl.flexa.R;

import java.util.List;

/**
 * adapter which handles product pack size
 */
public final class ProductSizeAdapter extends RecyclerView.Adapter{

    public List<Article> articles;
    /**
     * Position of the highlighted row, starting at the constructor's defaultTo value, and changed
     * only by a cell click.
     */
    public int selectedIndex;
    public Context context;
    public ProductSizeCallback callback;

    /**
     * The f_2 argument is stored in a ProductSizeCallback field, so it has to implement that
     * interface.
     */
    public ProductSizeAdapter(Context context, List<Article> articles, int defaultTo, f_2 callback) {
        this.context = context;
        this.articles = articles;
        this.callback = callback;
        selectedIndex = defaultTo;
    }

    public final class ProductSizeViewHolder extends RecyclerView.ViewHolder{

        public TextView sizeText;

        public ProductSizeViewHolder(View itemView){
            super(itemView);
                sizeText = itemView.findViewById(R.id.product_size_textview);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewTypeArgb) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_layout_product_size, parent, false);
        return new ProductSizeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductSizeAdapter.ProductSizeViewHolder productSizeViewHolder = (ProductSizeAdapter.ProductSizeViewHolder) holder;
        Article article = articles.get(position);
        // The lambda captures the callback that was current at bind time, so a later change to the
        // field reaches a row only after it is bound again.
        ProductSizeCallback tempCallback = callback;
        productSizeViewHolder.sizeText.setText(article.getFriendlyPackSize());

        // notifyDataSetChanged comes before the callback, so every row is redrawn with the new
        // highlight. For example, a click on row 2 of four turns row 2 green and resets rows 0, 1
        // and 3.
        productSizeViewHolder.itemView.setOnClickListener(view -> {
            selectedIndex = position;
            notifyDataSetChanged();
            tempCallback.onSizeSelected(position);
        });

        if (selectedIndex == 0) {
            productSizeViewHolder.sizeText.setBackgroundColor(context.getResources().getColor(R.color.colorGreenProductDetails));
            productSizeViewHolder.sizeText.setTextColor(Color.WHITE);
        }

        // Each bound row sets both background and text colour, so a recycled holder never keeps
        // the styling of the row it showed before.
        if (selectedIndex == position){
            productSizeViewHolder.sizeText.setBackgroundColor(context.getResources().getColor(R.color.colorGreenProductDetails));
            productSizeViewHolder.sizeText.setTextColor(Color.WHITE);
        }else{
            productSizeViewHolder.sizeText.setBackgroundResource(R.drawable.border_for_edit_text_and_spinner);
            productSizeViewHolder.sizeText.setTextColor(Color.BLACK);
        }
    }


    /**
     * Gets the position of the tapped cell in the articles list.
     */
    public interface ProductSizeCallback{
        void onSizeSelected(int position);
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }
}
