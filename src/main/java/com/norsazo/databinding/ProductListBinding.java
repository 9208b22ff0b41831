package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.nl.flexa.R;
import com.google.android.material.chip.ChipGroup;

public final class ProductListBinding extends AbstractProductListBinding {
  public static final ViewDataBinding.c_2 includedLayouts;

  // view id -> index in the bindings array
  public static final SparseIntArray viewIdIndexes;
  static {
    includedLayouts = new ViewDataBinding.c_2(13);
    includedLayouts.a(0, new int[] {3}, new int[] {R.layout.product_compare_button}, new String[] {"product_compare_button"});
    includedLayouts.a(1, new int[] {4}, new int[] {R.layout.news_letter_layout}, new String[] {"news_letter_layout"});
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.product_no_data_view, 2);
    viewIdIndexes.put(R.id.prod_filter_view, 5);
    viewIdIndexes.put(R.id.prod_filter, 6);
    viewIdIndexes.put(R.id.prod_filter_text, 7);
    viewIdIndexes.put(R.id.product_filter_items, 8);
    viewIdIndexes.put(R.id.product_progress_bar, 9);
    viewIdIndexes.put(R.id.product_list_scroll_view, 10);
    viewIdIndexes.put(R.id.product_list_views, 11);
    viewIdIndexes.put(R.id.color_holder_recycler_view, 12);
  }
  public long dirtyFlags = -1L;

  public ProductListBinding(View root, androidx.databinding.b_2 bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.H(bindingComponent, root, 13, includedLayouts, viewIdIndexes));
  }
  private ProductListBinding(View root, androidx.databinding.b_2 bindingComponent, Object[] bindings) {
    super(bindingComponent, root
        , (RecyclerView) bindings[12]
        , (RootBaseBinding) bindings[4]
        , (LinearLayout) bindings[5]
        , (ButtonTextsBinding) bindings[3]
        , (ChipGroup) bindings[8]
        , (NestedScrollView) bindings[10]
        , (View) bindings[2]
        , (ProgressBar) bindings[9]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    // included bindings report to this one as their container
    ViewDataBinding newsLetter = this.newsLetterLayout;
    if (newsLetter != null) {
        newsLetter.m = this;
    }
    ViewDataBinding compareButton = this.productCompareButton;
    if (compareButton != null) {
        compareButton.m = this;
    }
    root.setTag(R.id.dataBinding, this);
    F();
  }

  @Override
  public final void F() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    productCompareButton.F();
    newsLetterLayout.F();
    I();
  }

  @Override
  public final boolean E() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (productCompareButton.E()) {
        return true;
    }
    if (newsLetterLayout.E()) {
        return true;
    }
    return false;
  }

  @Override
  public final void B() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    productCompareButton.C();
    newsLetterLayout.C();
  }
}
