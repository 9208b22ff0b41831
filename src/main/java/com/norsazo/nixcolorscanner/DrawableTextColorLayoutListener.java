/*
 * Styles the fragment's subtitle once its layout is ready: picks a black or white wireframe icon
 * and text colour from isDarkColor, then unregisters itself so it runs a single time.
 */
package com.norsazo.nixcolorscanner;

import android.graphics.drawable.Drawable;
import android.view.ViewTreeObserver;

import com.norsazo.nl.flexa.R;

public final class DrawableTextColorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final ColorScanResultFragment fragment;

   public DrawableTextColorLayoutListener(ColorScanResultFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onGlobalLayout() {
      int drawableRes;
      int textColor;
      // -16777216 is opaque black (0xFF000000) and -1 is opaque white as ARGB ints.
      if (this.fragment.isDarkColor) {
         drawableRes = R.drawable.ic_nix_wireframe_black;
         textColor = -16777216;
      } else {
         drawableRes = R.drawable.ic_nix_wireframe_white;
         textColor = -1;
      }

      Drawable drawable = this.fragment.context.getDrawable(drawableRes);
      this.fragment.binding.subtitleText.setTextColor(textColor);
      // setCompoundDrawables draws with the drawable's own bounds, so without this the icon would
      // have zero size.
      drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
      this.fragment.binding.subtitleText.setCompoundDrawables(drawable, null, null, null);
      this.fragment.binding.subtitleText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
   }
}
