/*
 * Declares the views of a device list layout as final fields set once by NixDeviceListBinding: a
 * refresh row made of an image and a text inside a linear layout, a progress bar and a recycler
 * view.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;

public abstract class AbstractNixDeviceListBinding extends ViewDataBinding {

  // views
  public final ImageView imgRefresh;
  public final LinearLayout llRefresh;
  public final ProgressBar nixDeviceProgressBar;
  public final RecyclerView rvDeviceList;
  public final SimpleTextView txtRefresh;

  public AbstractNixDeviceListBinding(Object _bindingComponent, View _root, ImageView imgRefresh
      , LinearLayout llRefresh, ProgressBar nixDeviceProgressBar, RecyclerView rvDeviceList
      , SimpleTextView txtRefresh) {
    // With zero local fields, this binding watches no observable objects.
    super(_bindingComponent, _root, 0);
    this.imgRefresh = imgRefresh;
    this.llRefresh = llRefresh;
    this.nixDeviceProgressBar = nixDeviceProgressBar;
    this.rvDeviceList = rvDeviceList;
    this.txtRefresh = txtRefresh;
  }
}
