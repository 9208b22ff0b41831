/*
 * Holds the typed views of the user-profile screen for a concrete binding to fill, with no
 * behaviour beyond storing what its constructor receives. The profile form arrives as its own
 * nested binding rather than as a view, so its inner views are reached through profileContent.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norsazo.framework.base.SimpleTextView;

// Data-binding base for layout fragment_user_profile: profile photo, personal details card include, save/cancel and account actions.
public abstract class FragmentUserProfileBinding extends ViewDataBinding {

  public final AppCompatImageView addPhotoIcon;
  public final AppCompatButton cancelButton;
  public final SimpleTextView titleText;
  public final AbstractProfileRegistrationBinding profileContent;
  public final ProgressBar progressBar;
  public final AppCompatButton saveButton;
  public final SimpleTextView accountActionButton;
  public final ShapeableImageView profilePhoto;

  protected FragmentUserProfileBinding(Object _bindingComponent, View _root, AppCompatImageView addPhotoIcon, AppCompatButton cancelButton, SimpleTextView titleText, AbstractProfileRegistrationBinding profileContent, ProgressBar progressBar, AppCompatButton saveButton, SimpleTextView accountActionButton, ShapeableImageView profilePhoto) {
    // The 0 tells the runtime that this layout observes no local fields, so no change listeners
    // are set up here. Each field below is assigned exactly what the subclass passes, with no null
    // check.
    super(_bindingComponent, _root, 0);
    this.addPhotoIcon = addPhotoIcon;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.profileContent = profileContent;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
    this.accountActionButton = accountActionButton;
    this.profilePhoto = profilePhoto;
  }
}
