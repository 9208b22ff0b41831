/*
 * Holds the views of one order row as public final fields: labels and values for number, date,
 * status and total, a product image with an extra-items icon and text, and a color bar. The
 * constructor, public here, stores the views and tells ViewDataBinding to track 0 observed fields.
 * OrderGroupLayoutBinding fills it from a mapped view tree and passes its root view as rootLayout.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.norsazo.framework.base.SimpleTextView;

// Binding base of layout/order_group_layout (OrderHistoryAdapter row): order number, date, status, value and product images.
public abstract class OrderGroupItemBinding extends ViewDataBinding {

  // views
  public final LinearLayout rootLayout;
  public final SimpleTextView orderNoLabel;
  public final SimpleTextView cartNumberText;
  public final SimpleTextView orderDateLabel;
  public final SimpleTextView orderStatusLabel;
  public final SimpleTextView statusText;
  public final SimpleTextView orderValueLabel;
  public final SimpleTextView totalText;
  public final ImageView productImage;
  public final ImageView extraItemsIcon;
  public final SimpleTextView extraItemsText;
  /**
   * A plain View, so it carries only View properties such as its background.
   */
  public final View colorBar;

  public OrderGroupItemBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, SimpleTextView orderNoLabel, SimpleTextView cartNumberText, SimpleTextView orderDateLabel, SimpleTextView orderStatusLabel, SimpleTextView statusText, SimpleTextView orderValueLabel, SimpleTextView totalText, ImageView productImage, ImageView extraItemsIcon, SimpleTextView extraItemsText, View colorBar) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.orderNoLabel = orderNoLabel;
    this.cartNumberText = cartNumberText;
    this.orderDateLabel = orderDateLabel;
    this.orderStatusLabel = orderStatusLabel;
    this.statusText = statusText;
    this.orderValueLabel = orderValueLabel;
    this.totalText = totalText;
    this.productImage = productImage;
    this.extraItemsIcon = extraItemsIcon;
    this.extraItemsText = extraItemsText;
    this.colorBar = colorBar;
  }
}
