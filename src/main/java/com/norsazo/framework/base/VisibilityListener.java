package com.norsazo.framework.base;

/**
 * Visibility callback on fragment.
 */
public interface VisibilityListener {

    /**
     * On shown.
     */
    void onShown();

    /**
     * On hidden.
     */
    void onHidden();
}
