/*
 * Binds a questions screen whose root is a ConstraintLayout with a close icon, a title, a
 * subtitle, a list, a submit button, a skip text and a progress frame. The public constructor maps
 * ten slots, with the root in slot 0 and ids in slots 1 to 9. The private constructor passes seven
 * of those views to the superclass, tags the root with this binding and marks it dirty.
 * executeBindings only resets the flag because no variables exist.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class GoldenQuestionsBinding extends GoldenQuestionsBaseBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.golden_questions_close_layout, 1);
        viewIdMap.put(R.id.golden_questions_close, 2);
        viewIdMap.put(R.id.golden_questions_content_layout, 3);
        viewIdMap.put(R.id.golden_questions_title, 4);
        viewIdMap.put(R.id.golden_questions_sub_title, 5);
        viewIdMap.put(R.id.golden_questions_recycler_view, 6);
        viewIdMap.put(R.id.golden_questions_submit_button, 7);
        viewIdMap.put(R.id.golden_questions_skip, 8);
        // Slots 1 and 3 are mapped but are not passed to the superclass, so only seven named views
        // reach it.
        viewIdMap.put(R.id.golden_questions_progress_bar, 9);
    }

    public long dirtyFlags;

    public GoldenQuestionsBinding(View view, DataBindingComponent bindingComponent) {
        // 10 is the root plus the nine mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10,
                null, viewIdMap));
    }

    private GoldenQuestionsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order follows the superclass signature: for example, the progress frame from slot 9
        // is second and the title from slot 4 is last.
        super(bindingComponent, view, (ImageView) bindings[2], (FrameLayout) bindings[9],
                (RecyclerView) bindings[6], (SimpleTextView) bindings[8], (SimpleTextView) bindings[5],
                (SimpleButton) bindings[7], (SimpleTextView) bindings[4]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Only bit 0x1 is used; hasPendingBindings reports true until executeBindings sets the
        // flags back to 0.
        synchronized (this) {
            dirtyFlags = 0x1L;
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
