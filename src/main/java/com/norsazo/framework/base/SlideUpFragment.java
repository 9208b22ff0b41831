package com.norsazo.framework.base;

/**
 * Slide up fragment interface.
 */
public interface SlideUpFragment {
}
