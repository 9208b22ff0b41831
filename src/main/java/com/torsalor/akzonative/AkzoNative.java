/*
 * Java entry point to a native image-recoloring library: the static block loads it the first time
 * the class is used, and the native methods pass a bitmap, seed points, line endpoints and option
 * switches across.
 */
package com.torsalor.akzonative;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class AkzoNative {
    static {
        // If the library cannot be found this throws UnsatisfiedLinkError and the class fails to
        // initialize.
        System.loadLibrary("akzonative");
    }
    /**
     * Calling this runs the static block, so the library is loaded before any native method is
     * needed.
     */
    public static void load(){
        // dummy call to trigger static block
    }
    public static native int[] recolorQuickFix(Bitmap bitmap, List<SeedPointAndColor> seedpoints, List<LineEndPoints> endPoints, String jsonConfigurations, float brightness, float saturation);
    public static native void setEnableCrosshairs(boolean isEnabled);
    public static native void setUseWallRecentering(boolean isEnabled);
    public static native void setUseOptimizedRecoloring(boolean isEnabled);
    public static native void setUseMulticolorPrevention(boolean isEnabled);
    public static native void setUseAdaptiveMotinEdge(boolean isEnabled);
    public static native void endSession();
}
