/*
 * Extracts a ColorSample's deltaE as a double; any other object passed in throws
 * ClassCastException.
 */
package com.norsazo.nixcolorscanner;

import com.norsazo.nixcolorscanner.model.ColorSample;

import java.util.function.ToDoubleFunction;

public final class DoubleValueFunction implements ToDoubleFunction {
   @Override
   public final double applyAsDouble(Object sample) {
      return ((ColorSample)sample).deltaE;
   }
}
