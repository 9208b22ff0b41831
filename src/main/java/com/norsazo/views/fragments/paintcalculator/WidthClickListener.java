/*
 * Makes width the active input: sets the holder's mode to "width" and recolors, textColor going to
 * the height widgets and unitColor to the width ones, which the holder passes as grey and black.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.view.View;

// Click listener for WIDTH
public final class WidthClickListener implements View.OnClickListener {
  public final HeightWidthViewHolder holder;
  public final int textColor;
  public final int unitColor;

  public WidthClickListener(HeightWidthViewHolder holder, int textColor, int unitColor) {
    this.holder = holder;
    this.textColor = textColor;
    this.unitColor = unitColor;
  }

  @Override public void onClick(View view) {
    holder.mode = "width";
    holder.applyColors(textColor, unitColor);
  }
}
