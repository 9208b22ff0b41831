/*
 * Reacts to a popup check box change inside the fragment's sectionLayout3 by reading the selected
 * flag of each tagged box, counting the entries FilterPredicate accepts, and then either forcing
 * the clicked box back on or copying its checked state into its selected flag, which later counts
 * read.
 */
package com.norsazo.nixcolorscanner;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.norsazo.ar.views.fragments.FilterPredicate;
import com.norsazo.nl.flexa.R;

import java.util.ArrayList;
import java.util.List;

public final class CheckBoxGroupListener implements CompoundButton.OnCheckedChangeListener {
   public final ColorScanResultFragment fragment;

   public CheckBoxGroupListener(ColorScanResultFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onCheckedChanged(CompoundButton checkBox, boolean isChecked) {
      int numViews = this.fragment.binding.sectionLayout3.getChildCount();
      List<String> categories = new ArrayList<>();

      // Collect the selection state of every tagged popup check box
      for(int index = 0; index < numViews; ++index) {
         View dynamicCheckBox = (CheckBox)this.fragment.binding.sectionLayout3.getChildAt(index).findViewById(R.id.checkBoxPopup);
         if (dynamicCheckBox != null && dynamicCheckBox.getTag() != null) {
            categories.add(dynamicCheckBox.isSelected() ? "true" : "false");
         }
      }

      // When this count is exactly one, the branch below restores the clicked box instead of
      // letting it change.
      long checkedCount = categories.stream().filter(new FilterPredicate(1)).count();

      if (checkBox.getTag() != null && fragment.binding.sectionLayout3 != null) {
         // The tag holds the box's child index in sectionLayout3, used to fetch the same check box
         // again.
         int position = (Integer)checkBox.getTag();
         if (checkedCount == 1L) {
            // The last selected box cannot be deselected
            CheckBox lastSelected = (CheckBox)this.fragment.binding.sectionLayout3.getChildAt(position).findViewById(R.id.checkBoxPopup);
            categories.indexOf("true");
            lastSelected.setChecked(true);
            lastSelected.setSelected(true);
            return;
         }

         CheckBox clickedCheckBox = (CheckBox)this.fragment.binding.sectionLayout3.getChildAt(position).findViewById(R.id.checkBoxPopup);
         if (clickedCheckBox != null) {
            // Selected mirrors checked so the loop above sees the new state on the next change.
            clickedCheckBox.setSelected(clickedCheckBox.isChecked());
            clickedCheckBox.setChecked(clickedCheckBox.isChecked());
         }
      }

      int selectionMode = ColorScanResultFragment.INITIAL_STATE;
   }
}
