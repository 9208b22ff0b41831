/*
 * Holds the views of a search and filter bar as public final fields: a ConstraintLayout root, a
 * CardView, a SimpleSearchEditText, a filter layout with an icon and text, and a plain View. The
 * constructor stores them and registers 0 observed fields with ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleSearchEditText;
import com.norsazo.framework.base.SimpleTextView;

// Data-binding base for layout fragment_all_colours_visualizer_base: text search card and collections filter.
public abstract class SearchFilterBaseBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;
  public final ImageView collectionsFilterIv;
  public final LinearLayout collectionsFilterMainView;
  public final SimpleTextView collectionsFilterText;
  public final CardView cvTextSearch;
  public final SimpleSearchEditText edTextSearch;
  /**
   * A plain View with no more specific type, so only View properties are available without a cast.
   */
  public final View view;

  protected SearchFilterBaseBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ImageView collectionsFilterIv, LinearLayout collectionsFilterMainView, SimpleTextView collectionsFilterText, CardView cvTextSearch, SimpleSearchEditText edTextSearch, View view) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.collectionsFilterIv = collectionsFilterIv;
    this.collectionsFilterMainView = collectionsFilterMainView;
    this.collectionsFilterText = collectionsFilterText;
    this.cvTextSearch = cvTextSearch;
    this.edTextSearch = edTextSearch;
    this.view = view;
  }
}
