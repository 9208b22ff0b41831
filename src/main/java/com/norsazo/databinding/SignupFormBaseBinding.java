/*
 * Base binding for the sign-up form. It keeps the submit button, the name, email and password
 * fields, their three error texts, the have-account and social title texts, the screen title and
 * the included password-hint binding as final fields, each set once from the subclass's mapped
 * array.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class SignupFormBaseBinding extends ViewDataBinding {

    public final AppCompatButton submitButton;
    public final SimpleEditText emailEditText;
    public final SimpleTextView emailErrorText;
    public final SimpleTextView haveAccountText;
    public final SimpleTextView nameErrorText;
    public final TextInputEditText passwordEditText;
    public final SignupPasswordHintBinding passwordHintInclude;
    public final SimpleTextView passwordErrorText;
    public final EditText nameEditText;
    public final SimpleTextView socialMediaTitleText;
    public final SimpleTextView titleText;

    public SignupFormBaseBinding(Object _componentComponent, View _root, AppCompatButton submitButton, SimpleEditText emailEditText, SimpleTextView emailErrorText, SimpleTextView haveAccountText, SimpleTextView nameErrorText, TextInputEditText passwordEditText, SignupPasswordHintBinding passwordHintInclude, SimpleTextView passwordErrorText, EditText nameEditText, SimpleTextView socialMediaTitleText, SimpleTextView titleText) {
        // Passes 1 as the local field count, unlike the other base bindings here, which gives
        // ViewDataBinding one slot for an observed field. The subclass's onFieldChange still
        // returns false for it.
        super(_componentComponent, _root, 1);
        this.submitButton = submitButton;
        this.emailEditText = emailEditText;
        this.emailErrorText = emailErrorText;
        this.haveAccountText = haveAccountText;
        this.nameErrorText = nameErrorText;
        this.passwordEditText = passwordEditText;
        // Holds a binding object for the included hint layout, not a view.
        this.passwordHintInclude = passwordHintInclude;
        this.passwordErrorText = passwordErrorText;
        this.nameEditText = nameEditText;
        this.socialMediaTitleText = socialMediaTitleText;
        this.titleText = titleText;
    }

}
