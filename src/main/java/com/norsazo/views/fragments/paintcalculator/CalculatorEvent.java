/*
 * Keypad event: section picks the input row, action is key text or "calculate".
 */
package com.norsazo.views.fragments.paintcalculator;

public final class CalculatorEvent {
  public String section;
  public String action;
}
