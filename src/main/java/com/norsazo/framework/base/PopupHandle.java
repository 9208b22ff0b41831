package com.norsazo.framework.base;

// A popup that the caller can close before it opens the next screen.
public interface PopupHandle {
    /**
     * The popup closes itself here, and the caller decides when, before it navigates on.
     */
    void dismiss();
}
