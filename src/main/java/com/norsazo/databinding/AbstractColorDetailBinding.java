/*
 * Holds the product-tab views that a concrete subclass finds, passed once through the constructor
 * and kept as public final fields for direct use. The 0 given to ViewDataBinding means no
 * observable fields are watched, so nothing here triggers rebinding.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

// Data-binding base for layout fragment_color_detail_page_product_tab: tester card and find-products views of a colour's product tab.
public abstract class AbstractColorDetailBinding extends ViewDataBinding {

  public final SimpleTextView buyTesterTitle;
  public final SimpleButton viewProductsButton;
  public final ImageView colourBackground;
  public final SimpleTextView buyTesterColour;
  public final RelativeLayout productCard;
  /**
   * Typed as a plain View, so only View methods such as setVisibility are available on it without
   * a cast.
   */
  public final View productsSection;

  protected AbstractColorDetailBinding(Object _bindingComponent, View _root, SimpleTextView buyTesterTitle, SimpleButton viewProductsButton, ImageView colourBackground, SimpleTextView buyTesterColour, RelativeLayout productCard, View productsSection) {
    super(_bindingComponent, _root, 0);
    this.buyTesterTitle = buyTesterTitle;
    this.viewProductsButton = viewProductsButton;
    this.colourBackground = colourBackground;
    this.buyTesterColour = buyTesterColour;
    this.productCard = productCard;
    this.productsSection = productsSection;
  }
}
