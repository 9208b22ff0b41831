/*
 * Exposes the views of the colour-of-the-year screen as final fields, set once in the protected
 * constructor. They are a main image, four text views for the colour's title, name, code and
 * description, a favourite icon, an actions icon, and the content and loading views.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

// Data-binding base for layout fragment_trends_color_of_the_year: colour-of-the-year image, texts, favourite and share.
public abstract class TrendsColourBindingBase extends ViewDataBinding {

  public final ImageView actionsView;
  public final TextView colorCodeText;
  public final TextView colorDescriptionText;
  public final RelativeLayout detailsView;
  public final TextView colorNameText;
  public final TextView colorTitleText;
  public final ImageView favouriteIcon;
  public final ImageView trendsImageView;
  public final LinearLayout contentView;
  public final ProgressBar loadingView;

  /**
   * Passes 0 observable local fields to ViewDataBinding. Four TextViews and three ImageViews share
   * types within this parameter list, so arguments must match its order exactly; a swap compiles
   * without any error.
   */
  protected TrendsColourBindingBase(Object _bindingComponent, View _root, ImageView actionsView, TextView colorCodeText, TextView colorDescriptionText, RelativeLayout detailsView, TextView colorNameText, TextView colorTitleText, ImageView favouriteIcon, ImageView trendsImageView, LinearLayout contentView, ProgressBar loadingView) {
    super(_bindingComponent, _root, 0);
    this.actionsView = actionsView;
    this.colorCodeText = colorCodeText;
    this.colorDescriptionText = colorDescriptionText;
    this.detailsView = detailsView;
    this.colorNameText = colorNameText;
    this.colorTitleText = colorTitleText;
    this.favouriteIcon = favouriteIcon;
    this.trendsImageView = trendsImageView;
    this.contentView = contentView;
    this.loadingView = loadingView;
  }
}
