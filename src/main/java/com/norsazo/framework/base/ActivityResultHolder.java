package com.norsazo.framework.base;

import android.view.View;

// Holds the view to update when a screen gets its activity result back.
public final class ActivityResultHolder {
    public static View view;
}
