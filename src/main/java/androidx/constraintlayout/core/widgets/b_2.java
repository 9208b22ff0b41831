/*
 * Gathers OS, device, app, carrier, screen, locale and time-zone details into one JSON object.
 * Fields are added in order, so a failure keeps those already put and drops the rest.
 */
package androidx.constraintlayout.core.widgets;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

// The marketing SDK's device-state JSON (R8 placed them in this package).
public final class b_2 {

    // The device state sent once with the marketing SDK's "init" event.
    public static JSONObject b(Context context) {
        JSONObject deviceState = new JSONObject();
        try {
            deviceState.put("os", "Android");
            deviceState.put("os_version", Build.VERSION.RELEASE);
            deviceState.put("sdk_int", Build.VERSION.SDK_INT);
            deviceState.put("device_brand", Build.BRAND);
            deviceState.put("device_manufacturer", Build.MANUFACTURER);
            deviceState.put("device_model", Build.MODEL);
            deviceState.put("app_id", context.getPackageName());
            // getPackageInfo throws NameNotFoundException if the package is unknown; the catch
            // then leaves carrier, screen, locale and time zone out.
            deviceState.put("app_version", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // There is no carrier key when the telephony service is unavailable.
            if (telephonyManager != null) {
                deviceState.put("carrier", telephonyManager.getNetworkOperatorName());
            }
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            deviceState.put("screen_width", metrics.widthPixels);
            deviceState.put("screen_height", metrics.heightPixels);
            deviceState.put("screen_density", metrics.densityDpi);
            // The locale is in toString form, such as en_US, and the time zone is an ID, such as
            // Europe/Amsterdam.
            deviceState.put("locale", Locale.getDefault().toString());
            deviceState.put("timezone", TimeZone.getDefault().getID());
        } catch (JSONException | PackageManager.NameNotFoundException e) {
            Log.e("MKTO", "Failed to create device state JSON Object");
        }
        // The object is returned even after a caught error and is never null.
        return deviceState;
    }
}
