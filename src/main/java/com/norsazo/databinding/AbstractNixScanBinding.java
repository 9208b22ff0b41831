/*
 * Exposes the picker tab's buttons, section layouts and dividers as public final fields, set once
 * by the constructor from the views a concrete subclass passes in. With 0 observable fields,
 * ViewDataBinding never rebinds on its own, so any change to these views is made by the code
 * holding the binding.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

// Data-binding base for layout fragment_color_picker_tab: Nix scanner, colour scanner plus and camera picker sections.
public abstract class AbstractNixScanBinding extends ViewDataBinding {

  public final SimpleButton colourScannerPlusButton;
  public final SimpleButton scanDevicesButton;
  public final ConstraintLayout colourScannerPlusLayout;
  public final ConstraintLayout scannerLayout;
  public final View colourScannerPlusDivider;
  public final View scannerDivider;
  public final SimpleButton launchButton;
  public final SimpleTextView purchaseLinkText;

  /**
   * Several parameters share a type (three SimpleButtons, two ConstraintLayouts, two Views), so
   * swapping two of them in a subclass call still compiles; the parameter order here is what links
   * each view to its field.
   */
  protected AbstractNixScanBinding(Object _bindingComponent, View _root, SimpleButton colourScannerPlusButton, SimpleButton scanDevicesButton, ConstraintLayout colourScannerPlusLayout, ConstraintLayout scannerLayout, View colourScannerPlusDivider, View scannerDivider, SimpleButton launchButton, SimpleTextView purchaseLinkText) {
    super(_bindingComponent, _root, 0);
    this.colourScannerPlusButton = colourScannerPlusButton;
    this.scanDevicesButton = scanDevicesButton;
    this.colourScannerPlusLayout = colourScannerPlusLayout;
    this.scannerLayout = scannerLayout;
    this.colourScannerPlusDivider = colourScannerPlusDivider;
    this.scannerDivider = scannerDivider;
    this.launchButton = launchButton;
    this.purchaseLinkText = purchaseLinkText;
  }
}
