/*
 * Holds the views of an opening animation as public final fields: several image views, a root
 * RelativeLayout, a circle background view, and a layout with two description texts. The
 * constructor stores the given views and registers 0 observed fields, so no data changes are
 * tracked here. A subclass supplies the view tree and the binding steps.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

// Data-binding base for layout fragment_opening_animation: the views of the opening animation.
public abstract class OpeningPageBaseBinding extends ViewDataBinding {

  public final ImageView animationNorsazoImageView;
  public final RelativeLayout animationRootLayout;
  public final ImageView backgroundImageView;
  /**
   * Typed as a plain View, so only View-level properties such as visibility, scale or background
   * are available without a cast.
   */
  public final View circleBackground;
  public final ImageView fingerImageView;
  public final LinearLayout logoDescriptionLayout;
  public final ImageView openingPageCamIv;
  public final SimpleTextView openingPageLogoFirstDesc;
  public final SimpleTextView openingPageLogoSecondDesc;

  protected OpeningPageBaseBinding(Object _bindingComponent, View _root, ImageView animationNorsazoImageView, RelativeLayout animationRootLayout, ImageView backgroundImageView, View circleBackground, ImageView fingerImageView, LinearLayout logoDescriptionLayout, ImageView openingPageCamIv, SimpleTextView openingPageLogoFirstDesc, SimpleTextView openingPageLogoSecondDesc) {
    super(_bindingComponent, _root, 0);
    this.animationNorsazoImageView = animationNorsazoImageView;
    this.animationRootLayout = animationRootLayout;
    this.backgroundImageView = backgroundImageView;
    this.circleBackground = circleBackground;
    this.fingerImageView = fingerImageView;
    this.logoDescriptionLayout = logoDescriptionLayout;
    this.openingPageCamIv = openingPageCamIv;
    this.openingPageLogoFirstDesc = openingPageLogoFirstDesc;
    this.openingPageLogoSecondDesc = openingPageLogoSecondDesc;
  }
}
