/*
 * Toggles the popup check box belonging to a clicked row, label or the box itself.
 */
package com.norsazo.nixcolorscanner;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class PopupCheckBoxClickListener implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      AppCompatCheckBox checkBox;
      // Clicks on a SimpleTextView or LinearLayout look for the box among the parent's
      // descendants; any other view searches its own.
      if (!(view instanceof SimpleTextView) && !(view instanceof LinearLayout)) {
         checkBox = (AppCompatCheckBox)view.findViewById(R.id.checkBoxPopup);
      } else {
         checkBox = (AppCompatCheckBox)((View)view.getParent()).findViewById(R.id.checkBoxPopup);
      }

      if (checkBox != null) {
         View parentView = (View)checkBox.getParent();
         checkBox.setEnabled(true);
         // Toggles when the parent is enabled; with a disabled parent the box always ends up
         // checked.
         checkBox.setChecked(!checkBox.isChecked() || !parentView.isEnabled());
      }
   }
}
