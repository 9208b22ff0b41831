/*
 * Holds the single text view of the license layout as a final field, set once when a subclass such
 * as LicenseBinding passes its mapped view.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractLicenseBinding extends ViewDataBinding {

  // views
  public final TextView licenseTextView;

  public AbstractLicenseBinding(Object _bindingComponent, View _root, TextView licenseTextView
      ) {
    super(_bindingComponent, _root, 0);
    this.licenseTextView = licenseTextView;
  }
}
