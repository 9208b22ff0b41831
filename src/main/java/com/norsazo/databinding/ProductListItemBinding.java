/*
 * Holds the views of one product row as public final fields: a root LinearLayout, a product image,
 * a name text, a highlight view and a compare CheckBox. The constructor stores them and passes 0
 * observed fields to ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.norsazo.framework.base.SimpleTextView;

// Binding base of layout/item_product_list (MyProductsAdapter row): product image, name, highlight bar and compare check box.
public abstract class ProductListItemBinding extends ViewDataBinding {

  // views
  public final LinearLayout rootLayout;
  public final ImageView productImage;
  public final SimpleTextView nameText;
  /**
   * A plain View, so only View properties such as visibility or background apply.
   */
  public final View highlightView;
  public final CheckBox compareCheckBox;

  public ProductListItemBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, ImageView productImage, SimpleTextView nameText, View highlightView, CheckBox compareCheckBox) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.productImage = productImage;
    this.nameText = nameText;
    this.highlightView = highlightView;
    this.compareCheckBox = compareCheckBox;
  }
}
