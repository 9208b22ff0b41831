package com.norsazo.adapters;

import androidx.recyclerview.widget.GridLayoutManager;

// Span sizes of the product grid: a category header takes the whole row of 3, a product tile one column.
public final class ProductSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final ProductGridAdapter adapter;

    public ProductSpanLookup(ProductGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        return adapter.isHeader(position) ? 3 : 1;
    }
}
