/*
 * Gives typed access to the views of the terms consent step of sign-up, including two CheckBox
 * fields whose checked state can be read directly. Every field is final and assigned only in the
 * constructor, and the abstract class cannot be built on its own.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import androidx.databinding.ViewDataBinding;
import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

// Binding base of layout/fragment_sign_up_terms_consent (TermsConsentFragment): terms and newsletter consent check boxes and the create-account button.
public abstract class SignUpTermsConsentBinding extends ViewDataBinding {

  // views
  public final SimpleTextView titleText;
  public final CheckBox termsCheckBox;
  public final SimpleTextView termsText;
  public final SimpleTextView showMoreToggle;
  public final CheckBox subscribeCheckBox;
  public final SimpleTextView subscribeConsentText;
  public final SimpleTextView requiredMessageText;
  public final SimpleButton createAccountButton;
  public final SimpleTextView haveAccountText;
  public final ProgressBar loadingView;

  /**
   * Hands the component and root to ViewDataBinding with 0 observable local fields. Six parameters
   * share the SimpleTextView type, so arguments must follow this exact order; swapping two of them
   * still compiles but binds the wrong views.
   */
  public SignUpTermsConsentBinding(Object _bindingComponent, View _root, SimpleTextView titleText, CheckBox termsCheckBox, SimpleTextView termsText, SimpleTextView showMoreToggle, CheckBox subscribeCheckBox, SimpleTextView subscribeConsentText, SimpleTextView requiredMessageText, SimpleButton createAccountButton, SimpleTextView haveAccountText, ProgressBar loadingView) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.termsCheckBox = termsCheckBox;
    this.termsText = termsText;
    this.showMoreToggle = showMoreToggle;
    this.subscribeCheckBox = subscribeCheckBox;
    this.subscribeConsentText = subscribeConsentText;
    this.requiredMessageText = requiredMessageText;
    this.createAccountButton = createAccountButton;
    this.haveAccountText = haveAccountText;
    this.loadingView = loadingView;
  }
}
