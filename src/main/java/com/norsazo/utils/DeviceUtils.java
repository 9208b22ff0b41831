package com.norsazo.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Device and display helpers: tablet check, screen size and dialog sizing.
 */
public final class DeviceUtils {

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Sizes the dialog window to a part of the screen width, smaller on tablets.
     */
    public static void configureAlertDialog(Context context, Dialog dialog) {
        if (context == null || dialog == null) return;
        Window window = dialog.getWindow();
        if (window == null) return;
        int width = (int) (getScreenWidth(context) * (isTablet(context) ? 0.6 : 0.9));
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
