/*
 * Holds the views of the password requirement hint: one title and three criteria, each criterion
 * being a text view paired with an icon view. The constructor is protected and the class abstract,
 * so instances come only through a subclass.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

// Data-binding base for layout signup_password_hint: password requirement title and the three criteria with their check icons.
public abstract class SignupPasswordHintBinding extends ViewDataBinding {

  public final ImageView capitalLetterIcon;
  public final SimpleTextView criteria3Text;
  public final ImageView minCharIcon;
  public final SimpleTextView criteria1Text;
  public final SimpleTextView requirementTitleText;
  public final ImageView specialCharIcon;
  public final SimpleTextView criteria2Text;

  /**
   * Uses 0 observable local fields. Icons and texts alternate in the parameter list rather than
   * following their criterion numbers, so the three ImageViews and four SimpleTextViews must be
   * passed in exactly this order.
   */
  protected SignupPasswordHintBinding(Object _bindingComponent, View _root, ImageView capitalLetterIcon, SimpleTextView criteria3Text, ImageView minCharIcon, SimpleTextView criteria1Text, SimpleTextView requirementTitleText, ImageView specialCharIcon, SimpleTextView criteria2Text) {
    super(_bindingComponent, _root, 0);
    this.capitalLetterIcon = capitalLetterIcon;
    this.criteria3Text = criteria3Text;
    this.minCharIcon = minCharIcon;
    this.criteria1Text = criteria1Text;
    this.requirementTitleText = requirementTitleText;
    this.specialCharIcon = specialCharIcon;
    this.criteria2Text = criteria2Text;
  }
}
