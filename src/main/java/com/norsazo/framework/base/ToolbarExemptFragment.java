package com.norsazo.framework.base;

/**
 * Set the fragments exempted from toolbar.
 */
public interface ToolbarExemptFragment {
}
