/*
 * Binds the product list layout together with two included layouts, a compare button and a
 * newsletter section, whose bindings become children of this one. The constructor maps thirteen
 * slots including the included bindings, passes eight of them to AbstractProductListBinding and
 * registers itself as container of both children. invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding first and then on the two children, so a child's
 * pending work counts as this binding's.
 */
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
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  // view id -> index in the bindings array
  public static final SparseIntArray viewIdIndexes;
  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(13);
    // Each setIncludes entry says which slot's view holds an include and where its binding goes:
    // slot 0 holds product_compare_button, bound into slot 3, and slot 1 holds news_letter_layout,
    // bound into slot 4.
    includedLayouts.setIncludes(0, new String[] {"product_compare_button"}, new int[] {3}, new int[] {R.layout.product_compare_button});
    includedLayouts.setIncludes(1, new String[] {"news_letter_layout"}, new int[] {4}, new int[] {R.layout.news_letter_layout});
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

  public ProductListBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdIndexes));
  }
  private ProductListBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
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
        setContainedBinding(newsLetter);
    }
    ViewDataBinding compareButton = this.compareBar;
    if (compareButton != null) {
        setContainedBinding(compareButton);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only this binding's own flag is set here; the children keep their own flags and are
        // invalidated separately just below.
        dirtyFlags = 0x4L;
    }
    compareBar.invalidateAll();
    newsLetterLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // After its own flags are clear, the binding still reports pending work while either included
    // binding has some.
    if (compareBar.hasPendingBindings()) {
        return true;
    }
    if (newsLetterLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // Children run after this binding clears its flags, compare bar before newsletter;
    // executeBindingsOn runs each child's pending bindings through the library's normal path.
    executeBindingsOn(compareBar);
    executeBindingsOn(newsLetterLayout);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
