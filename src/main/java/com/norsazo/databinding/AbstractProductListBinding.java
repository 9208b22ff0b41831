/*
 * Keeps the product list screen's views as public final fields, set once by the constructor from a
 * concrete subclass. newsLetterLayout and compareBar are bindings of included layouts, so their
 * own views are reached through those objects rather than directly here. The 0 passed to
 * ViewDataBinding means no observable fields are tracked.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

// Data-binding base for layout fragment_product_list: product grid, filter chips, compare bar and newsletter includes.
public abstract class AbstractProductListBinding extends ViewDataBinding {

  public final RecyclerView productsRecyclerView;
  /**
   * A nested binding, not a View: call getRoot() on it to reach the included layout's root view.
   */
  public final RootBaseBinding newsLetterLayout;
  public final LinearLayout filterButton;
  public final ButtonTextsBinding compareBar;
  public final ChipGroup filterChipsContainer;
  public final NestedScrollView scrollView;
  public final View emptyView;
  public final ProgressBar progressView;

  protected AbstractProductListBinding(Object _bindingComponent, View _root, RecyclerView productsRecyclerView, RootBaseBinding newsLetterLayout, LinearLayout filterButton, ButtonTextsBinding compareBar, ChipGroup filterChipsContainer, NestedScrollView scrollView, View emptyView, ProgressBar progressView) {
    super(_bindingComponent, _root, 0);
    this.productsRecyclerView = productsRecyclerView;
    this.newsLetterLayout = newsLetterLayout;
    this.filterButton = filterButton;
    this.compareBar = compareBar;
    this.filterChipsContainer = filterChipsContainer;
    this.scrollView = scrollView;
    this.emptyView = emptyView;
    this.progressView = progressView;
  }
}
