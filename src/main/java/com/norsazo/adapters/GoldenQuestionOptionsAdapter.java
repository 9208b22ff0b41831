/*
 * Shows each option of one golden-questions category as a single CompoundButton row and keeps each
 * option's isChecked in step with its button. The button kind is fixed once per adapter by
 * multiSelect, and every bind detaches the old listener before restoring text and checked state.
 * In single-choice mode the listener rewrites isChecked across the whole shared options list and
 * then re-binds all rows. In multi-select mode the listener is GoldenQuestionCheckedListener.
 */
package com.norsazo.adapters;

import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.model.GoldenQuestionsCategoryItemData;

import java.util.List;

// Options list of one golden-questions category: check boxes for a multi-select category, else radio buttons (one choice).
public final class GoldenQuestionOptionsAdapter extends RecyclerView.Adapter<GoldenQuestionOptionsAdapter.OptionViewHolder> {
    public final List<GoldenQuestionsCategoryItemData> options;
    public final boolean multiSelect;

    public GoldenQuestionOptionsAdapter(List<GoldenQuestionsCategoryItemData> options, boolean multiSelect) {
        this.options = options;
        this.multiSelect = multiSelect;
    }

    @Override
    public int getItemCount() {
        // A null options list counts as empty, so no rows are created or bound.
        return options == null ? 0 : options.size();
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is ignored, so every row gets the same button kind.
        CompoundButton button = multiSelect ? new AppCompatCheckBox(parent.getContext()) : new RadioButton(parent.getContext());
        button.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new OptionViewHolder(button);
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        GoldenQuestionsCategoryItemData option = options.get(position);
        // Detach first: a recycled holder still carries the listener of the option it showed
        // before, and setChecked would fire it and change that option's state.
        holder.button.setOnCheckedChangeListener(null);
        holder.button.setText(option.optionDesc);
        holder.button.setChecked(option.isChecked);
        if (multiSelect) {
            holder.button.setOnCheckedChangeListener(new GoldenQuestionCheckedListener(option));
        } else {
            // Unchecking only clears this option. Checking marks exactly this option by identity:
            // with A checked, tapping C leaves only C.isChecked true.
            holder.button.setOnCheckedChangeListener((view, checked) -> {
                if (!checked) {
                    option.isChecked = false;
                    return;
                }
                for (GoldenQuestionsCategoryItemData other : options)
                    other.isChecked = other == option;
                // Posting defers the full re-bind until the checked callback has returned. The
                // re-bind then redraws the other rows' buttons as unchecked.
                view.post(this::notifyDataSetChanged);
            });
        }
    }

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final CompoundButton button;

        public OptionViewHolder(CompoundButton button) {
            super(button);
            this.button = button;
        }
    }
}
