// Process-wide switches and state of the AR visualiser.
package com.norsazo.ar.ar_utils;

import android.content.Context;

public class ARGlobals {
    public static boolean USE_ARCORE = true;
    public static boolean USE_DL_PIPELINE = false;
    public static boolean USE_GROW_SEGMENTATION = true;
    public static boolean SHOW_CROSSHAIR = false;
    public static boolean SHOW_REQUEST_UPLOAD_DIALOG = false;
    /**
     * Starts null and holds whichever Context was assigned last, until it is replaced.
     */
    public static Context currentContext;
    public static long globalTimeMillisStart;
}
