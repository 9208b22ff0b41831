/*
 * Binds a LinearLayout-rooted message dialog and passes its views to ProfileHeaderBindingBase: a
 * close icon, user name, message and description texts, and two image views. It declares no
 * variables, so setVariable refuses every id, and the pending state is just the dirtyFlags value.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogMessageBinding extends ProfileHeaderBindingBase {

    /**
     * Values are slots in the mapBindings result, whose size of 7 covers the root at 0 and ids 1
     * to 6.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.close_alert_dialog_iv, 1);
        VIEWS_WITH_IDS.put(R.id.dialog_user_name_text, 2);
        VIEWS_WITH_IDS.put(R.id.dialog_message_text, 3);
        VIEWS_WITH_IDS.put(R.id.user_image_view, 4);
        VIEWS_WITH_IDS.put(R.id.add_image_view, 5);
        VIEWS_WITH_IDS.put(R.id.dialog_description_text, 6);
    }

    public DialogMessageBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEWS_WITH_IDS));
    }

    private DialogMessageBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Order follows the base constructor: add_image_view at 5, the close icon at 1, the
        // description at 6, the message at 3, the user name at 2, and the user image at 4 as a
        // ShapeableImageView.
        super(bindingComponent, view, (AppCompatImageView) bindings[5], (ImageView) bindings[1], (SimpleTextView) bindings[6], (SimpleTextView) bindings[3], (SimpleTextView) bindings[2], (ShapeableImageView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, so executing only clears the pending state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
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
