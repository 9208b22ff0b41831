package com.norsazo.adapters;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners2.ResultClickListener;
import app.runnables.LayoutInflaterHelper;
import com.norsazo.entity.colors.Color;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.SearchResult;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.AppUtils;

import java.util.ArrayList;

/**
 * Shows search results as colour rows, each with a swatch, a primary title and a secondary title
 * that is shown only when present. `getItemViewType` returns each result's type, but
 * `onCreateViewHolder` builds the same layout and `ColourSearchViewHolder` for every type. On
 * bind, each row view is tagged with its `Color`, and one shared click listener is set on every
 * row.
 */
public final class SearchResultAdapter2 extends RecyclerView.Adapter {

    public SearchResultAdapter2(ArrayList list, ResultClickListener listener)  {
        this.listener = listener;
        // The results are a copy of the caller's list, so adding to or removing from that list
        // later does not change the rows.
        this.results = new ArrayList<SearchResult>(list);
    }

    @Override
    public final int getItemCount() {
        return this.results.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // RecyclerView pools holders by this value, even though every type creates the same
        // holder.
        return ((SearchResult) results.get(position)).getType();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SearchResultViewHolder holder = (SearchResultViewHolder) viewHolder;
        holder.bind((SearchResult) results.get(position));
        // Every row shares the same listener instance; rows differ only by the `Color` tag set in
        // `bind`.
        holder.itemView.setOnClickListener(this.listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflaterHelper.inflate(viewGroup, R.layout.adapter_colour_search_item, viewGroup, false);

        return new ColourSearchViewHolder(view);
    }

    /**
     * Finds the swatch and the three title views once per holder for subclasses to fill.
     */
    public static abstract class SearchResultViewHolder extends RecyclerView.ViewHolder {

        public abstract void bind(SearchResult searchResult);

        public View colourSwatch;
        public SimpleTextView primaryTitle;
        public SimpleTextView secondaryTitle;
        public SimpleTextView collectionName;

        public SearchResultViewHolder(View view) {
            super(view);
            this.colourSwatch = view.findViewById(R.id.iv_all_color_adapter);
            this.primaryTitle = (SimpleTextView)view.findViewById(R.id.tv_primary_title);
            this.secondaryTitle = (SimpleTextView)view.findViewById(R.id.tv_secondary_title);
            this.collectionName = (SimpleTextView)view.findViewById(R.id.tv_collection_name);
        }

    }

    public final static class ColourSearchViewHolder extends SearchResultViewHolder {

        public ColourSearchViewHolder(View view) {
            super(view);
        }

        @Override
        public final void bind( SearchResult searchResult) {
            // The result's tag must be a `Color`, or the cast throws `ClassCastException`; the
            // colour is also set as the row's tag.
            Color color = (Color) searchResult.getTag();
            super.itemView.setTag(color);
            String primaryTitle = searchResult.getPrimaryTitle();
            String secondaryTitle = searchResult.getSecondaryTitle();
            searchResult.getCollectionName();

            // Without a primary title the secondary title takes its place
            if (primaryTitle == null) {
                primaryTitle = secondaryTitle;
                secondaryTitle = null;
            }
            super.primaryTitle.setText(primaryTitle);
            if (secondaryTitle == null) {
                super.secondaryTitle.setVisibility(View.GONE);
            } else {
                super.secondaryTitle.setVisibility(View.VISIBLE);
            }
            super.secondaryTitle.setText(secondaryTitle);
            int none = AppUtils.NONE;
            // The collection name line is hidden for every result.
            super.collectionName.setVisibility(View.GONE);
            // The swatch background must be a `GradientDrawable`; it is recoloured in place with
            // this value.
            int rgb = androidx.appcompat.b_2.l(color.getRgb());

            ((GradientDrawable) super.colourSwatch.getBackground()).setColor(rgb);
        }
    }

    /**
     * Holds `SearchResult` items copied from the constructor argument.
     */
    public ArrayList results;
    public View.OnClickListener listener;
}
