/*
 * Shows mixed product and color search results in one row layout. Each result's type picks the
 * holder: type 1 gives a product row and every other type gives a color row. Each holder stores
 * the bound product or color as the row's tag, so the single click listener shared by all rows
 * finds what was tapped through the view's tag. The results are copied into the adapter's own
 * list, so later changes to the caller's list do not appear.
 */
package com.norsazo.adapters;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.SearchResult;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.ImageUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public final class SearchResultAdapter extends RecyclerView.Adapter {

  public View.OnClickListener itemClickListener;
  public ArrayList results;

  public SearchResultAdapter(List<SearchResult> results, View.OnClickListener listner) {
    this.itemClickListener = listner;

    this.results = new ArrayList();
    // Copied here, so changes the caller makes to its list after construction do not reach the
    // adapter.
    this.results.addAll(results);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View  view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_search_result_item, parent, false);
    // Both holder kinds inflate the same layout and differ only in what they show and hide.
    return viewType == 1 ? new ProductSearchResultViewHolder(view) : new ColorSearchResultViewHolder(view);
  }

  @Override
  public int getItemCount() {
    return results.size();
  }

  @Override
  public int getItemViewType(int position) {
    return ((SearchResult)results.get(position)).getType();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    SearchResultViewHolder searchResultViewHolder = (SearchResultViewHolder) holder;
    searchResultViewHolder.bind((SearchResult) results.get(position));
    // Every row shares one listener, which tells items apart by the tag that bind put on the row.
    searchResultViewHolder.itemView.setOnClickListener(itemClickListener);
  }

  /**
   * Looks up all five views for both row kinds, and each subclass's bind shows or hides the ones
   * it uses.
   */
  public abstract static class SearchResultViewHolder extends RecyclerView.ViewHolder {
    public View swatchView;
    public ImageView productImageView;
    public SimpleTextView primaryTitleView;
    public SimpleTextView secondaryTitleView;
    public SimpleTextView collectionNameView;

    public SearchResultViewHolder(View itemView) {
      super(itemView);
      swatchView = itemView.findViewById(R.id.iv_all_color_adapter);
      productImageView = itemView.findViewById(R.id.product_image_view);
      primaryTitleView = itemView.findViewById(R.id.tv_primary_title);
      secondaryTitleView = itemView.findViewById(R.id.tv_secondary_title);
      collectionNameView = itemView.findViewById(R.id.tv_collection_name);
    }

    public abstract void bind(SearchResult searchResult);
  }

  public static final class ProductSearchResultViewHolder extends SearchResultViewHolder {
    public ProductSearchResultViewHolder(View itemView) {
      super(itemView);
    }

    @Override
    public void bind(SearchResult searchResult) {
      Products products = (Products) searchResult.getTag();
      // The tag is the product, read back by the click listener.
      itemView.setTag(products);
      primaryTitleView.setText(searchResult.getPrimaryTitle());
      secondaryTitleView.setText(searchResult.getSecondaryTitle());
      // A missing secondary title hides its view.
      if (searchResult.getSecondaryTitle() != null) {
        secondaryTitleView.setVisibility(View.VISIBLE);
      } else {
        secondaryTitleView.setVisibility(View.GONE);
      }
      swatchView.setVisibility(View.GONE);
      productImageView.setVisibility(View.VISIBLE);
      // The packshot is loaded from app assets as a drawable and then handed to Glide for display.
      BitmapDrawable productBitmap =
          ImageUtils.loadAssetDrawable(itemView.getContext(), products.getPackshotFilepath());
      Glide.with(itemView.getContext()).load(productBitmap).into(productImageView);
    }
  }

  public static final class ColorSearchResultViewHolder extends SearchResultViewHolder {
    public ColorSearchResultViewHolder(View itemView) {
      super(itemView);
    }

    @Override
    public void bind(SearchResult searchResult) {
      Color color = (Color) searchResult.getTag();
      itemView.setTag(color);

      String primaryTitle = searchResult.getPrimaryTitle();
      String secondaryTitle = searchResult.getSecondaryTitle();
      searchResult.getCollectionName();
      // When there is no primary title, the secondary one is shown instead and the secondary line
      // is hidden. For example, null and "Warm Grey" show "Warm Grey" as the title and no second
      // line.
      if (primaryTitle == null) {
        primaryTitle = secondaryTitle;
        secondaryTitle = null;
      }
      primaryTitleView.setText(primaryTitle);
      if (secondaryTitle == null) {
        secondaryTitleView.setVisibility(View.GONE);
      } else {
        secondaryTitleView.setVisibility(View.VISIBLE);
      }
      secondaryTitleView.setText(secondaryTitle);
      // Color rows never show the collection name.
      collectionNameView.setVisibility(View.GONE);
      swatchView.setVisibility(View.VISIBLE);
      productImageView.setVisibility(View.GONE);
      int colorInt = androidx.appcompat.b_2.l(color.getRgb());
      // The swatch background in the layout must be a GradientDrawable for this cast, and it is
      // recolored with the color's RGB value.
      GradientDrawable background = (GradientDrawable) swatchView.getBackground();
      background.setColor(colorInt);
    }
  }
}
