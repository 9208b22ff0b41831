package com.norsazo.framework.base;

/**
 * Toolbar Host
 */
public interface ToolbarHost {
    /**
     * Call to refresh the elements of the toolbar as defined in a hosted fragment.
     */
    void refreshToolbar();
}
