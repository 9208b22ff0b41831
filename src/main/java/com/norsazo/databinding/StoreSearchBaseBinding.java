/*
 * Exposes the views of the store search screen as final fields set once by the protected
 * constructor. They cover a search input with an action button, a filter icon with a count label,
 * a results list inside a results layout, and an empty-state layout.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleSearchEditText;

// Data-binding base for layout fragment_search_store: store search input, filter and results list.
public abstract class StoreSearchBaseBinding extends ViewDataBinding {

  public final SimpleButton actionButton;
  public final SimpleSearchEditText searchInput;
  public final ImageView ivFilter;
  public final LinearLayout emptyView;
  public final LinearLayout searchItemsLayout;
  public final RelativeLayout resultsLayout;
  public final RecyclerView rvStores;
  public final TextView tvFilterCount;

  /**
   * Calls ViewDataBinding with 0 observable local fields. Because emptyView and searchItemsLayout
   * are both LinearLayouts, swapping those two arguments would compile and bind them the wrong way
   * round.
   */
  protected StoreSearchBaseBinding(Object _bindingComponent, View _root, SimpleButton actionButton, SimpleSearchEditText searchInput, ImageView ivFilter, LinearLayout emptyView, LinearLayout searchItemsLayout, RelativeLayout resultsLayout, RecyclerView rvStores, TextView tvFilterCount) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.searchInput = searchInput;
    this.ivFilter = ivFilter;
    this.emptyView = emptyView;
    this.searchItemsLayout = searchItemsLayout;
    this.resultsLayout = resultsLayout;
    this.rvStores = rvStores;
    this.tvFilterCount = tvFilterCount;
  }
}
