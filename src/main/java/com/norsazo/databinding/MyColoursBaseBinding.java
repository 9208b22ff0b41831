/*
 * Abstract holder for a colour list layout's views: a plain view, a linear layout, a progress bar
 * and a nested scroll view, stored as final fields. The constructor takes the root first and the
 * binding component last, an order different from the other holders.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class MyColoursBaseBinding extends ViewDataBinding {
  public final View colourNoDataView;
  public final LinearLayout myColorLayout;
  public final ProgressBar myColoursProgressBar;
  public final NestedScrollView myColoursScrollView;

  /**
   * Root comes first and the component last; a subclass must call it in that order.
   */
  public MyColoursBaseBinding(View _root
    , View colourNoDataView
    , LinearLayout myColorLayout
    , ProgressBar myColoursProgressBar
    , NestedScrollView myColoursScrollView
    , Object _bindingComponent
  ) {
    // Reorders the arguments back to the (component, root, count) form ViewDataBinding expects,
    // with 0 observed fields.
    super(_bindingComponent, _root, 0);
    this.colourNoDataView = colourNoDataView;
    this.myColorLayout = myColorLayout;
    this.myColoursProgressBar = myColoursProgressBar;
    this.myColoursScrollView = myColoursScrollView;
  }
}
