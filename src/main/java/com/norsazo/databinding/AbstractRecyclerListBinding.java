/*
 * Holds a list screen's container, recycler view and empty text view as final fields set once by a
 * subclass constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;

public abstract class AbstractRecyclerListBinding extends ViewDataBinding {

  // views
  public final LinearLayout container;
  public final SimpleTextView emptyTextView;
  public final RecyclerView recyclerView;

  /**
   * Arguments come as container, recycler view, then text view, an order that differs from the
   * field declarations.
   */
  public AbstractRecyclerListBinding(Object _bindingComponent, View _root
      , LinearLayout container, RecyclerView recyclerView, SimpleTextView emptyTextView) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.recyclerView = recyclerView;
    this.emptyTextView = emptyTextView;
  }
}
