/*
 * Holds the four views of one video list row, all final and set once by the constructor: the row's
 * root layout, a thumbnail image and two text views.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.norsazo.framework.base.SimpleTextView;

// Binding base of layout/item_video (VideosAdapter row): thumbnail, header and title.
public abstract class VideoItemBinding extends ViewDataBinding {

  // views
  public final LinearLayout rootLayout;
  public final ImageView thumbnailView;
  public final SimpleTextView headerText;
  public final SimpleTextView titleText;

  /**
   * Uses 0 observable local fields. Because headerText and titleText share a type, their order in
   * the call matters.
   */
  public VideoItemBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, ImageView thumbnailView, SimpleTextView headerText, SimpleTextView titleText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.thumbnailView = thumbnailView;
    this.headerText = headerText;
    this.titleText = titleText;
  }
}
