/*
 * Works out which runtime permissions Bluetooth scanning needs on the running Android version, and
 * checks whether the activity already holds all of them. hasAllPermissions gets its list from
 * getRequiredPermissions.
 */
package com.norsazo.nixcolorscanner.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class PermissionUtils {
    public static int permissionRequestCode;

    /**
     * Collects each required permission that is not granted and returns true only when none is
     * missing; it checks but never requests.
     */
    public static boolean hasAllPermissions(FragmentActivity context) {
        List<String> missingPermissions = new ArrayList<>();
        for (String requiredPermission : getRequiredPermissions()) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, requiredPermission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(requiredPermission);
            }
        }
        return missingPermissions.isEmpty();
    }

    public static String[] getRequiredPermissions() {
        List<String> requiredPermissions = new ArrayList<>();

        // Before Android 12 (API 31), Bluetooth scans need location permission; from Android 12
        // on, the dedicated scan and connect permissions take its place.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            requiredPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            requiredPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            requiredPermissions.add(Manifest.permission.BLUETOOTH_SCAN);
            requiredPermissions.add(Manifest.permission.BLUETOOTH_CONNECT);
        }

        return requiredPermissions.toArray(new String[0]);
    }
}
