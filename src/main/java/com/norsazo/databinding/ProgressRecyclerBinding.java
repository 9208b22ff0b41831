/*
 * Abstract holder for a layout's progress bar, recycler view and a plain view, set once by a
 * subclass through the constructor into final fields. Arguments come in that same order.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressRecyclerBinding extends ViewDataBinding {
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;
  public final View noColoursView;

  public ProgressRecyclerBinding(Object _bindingComponent, View _root
    , ProgressBar progressBar
    , RecyclerView recyclerView
    , View noColoursView
  ) {
    // Passes 0 observed fields to the base binding.
    super(_bindingComponent, _root, 0);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.noColoursView = noColoursView;
  }
}
