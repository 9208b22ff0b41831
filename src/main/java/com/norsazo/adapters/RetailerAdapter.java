/*
 * Shows each Hatch retailer in the platform's two-line list item. The base ArrayAdapter creates or
 * reuses the row and fills text1. getView then overwrites text1 with the name, followed by the
 * price when there is one, and fills text2 with the stock text from Tags.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.norsazo.model.hatchmodel.Retailer;
import com.norsazo.model.hatchmodel.Tags;

import java.util.List;

// List adapter of the Hatch "buy online" retailers dialog: retailer name with its price, and the stock tag.
public final class RetailerAdapter extends ArrayAdapter<Retailer> {
    public final Tags tags;

    public RetailerAdapter(Context context, List<Retailer> retailers, Tags tags) {
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, retailers);
        this.tags = tags;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        Retailer retailer = getItem(position);
        TextView nameView = view.findViewById(android.R.id.text1);
        TextView stockView = view.findViewById(android.R.id.text2);
        // Example: name "Shop", symbol "€" and price "12,95" give "Shop  €12,95". A null or empty
        // price leaves just the name, and a null symbol leaves the price without one.
        String name = retailer.getName() != null ? retailer.getName() : "";
        if (retailer.getPrice() != null && !retailer.getPrice().isEmpty()) {
            String symbol = retailer.getCurrencySymbol() != null ? retailer.getCurrencySymbol() : "";
            name = name + "  " + symbol + retailer.getPrice();
        }
        nameView.setText(name);
        String stock = null;
        // The stock text needs both tags and a known stock flag. When either is null, the second
        // line is set to empty, so a reused row does not keep an older retailer's stock text.
        if (tags != null && retailer.getStockInfo() != null) {
            stock = retailer.getStockInfo() ? tags.getOnStock() : tags.getNotOnStock();
        }
        stockView.setText(stock != null ? stock : "");
        return view;
    }
}
