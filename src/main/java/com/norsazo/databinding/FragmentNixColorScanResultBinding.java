/*
 * Hands twenty views of the colour-scan result layout to PageBaseBinding and binds no data to
 * them. mapBindings fills a 21-slot array from the id table, with the root LinearLayout at 0, and
 * the private constructor passes slots 1 to 20 in the superclass constructor's parameter order.
 * There are no variables, includes or observed fields, so the one dirty bit only records a pending
 * rebind, which executeBindings clears.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

// Binding of layout/fragment_nix_color_scan_result (ColorScanResultFragment): scanned colour, match sections, result lists and the two actions.
public class FragmentNixColorScanResultBinding extends PageBaseBinding {

    /**
     * Null, as the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots are numbered in the order of this table and must match the indices read in the
        // private constructor; adding a view means a new slot, a larger count and a new argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nix_result_top_layout, 1);
        sViewsWithIds.put(R.id.tvDisconnect, 2);
        sViewsWithIds.put(R.id.imgButtonLegendClose, 3);
        sViewsWithIds.put(R.id.nix_result_subtitle, 4);
        sViewsWithIds.put(R.id.llSelectCollectionDisp, 5);
        sViewsWithIds.put(R.id.nix_result_colour_swatch, 6);
        sViewsWithIds.put(R.id.nix_result_divider, 7);
        sViewsWithIds.put(R.id.nix_result_section_layout, 8);
        sViewsWithIds.put(R.id.tvScanAnotherColour, 9);
        sViewsWithIds.put(R.id.tvBrowseOurColors, 10);
        sViewsWithIds.put(R.id.nix_result_divider1, 11);
        sViewsWithIds.put(R.id.nix_result_third_label, 12);
        sViewsWithIds.put(R.id.nix_result_fourth_label, 13);
        sViewsWithIds.put(R.id.nix_result_divider2, 14);
        sViewsWithIds.put(R.id.nix_result_section_layout2, 15);
        sViewsWithIds.put(R.id.nix_result_scroll_view, 16);
        sViewsWithIds.put(R.id.nix_result_scroll_container, 17);
        sViewsWithIds.put(R.id.nix_result_section_layout3, 18);
        // The two buttons take the last slots, 19 and 20, yet they are the first two superclass
        // arguments.
        sViewsWithIds.put(R.id.btn_close_llPopMenu_Done, 19);
        sViewsWithIds.put(R.id.btnNixScan, 20);
    }

    /**
     * -1 holds only until the constructor's invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1;

    public FragmentNixColorScanResultBinding(View root, DataBindingComponent bindingComponent) {
        // 21 is the root plus twenty views found by id; the count must cover slot 20, the highest
        // index cast below.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentNixColorScanResultBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Every slot from 1 to 20 is passed exactly once, in the jumping order 19, 20, 3, 16, 1, 6
        // and onward that the superclass parameters need; same-class slots, such as
        // SimpleTextViews 2, 4, 9, 10, 12 and 13 or plain Views 7, 11 and 14, would swap silently
        // if reordered.
        super(bindingComponent,
                root,
                (SimpleButton) bindings[19],
                (SimpleButton) bindings[20],
                (ImageButton) bindings[3],
                (ScrollView) bindings[16],
                (LinearLayout) bindings[1],
                (FrameLayout) bindings[6],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[18],
                (View) bindings[7],
                (ScrollView) bindings[17],
                (RelativeLayout) bindings[5],
                (SimpleTextView) bindings[2],
                (SimpleTextView) bindings[4],
                (SimpleTextView) bindings[9],
                (SimpleTextView) bindings[10],
                (SimpleTextView) bindings[12],
                (SimpleTextView) bindings[13],
                (View) bindings[11],
                (View) bindings[14]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called only after every view is passed, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Without includes, this flag is the only pending state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
