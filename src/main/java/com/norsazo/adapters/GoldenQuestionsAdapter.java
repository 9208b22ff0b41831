package com.norsazo.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.runnables.LayoutInflaterHelper;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.GoldenQuestionsCategoryData;
import com.norsazo.model.GoldenQuestionsCategoryItemData;
import com.norsazo.nl.flexa.R;

import java.util.List;
import java.util.Locale;

/**
 * Renders questionnaire categories, one row each. A row shows the category title, its 1-based
 * number, an error line shown only when the category's flag is set, and a nested list of options.
 * On every bind a fresh `GoldenQuestionOptionsAdapter` and layout manager are made for the nested
 * list. That adapter's flag is true only for the "multi-select" type.
 */
public final class GoldenQuestionsAdapter extends RecyclerView.Adapter {
    public List<GoldenQuestionsCategoryData> categories;

    public GoldenQuestionsAdapter(List<GoldenQuestionsCategoryData> categories) {
        this.categories = categories;
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GoldenQuestionsViewHolder holder = (GoldenQuestionsViewHolder) viewHolder;
        GoldenQuestionsCategoryData categoryData = this.categories.get(position);
        // `desc` feeds the title, so "Walls" shows as "Walls (*)"; the row at position 0 is
        // numbered "1", formatted with English digits.
        String categoryName = categoryData.desc;
        List<GoldenQuestionsCategoryItemData> options = categoryData.options;

        // Set category name
        ((SimpleTextView) holder.itemView.findViewById(R.id.golden_questions_category_title)).setText(String.format("%1$s (*)", new Object[]{categoryName}));

        // Set category number
        ((SimpleTextView) holder.itemView.findViewById(R.id.golden_questions_category_number)).setText(String.format(Locale.ENGLISH, "%1$d", new Object[]{position + 1}));

        // Get error message box ( will be hidden later if required )
        SimpleTextView errorMessageView = (SimpleTextView)holder.itemView.findViewById(R.id.golden_questions_category_error_message);
        // The error text is looked up by key from the context's resources and set on every bind,
        // whether or not it ends up visible.
        errorMessageView.setText(androidx.appcompat.c_2.p(holder.itemView.getContext(), "golden_questionnaire_error_msg1"));

        // Show / hide error message
        if (categoryData.showErrorMessage) {
            // Visibility is set in both branches because holders are recycled, so a hidden or
            // shown state would otherwise carry over from another category.
            errorMessageView.setVisibility(View.VISIBLE);
        } else {
            errorMessageView.setVisibility(View.GONE);
        }

        // Assign list of options from category data to adapter
        GoldenQuestionOptionsAdapter adapter = new GoldenQuestionOptionsAdapter(options, "multi-select".equals(categoryData.type));
        RecyclerView optionsRecycler = holder.itemView.findViewById(R.id.golden_questions_recycler_view);
        holder.itemView.getContext();

        // Set layout and adapter
        optionsRecycler.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        optionsRecycler.setAdapter(adapter);

    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int typeView) {
        return new GoldenQuestionsViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.layout_golden_questions_categories_list_item, parent, false));
    }

    /**
     * Keeps no view references; `onBindViewHolder` looks up each view by id on every bind.
     */
    public final class GoldenQuestionsViewHolder extends RecyclerView.ViewHolder {

        public GoldenQuestionsViewHolder(View itemView) {
            super(itemView);
        }
    }
}
