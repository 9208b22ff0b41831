/*
 * Keeps direct references to every view of the shopping cart screen, so callers reach them as
 * fields instead of looking them up. The fields are public and final and are set once in the
 * constructor. The class is abstract and cannot be instantiated directly. The progress area is
 * held as a nested FrameProgressBinding rather than as a plain view.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

// Binding base of layout/fragment_shopping_cart (ShoppingCartFragment): cart list, totals, empty-cart state and the progress include.
public abstract class ShoppingCartFragmentBinding extends ViewDataBinding {

  // views
  public final LinearLayout cartLayout;
  public final SimpleTextView itemCountText;
  public final RecyclerView cartRecyclerView;
  public final SimpleTextView totalText;
  public final SimpleButton checkoutButton;
  public final LinearLayout emptyCartLayout;
  public final View emptyCartView;
  public final SimpleButton continueShoppingButton;
  public final FrameProgressBinding loadingLayout;

  /**
   * Passes a local field count of 0 to ViewDataBinding, so no observable values are tracked. Each
   * argument is then stored as given, in the order the parameters list them.
   */
  public ShoppingCartFragmentBinding(Object _bindingComponent, View _root, LinearLayout cartLayout, SimpleTextView itemCountText, RecyclerView cartRecyclerView, SimpleTextView totalText, SimpleButton checkoutButton, LinearLayout emptyCartLayout, View emptyCartView, SimpleButton continueShoppingButton, FrameProgressBinding loadingLayout) {
    super(_bindingComponent, _root, 0);
    this.cartLayout = cartLayout;
    this.itemCountText = itemCountText;
    this.cartRecyclerView = cartRecyclerView;
    this.totalText = totalText;
    this.checkoutButton = checkoutButton;
    this.emptyCartLayout = emptyCartLayout;
    this.emptyCartView = emptyCartView;
    this.continueShoppingButton = continueShoppingButton;
    this.loadingLayout = loadingLayout;
  }
}
