package com.norsazo.utils;

import android.content.Context;

/**
 * Holds a reference to a Context.
 */
public final class AppContextHolder {
    /**
     * Shared holder slot; it stays null until something assigns it.
     */
    public static AppContextHolder instance;
    public Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
