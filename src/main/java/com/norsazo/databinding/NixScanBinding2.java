package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

/**
 * Binds the scan screen's sections and buttons with no variables. Some mapped views are kept only
 * as constructor locals.
 */
public final class NixScanBinding2 extends AbstractNixScanBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 16 in this order. Slot 0 is the root ConstraintLayout, which is separate from
        // cl_nix_scan in slot 1.
        sViewsWithIds.put(R.id.cl_nix_scan, 1);
        sViewsWithIds.put(R.id.llNixBanner, 2);
        sViewsWithIds.put(R.id.llNixLauncher, 3);
        sViewsWithIds.put(R.id.tvColorPickerNixSubHeader, 4);
        sViewsWithIds.put(R.id.btnScanDevices, 5);
        sViewsWithIds.put(R.id.tvDontHaveNix, 6);
        sViewsWithIds.put(R.id.divider_colour_sensor, 7);
        sViewsWithIds.put(R.id.cl_colour_scanner_plus, 8);
        sViewsWithIds.put(R.id.iv_colour_scanner_plus, 9);
        sViewsWithIds.put(R.id.tv_colour_scanner_plus, 10);
        sViewsWithIds.put(R.id.btn_colour_scanner_plus, 11);
        sViewsWithIds.put(R.id.divider_colour_scanner_plus, 12);
        sViewsWithIds.put(R.id.cl_colour_picker, 13);
        sViewsWithIds.put(R.id.iv_colour_picker, 14);
        sViewsWithIds.put(R.id.tv_colour_picker_camera_hint_text, 15);
        sViewsWithIds.put(R.id.launch_button, 16);
    }
    
    public long mDirtyFlags = -1;

    public NixScanBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The size of 17 is slot 0 plus id slots 1 to 16. A new id needs this count raised.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private NixScanBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots go in superclass order (11, 5, 8, 1, 12, 7, 16, 6). The cast for each slot must
        // match the view type in the layout.
        super(bindingComponent, root, (SimpleButton) bindings[11], (SimpleButton) bindings[5], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[1], (View) bindings[12], (View) bindings[7], (SimpleButton) bindings[16], (SimpleTextView) bindings[6]);
        final ConstraintLayout clColourPicker = (ConstraintLayout) bindings[13];
        final ImageView ivColourPicker = (ImageView) bindings[14];
        final ImageView ivColourScannerPlus = (ImageView) bindings[9];
        final ImageView llNixBanner = (ImageView) bindings[2];
        final LinearLayout llNixLauncher = (LinearLayout) bindings[3];
        final SimpleTextView tvColourPickerCameraHintText = (SimpleTextView) bindings[15];
        final SimpleTextView tvColourScannerPlus = (SimpleTextView) bindings[10];
        final SimpleTextView tvColorPickerNixSubHeader = (SimpleTextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions, so the rebind only resets the flag.
            mDirtyFlags = 0;
        }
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
