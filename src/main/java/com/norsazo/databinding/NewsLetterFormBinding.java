/*
 * Binds a newsletter sign-up form whose root is a ScrollView with a close icon, title texts, an
 * email field with an error text, two switch rows with error texts, a subscribe button and a
 * progress frame. mapBindings fills nineteen slots, with the root in slot 0 and the ids in slots 1
 * to 18. The private constructor passes fourteen of those views to the superclass in its own
 * parameter order, tags the root with this binding and marks it dirty. There are no variables, so
 * running the bindings only clears the flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class NewsLetterFormBinding extends SwitchFormBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Each id's value is its slot in the mapped array; slot 0 is left for the root.
        viewIdMap.put(R.id.news_letter_close, 1);
        viewIdMap.put(R.id.news_letter_content_layout, 2);
        viewIdMap.put(R.id.news_letter_title, 3);
        viewIdMap.put(R.id.news_letter_sub_title, 4);
        viewIdMap.put(R.id.news_letter_email, 5);
        viewIdMap.put(R.id.news_letter_email_error_message, 6);
        viewIdMap.put(R.id.news_letter_terms_and_condition_layout, 7);
        viewIdMap.put(R.id.news_letter_terms_and_condition, 8);
        viewIdMap.put(R.id.news_letter_terms_and_condition_switch, 9);
        viewIdMap.put(R.id.news_letter_terms_and_condition_error_message, 10);
        viewIdMap.put(R.id.news_letter_consent_receiving_layout, 11);
        viewIdMap.put(R.id.news_letter_consent_receiving, 12);
        viewIdMap.put(R.id.news_letter_consent_receiving_description, 13);
        viewIdMap.put(R.id.news_letter_consent_receiving_show_more, 14);
        viewIdMap.put(R.id.news_letter_consent_receiving_switch, 15);
        viewIdMap.put(R.id.news_letter_consent_receiving_error_message, 16);
        viewIdMap.put(R.id.news_letter_subscribe_button, 17);
        // Slots 2, 7, 11 and 12 are mapped but are not passed on, so only fourteen of the eighteen
        // views reach the superclass.
        viewIdMap.put(R.id.news_letter_progress_bar, 18);
    }

    public long dirtyFlags;

    public NewsLetterFormBinding(View view, DataBindingComponent bindingComponent) {
        // 19 is the root plus the eighteen mapped ids; a smaller count would leave the highest ids
        // with no slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19,
                null, viewIdMap));
    }

    private NewsLetterFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order follows the superclass: for example, the consent description from slot 13
        // is second, the email field from slot 5 is sixth and the title from slot 3 is last.
        super(bindingComponent, view, (ImageView) bindings[1], (SimpleTextView) bindings[13],
                (SimpleTextView) bindings[16], (SimpleTextView) bindings[14], (SwitchCompat) bindings[15],
                (SimpleEditText) bindings[5], (SimpleTextView) bindings[6], (FrameLayout) bindings[18],
                (SimpleTextView) bindings[4], (SimpleButton) bindings[17], (SimpleTextView) bindings[8],
                (SimpleTextView) bindings[10], (SwitchCompat) bindings[9], (SimpleTextView) bindings[3]);
        // -1 is replaced right away by invalidateAll's 0x1.
        this.dirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        // Registers this binding on the root so it can be found from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to 0 under the same lock as hasPendingBindings keeps the check and the
            // reset from interleaving.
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
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
