/*
 * Holds one option row, a RadioButton with name and cost texts, as public final fields. The
 * constructor stores them and passes 0 observed fields, so checked state is read from radioButton
 * rather than tracked here.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

// Data-binding base for layout layout_radiobutton_options: one shipping option (radio button, name, cost).
public abstract class RadioItemBaseBinding extends ViewDataBinding {

  public final RadioButton radioButton;
  public final SimpleTextView nameText;
  public final SimpleTextView costText;

  protected RadioItemBaseBinding(Object _bindingComponent, View _root, RadioButton radioButton, SimpleTextView nameText, SimpleTextView costText) {
    super(_bindingComponent, _root, 0);
    this.radioButton = radioButton;
    this.nameText = nameText;
    this.costText = costText;
  }
}
