/*
 * Holds the views of a sign-in form as public final fields for a subclass that builds the binding
 * from a mapped view tree. The constructor only stores the views it is given and passes 0 observed
 * fields to ViewDataBinding, so this class tracks no data changes. Binding steps are left to the
 * subclass.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;

// Data-binding base for layout fragment_login: email/password inputs, their errors, sign-in and create-account actions.
public abstract class LoginBindingBase extends ViewDataBinding {

  public final SimpleTextView createAccountText;
  public final SimpleEditText emailInput;
  public final SimpleTextView emailErrorText;
  public final SimpleTextView forgotPasswordText;
  /**
   * Typed as the material TextInputEditText rather than SimpleEditText like emailInput, so code
   * that reads it must use that type.
   */
  public final com.google.android.material.textfield.TextInputEditText passwordInput;
  public final SimpleTextView passwordErrorText;
  /**
   * A plain FrameLayout, not an included binding, so showing progress means toggling this view
   * directly.
   */
  public final FrameLayout progressLayout;
  public final AppCompatButton signInButton;
  public final SimpleTextView orSignInText;
  public final SimpleTextView titleText;

  protected LoginBindingBase(Object _bindingComponent, View _root, SimpleTextView createAccountText, SimpleEditText emailInput, SimpleTextView emailErrorText, SimpleTextView forgotPasswordText, com.google.android.material.textfield.TextInputEditText passwordInput, SimpleTextView passwordErrorText, FrameLayout progressLayout, AppCompatButton signInButton, SimpleTextView orSignInText, SimpleTextView titleText) {
    super(_bindingComponent, _root, 0);
    this.createAccountText = createAccountText;
    this.emailInput = emailInput;
    this.emailErrorText = emailErrorText;
    this.forgotPasswordText = forgotPasswordText;
    this.passwordInput = passwordInput;
    this.passwordErrorText = passwordErrorText;
    this.progressLayout = progressLayout;
    this.signInButton = signInButton;
    this.orSignInText = orSignInText;
    this.titleText = titleText;
  }
}
