/*
 * Shows one row per filter key from `ProductFilterData`, each row holding a chip for every usable
 * value of that key. A selected chip gets the selected background and a
 * `DialogDismissClickListener`. An unselected but active chip is enabled and gets a
 * `FilterClickListener`, which toggles the value in the filter fragment and reloads products. An
 * inactive chip is disabled and greyed, with no listener. Row labels come from `displayNames`,
 * falling back to the raw key. `FilterClickListener` casts `listener` to `ProductFilterFragment`.
 */
package com.norsazo.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers.DialogDismissClickListener;
import app.runnables.LayoutInflaterHelper;
import com.norsazo.databinding.FilterRowBaseBinding;
import com.norsazo.model.ProductFilterData;
import com.norsazo.nl.flexa.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProductFilterAdapter extends RecyclerView.Adapter {

    public ProductFilterData filterData;
    public Map<String, String> displayNames;
    public FilterChangeListener listener;
    /**
     * Overwritten by each new holder, so it holds the binding of the most recently created row.
     */
    public FilterRowBaseBinding binding;

    public ProductFilterAdapter(ProductFilterData filterData, HashMap displayNames, FilterChangeListener listener) {
        this.filterData = filterData;
        this.displayNames = displayNames;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // One row per filter key, whatever the number of values.
        return this.filterData.getAllFilterParams().keySet().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FilterViewHolder holder = (FilterViewHolder) viewHolder;
        Map<String, List<String>> filterParams = this.filterData.getAllFilterParams();
        // A row's key is picked by its position in the key set's iteration order, so rows only map
        // to the same keys if that order stays the same between calls.
        String key = new ArrayList<String>(filterParams.keySet()).get(position);
        List<String> values = filterParams.get(key);
        holder.bindData(key, values);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int typeView) {
        return new FilterViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.item_product_filter_row_item, parent, false));
    }

    public final class FilterViewHolder extends RecyclerView.ViewHolder {

        // Outer adapter, read by FilterClickListener
        public final ProductFilterAdapter adapter = ProductFilterAdapter.this;

        private final FilterRowBaseBinding binding;

        public void bindData( String key, List<String> values) {
            // Cleared first because a recycled row still holds the chips of the key it showed
            // before.
            binding.filterChipGroup.removeAllViews();
            for (String value : values) {
                // Skips null, empty and "n/a" values, ignoring whitespace and case: "N / A" and "
                // n/a " are skipped, "na" is kept.
                if (value != null && !value.isEmpty() && !value.replaceAll("\\s+", "").equalsIgnoreCase("n/a")) {
                    // Chips are inflated fresh on every bind, so their enabled state, colours and
                    // listeners never carry over from a previous key.
                    View chipLayout = View.inflate(this.itemView.getContext(), R.layout.layout_filter_chip, null);
                    TextView textView = chipLayout.findViewById(R.id.chip_filter);
                    textView.setText(value);
                    if (filterData.isFilterParamSelected(key, value)) {
                        textView.setBackground(this.itemView.getContext().getResources().getDrawable(R.drawable.filter_text_bg_selected));
                        textView.setOnClickListener(new DialogDismissClickListener(1, this, key, value));
                    } else {
                        textView.setBackground(this.itemView.getContext().getResources().getDrawable(R.drawable.filter_text_bg));
                        // An unselected value that is not active gets no click listener, so it
                        // cannot be toggled.
                        if (!filterData.isFilterParamActive(key, value)) {
                            textView.setEnabled(false);
                            textView.setBackground(this.itemView.getContext().getResources().getDrawable(R.drawable.filter_text_bg));
                            textView.setTextColor(this.itemView.getContext().getResources().getColor(R.color.product_filter_disabled_color));
                        } else {
                            textView.setEnabled(true);
                            textView.setTextColor(this.itemView.getContext().getResources().getColor(R.color.product_list_paint_text_color));

                            textView.setOnClickListener(new FilterClickListener(0, this, key, value));
                        }
                    }
                    binding.filterChipGroup.addView(chipLayout);
                }
            }
            // With no display name, or an empty one, for key "colour", the row is labelled
            // "colour".
            String displayName = displayNames.get(key);


            if (displayName == null || displayName.isEmpty()) {
                displayName = key;
            }
            binding.filterRowText.setText(displayName);
        }

        public FilterViewHolder(View itemView) {
            super(itemView);
            // Attaches a data binding to the already inflated row view and reads the chip group
            // and label through it.
            binding = (FilterRowBaseBinding) androidx.databinding.DataBindingUtil.bind(itemView);
            ProductFilterAdapter.this.binding = binding;
        }
    }

    public interface FilterChangeListener {
        void updateFilterParams(String category, List<String> params);
    }
}
