/*
 * Holds a section's title text and the LinearLayout that receives its rows. The constructor stores
 * both and registers 0 observed fields, and ProductDetailsPageSpecialSectionParentBinding fills it
 * from a mapped view tree.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.norsazo.framework.base.SimpleTextView;

// Binding base of layout/product_details_page_special_section_parent (ProductDetailsConsumer): application title and the rows container.
public abstract class ProductSpecialSectionBinding extends ViewDataBinding {

  // views
  public final SimpleTextView titleText;
  public final LinearLayout rowsContainer;

  public ProductSpecialSectionBinding(Object _bindingComponent, View _root, SimpleTextView titleText, LinearLayout rowsContainer) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.rowsContainer = rowsContainer;
  }
}
