package com.norsazo.framework.base;

/**
 * Full screen fragment interface.
 */
public interface FullScreenFragment {
}
