/*
 * Declares the views of a profile registration form, plus one bindable variable holding the
 * profile data. The views are an avatar image, two name edit texts, several labels and a divider.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.profile.ProfileRegistrationData;

public abstract class AbstractProfileRegistrationBinding extends ViewDataBinding {

  // views
  public final ImageView avatarImage;
  public final SimpleTextView firstLabel;
  public final SimpleEditText firstName;
  public final SimpleTextView fourthLabel;
  public final SimpleTextView fourthLevelLabel;
  public final SimpleTextView secondLabel;
  public final SimpleEditText secondName;
  public final SimpleTextView thirdLabel;
  public final View divider;
  // variables
  public ProfileRegistrationData mProfileData;

  /**
   * secondName comes before secondLabel in the arguments, though the fields list them the other
   * way, so argument order must follow this signature.
   */
  public AbstractProfileRegistrationBinding(Object _bindingComponent, View _root, ImageView avatarImage
      , SimpleTextView firstLabel, SimpleEditText firstName, SimpleTextView fourthLabel
      , SimpleTextView fourthLevelLabel, SimpleEditText secondName, SimpleTextView secondLabel
      , SimpleTextView thirdLabel, View divider) {
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.firstLabel = firstLabel;
    this.firstName = firstName;
    this.fourthLabel = fourthLabel;
    this.fourthLevelLabel = fourthLevelLabel;
    this.secondName = secondName;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.divider = divider;
  }

  /**
   * Abstract, so each concrete binding decides how the data is stored and which views it updates.
   */
  public abstract void setProfileData(ProfileRegistrationData profileData);
}
