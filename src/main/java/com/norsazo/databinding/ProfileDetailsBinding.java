package com.norsazo.databinding;

import android.text.Spanned;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.model.profile.ProfileRegistrationUserData;
import com.norsazo.nl.flexa.R;

/**
 * Shows profileData.details.firstNames in secondName and writes edits back through
 * firstNamesAttrChanged. Flag 0x1 means profileData changed and 0x2 means a full invalidation.
 */
public final class ProfileDetailsBinding extends AbstractProfileRegistrationBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 has no id entry. That view, secondName, is found by mapBindings from its binding
        // tag, which is why its tag is cleared below.
        sViewsWithIds.put(R.id.personal_details_text_view, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.profile_name_text_view, 4);
        sViewsWithIds.put(R.id.profile_name_cl, 5);
        sViewsWithIds.put(R.id.edit_name_image_view, 6);
        sViewsWithIds.put(R.id.profile_name_error, 7);
        sViewsWithIds.put(R.id.profile_email_text_view, 8);
        sViewsWithIds.put(R.id.profile_email_edit_text, 9);
        sViewsWithIds.put(R.id.profile_forgot_password_text_view, 10);
    }
    
    public long mDirtyFlags = -1;

    public ProfileDetailsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The size of 11 covers slots 0 to 10, including slot 1, which is not in the id table.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ProfileDetailsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Superclass order, not slot order. Slot 1, the editable name field, is passed sixth.
        super(bindingComponent, root, (ImageView) bindings[6], (SimpleTextView) bindings[2], (SimpleEditText) bindings[9], (SimpleTextView) bindings[8], (SimpleTextView) bindings[10], (SimpleEditText) bindings[1], (SimpleTextView) bindings[7], (SimpleTextView) bindings[4], (View) bindings[3]);
        final ConstraintLayout profileNameCl = (ConstraintLayout) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tag now that the view has been mapped.
        this.secondName.setTag(null);
        
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Runs after a text change in secondName. The edit is kept only when both profileData and its
     * details are non-null; otherwise it is dropped. No dirty flag is set here, so writing back
     * does not trigger a rebind.
     */
    public androidx.databinding.InverseBindingListener firstNamesAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to data.details.firstNames
            String enteredText = ((TextView) secondName).getText().toString();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.details
            ProfileRegistrationUserData details = null;
            // data.details != null
            boolean dataDetailsJavaLangObjectNull = false;
            // data
            ProfileRegistrationData data = mProfileData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                details = data.details;

                dataDetailsJavaLangObjectNull = (details) != (null);
                if (dataDetailsJavaLangObjectNull) {


                    details.firstNames = enteredText;
                }
            }
        }
    };
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Uses 0x2 so the next executeBindings both sets the text and attaches the watcher.
            mDirtyFlags = 0x2L;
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
    public final void setProfileData(ProfileRegistrationData profileData) {
        // The new value is read by executeBindings, which only runs after the rebind requested
        // below.
        this.mProfileData = profileData;
        synchronized(this) {
            // ORed in so a pending 0x2 from invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        synchronized(this) {}
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under one lock, so changes made during binding are
            // saved for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String firstNames = null;
        ProfileRegistrationData profileData = this.mProfileData;
        ProfileRegistrationUserData details = null;


        // 0x3 means either a new profileData or a full invalidation. A null profileData or null
        // details gives a null firstNames.
        if ((dirtyFlags & 0x3L) != 0) {

                // read profileData.details
                details = ((profileData != null) ? profileData.details : null);

                    // read profileData.details.firstNames
                    firstNames = ((details != null) ? details.firstNames : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // only replace the text when its contents differ
            CharSequence oldText = ((TextView) this.secondName).getText();
            // A null value and empty existing text count as equal, so nothing is set. For example,
            // null over "" is skipped.
            if (firstNames != oldText && (firstNames != null || oldText.length() != 0)) {
                if ((Object) firstNames instanceof Spanned) {
                    if (!firstNames.equals(oldText)) {
                        this.secondName.setText(firstNames);
                    }
                } else {
                    // Compares character by character so that an equal value does not call
                    // setText. Calling it would fire the watcher and reset the cursor. "Ann" over
                    // "Ann" is skipped, and "Ann" over "Anna" differs in length and is set.
                    boolean changed;
                    if ((firstNames == null) != (oldText == null)) {
                        changed = true;
                    } else if (firstNames == null) {
                        changed = false;
                    } else if (firstNames.length() != oldText.length()) {
                        changed = true;
                    } else {
                        changed = false;
                        for (int i = 0; i < firstNames.length(); i++) {
                            if (firstNames.charAt(i) != oldText.charAt(i)) {
                                changed = true;
                                break;
                            }
                        }
                    }
                    if (changed) {
                        this.secondName.setText(firstNames);
                    }
                }
            }
        }
        // Only on full invalidation. Later setProfileData calls set just 0x1, so the watcher is
        // attached once per invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            // swap the text watcher that feeds edits back into the data
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondName, null, null, null, firstNamesAttrChanged);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so this binding accepts no variable by id. Data is set
        // through setProfileData instead.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
