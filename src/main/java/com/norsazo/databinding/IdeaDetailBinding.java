/*
 * Builds the idea detail binding, with no variables and no watched fields, so a rebind only resets
 * the dirty flags. The constructor maps 26 slots from the inflated hierarchy and hands 23 of the
 * views to AbstractIdeaDetailBinding. It then clears the mapping tags on the two views found by
 * tag, registers itself on the root and invalidates.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class IdeaDetailBinding extends AbstractIdeaDetailBinding {
  // view id -> index in the bindings array
  public static final SparseIntArray viewIdIndexes;
  static {
    // Ids start at slot 2 because slots 0 and 1 are filled from view tags rather than ids.
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.layout_no_idea, 2);
    viewIdIndexes.put(R.id.idea_detail_name, 3);
    viewIdIndexes.put(R.id.idea_detail_name_edit_iv, 4);
    viewIdIndexes.put(R.id.idea_detail_description, 5);
    viewIdIndexes.put(R.id.idea_detail_desc_edit_iv, 6);
    viewIdIndexes.put(R.id.progress_bar, 7);
    viewIdIndexes.put(R.id.ideas_detail_list_container, 8);
    viewIdIndexes.put(R.id.ideas_detail_list, 9);
    viewIdIndexes.put(R.id.linearLayout_parent_fab, 10);
    viewIdIndexes.put(R.id.linearLayout_fab_container, 11);
    viewIdIndexes.put(R.id.fab5, 12);
    viewIdIndexes.put(R.id.fab5_icon, 13);
    viewIdIndexes.put(R.id.fab4, 14);
    viewIdIndexes.put(R.id.uploadImage, 15);
    viewIdIndexes.put(R.id.fab4_icon, 16);
    viewIdIndexes.put(R.id.fab3, 17);
    viewIdIndexes.put(R.id.fab3_icon, 18);
    viewIdIndexes.put(R.id.fab2, 19);
    viewIdIndexes.put(R.id.fab2_icon, 20);
    viewIdIndexes.put(R.id.fab1, 21);
    viewIdIndexes.put(R.id.fab1_icon, 22);
    viewIdIndexes.put(R.id.fab, 23);
    viewIdIndexes.put(R.id.frame_container_idea_detail, 24);
    viewIdIndexes.put(R.id.dummy_img, 25);
  }
  public long dirtyFlags = -1L;

  public IdeaDetailBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Twenty-six slots, one more than the highest index used in viewIdIndexes.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, viewIdIndexes));
  }
  private IdeaDetailBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // For each pair, the container comes from the fabN id and the button from the fabN_icon id;
    // for example, fab1Container is slot 21 and fab1 is slot 22. The fab4 pair skips slot 15,
    // which holds uploadImage.
    super(bindingComponent, root
        , (ImageView) bindings[25]
        , (FloatingActionButton) bindings[23]
        , (LinearLayout) bindings[21]
        , (FloatingActionButton) bindings[22]
        , (LinearLayout) bindings[19]
        , (FloatingActionButton) bindings[20]
        , (LinearLayout) bindings[17]
        , (FloatingActionButton) bindings[18]
        , (LinearLayout) bindings[14]
        , (FloatingActionButton) bindings[16]
        , (LinearLayout) bindings[12]
        , (FloatingActionButton) bindings[13]
        , (ImageView) bindings[6]
        , (SimpleEditText) bindings[5]
        , (SimpleEditText) bindings[3]
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[0]
        , (RecyclerView) bindings[9]
        , (NestedScrollView) bindings[8]
        , (View) bindings[2]
        , (LinearLayout) bindings[1]
        , (ProgressBar) bindings[7]
        , (SimpleTextView) bindings[15]
        );
    // These two fields hold slots 0 and 1, the views mapped by tag, so their tags are cleared once
    // mapping is done.
    this.rootLayout.setTag(null);
    this.linearLayoutParentFab.setTag(null);
    // Registering under the dataBinding id lets DataBindingUtil.getBinding(root) return this
    // instance.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces whatever flags were set; requestRebind then schedules executeBindings for a
        // later frame.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable ids are accepted, so setting any variable through the generic API returns false
    // and changes nothing.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
