/*
 * Empty interface; KeypadAdapter holds the calculator fragment through this type.
 */
package com.norsazo.views.fragments.paintcalculator;

public interface CalculatorCallback {
}
