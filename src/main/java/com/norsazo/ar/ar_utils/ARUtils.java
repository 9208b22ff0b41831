// Static helpers of the AR visualiser: time stamps, haptics, saving images, the camera-permission-denied flag, view measuring and wall-type icons.
package com.norsazo.ar.ar_utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import app.consent.support.TimeUtils;
import com.norsazo.nl.flexa.R;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ARUtils {
    private static final String PREFS_NAME = "ar_visualizer_prefs";
    private static final String KEY_CAMERA_PERMISSION_DENIED = "camera_permission_denied";
    private static final long VIBRATION_MILLIS = 20L;

    public static long getCurrentTimeStamp() {
        return TimeUtils.now();
    }

    public static void vibrate(Context context, Vibrator vibrator) {
        if (context == null || vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(VIBRATION_MILLIS, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(VIBRATION_MILLIS);
        }
    }

    /** Saves the visualised image as JPEG in the app's files (or, when forSharing, cache) folder and returns its path. */
    public static String saveToInternalStorage(Context context, Bitmap bitmap, boolean forSharing) {
        return saveBitmap(context, bitmap, forSharing, "visualization_");
    }

    /** Saves the original (not recoloured) image and returns its path. */
    public static String saveOriginalToInternalStorage(Context context, Bitmap bitmap, boolean forSharing) {
        return saveBitmap(context, bitmap, forSharing, "original_");
    }

    private static String saveBitmap(Context context, Bitmap bitmap, boolean forSharing, String prefix) {
        if (context == null || bitmap == null) {
            return null;
        }
        File dir = new File(forSharing ? context.getCacheDir() : context.getFilesDir(), "visualizer");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, prefix + TimeUtils.now() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }

    /** Remembers that the user denied the camera permission for good. */
    public static void saveToPreferences(Context context) {
        if (context == null) {
            return;
        }
        prefs(context).edit().putBoolean(KEY_CAMERA_PERMISSION_DENIED, true).apply();
    }

    /** Whether the user denied the camera permission for good before. */
    public static boolean getFromPref(Context context) {
        return context != null && prefs(context).getBoolean(KEY_CAMERA_PERMISSION_DENIED, false);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static int getViewWidth(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }

    /** Live recolouring needs a rotation-vector sensor and a device that is not a low-RAM one. */
    public static boolean isHighPerformingDevice(Context context, SensorManager sensorManager) {
        if (context == null || sensorManager == null || sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) == null) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return activityManager != null && !activityManager.isLowRamDevice();
    }

    /** Icon of a wall-type button. */
    public static int setChildIcon(String wallType) {
        if ("glossy".equalsIgnoreCase(wallType)) {
            return R.drawable.ic_ar_glossy_wall_icon_reg;
        }
        if ("smooth".equalsIgnoreCase(wallType)) {
            return R.drawable.ic_ar_smooth_wall_icon_reg;
        }
        if ("coarse".equalsIgnoreCase(wallType) || "course".equalsIgnoreCase(wallType)) {
            return R.drawable.ic_ar_course_wall_icon_reg;
        }
        return R.drawable.ic_ar_default_wall_icon_reg;
    }
}
