/*
 * Holds the single RecyclerView of the video list layout as a final field.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

// Data-binding base for layout fragment_video_list: the list of videos.
public abstract class WidgetRecyclerBaseBinding extends ViewDataBinding {

  public final RecyclerView videoList;

  /**
   * Passes 0 observable local fields and stores the list view as given.
   */
  protected WidgetRecyclerBaseBinding(Object _bindingComponent, View _root, RecyclerView videoList) {
    super(_bindingComponent, _root, 0);
    this.videoList = videoList;
  }
}
