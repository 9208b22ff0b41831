/*
 * Binds product comparison rows, one per list entry. Each row shows a header and three body cells
 * filled from the entry.
 */
package com.norsazo.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.runnables.LayoutInflaterHelper;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.ProductCompareList;
import com.norsazo.nl.flexa.R;

import java.util.List;

public final class ProductCompareAdapter extends RecyclerView.Adapter {
    /**
     * Each entry supplies one full row of header and bodies.
     */
    public List<ProductCompareList> products;
    public ProductCompareAdapter(List<ProductCompareList> products) {
        this.products = products;
    }

    @Override
    public final int getItemCount() {
        return products.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ProductCompareViewHolder holder = (ProductCompareViewHolder) viewHolder;
        ProductCompareList compareItem = products.get(i);
        holder.detailHeader.setText(compareItem.getProductDetailHeader());
        // Body indexes are 1-based: 1, 2 and 3 fill the first, second and third columns.
        holder.detailBodyOne.setText(compareItem.getProductDetailBody(1));
        holder.detailBodyTwo.setText(compareItem.getProductDetailBody(2));
        holder.detailBodyThree.setText(compareItem.getProductDetailBody(3));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ProductCompareAdapter.ProductCompareViewHolder(LayoutInflaterHelper.inflate(viewGroup, R.layout.item_product_compare, viewGroup, false));
    }

    public final class ProductCompareViewHolder extends RecyclerView.ViewHolder {
        public SimpleTextView detailBodyOne;
        public SimpleTextView detailBodyThree;
        public SimpleTextView detailBodyTwo;
        public SimpleTextView detailHeader;

        /**
         * The four text views are found once when the holder is created and reused for every bind.
         */
        public ProductCompareViewHolder(View itemView) {
            super(itemView);
            this.detailHeader = (SimpleTextView)itemView.findViewById(R.id.tv_product_detail_header);
            this.detailBodyOne = (SimpleTextView)itemView.findViewById(R.id.tv_product_detail_body_one);
            this.detailBodyTwo = (SimpleTextView)itemView.findViewById(R.id.tv_product_detail_body_two);
            this.detailBodyThree = (SimpleTextView)itemView.findViewById(R.id.tv_product_detail_body_three);
        }
    }
}
