package _COROUTINE;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.onetrust.ConsentErrorDialog;

// The app's deep-link sharing helpers and the colour sensor's scan-permission check (R8 placed them in this package).
public final class a_2 {

    // Whether sharing is offered for an item type (0 colour, 1 product, 2 visualised colour).
    public static boolean a(Context context, int type) {
        // A null context or a type outside 0..2 always gives false, before the configuration store
        // is read.
        if (context == null || type < 0 || type > 2) {
            return false;
        }
        // Every valid type reads the same one flag, so sharing is on or off for all three item
        // types together.
        return new SharedPreferenceManager(context, "norsazo_configurations", Context.MODE_PRIVATE)
                .getBoolean("deepLinkShareEnabled", false);
    }

    // Shares a deep link to the item; without cookie consent the consent message is shown instead.
    public static void b(Activity activity, String id, String name, int type) {
        // Without an id there is nothing to link to, so nothing is shown, not even the consent
        // message.
        if (activity == null || id == null) {
            return;
        }
        // The consent check comes first, so no link is built or shared without consent.
        if (!ConsentErrorDialog.hasAcceptedConsent(activity)) {
            f(activity);
            return;
        }
        // The link's authority is the app's own package name, so each build variant of the app
        // gets its own links.
        Uri.Builder link = new Uri.Builder().scheme("akzonobelvisd").authority(activity.getPackageName());
        if (type == 1) {
            link.appendPath("productdetail").appendQueryParameter("productID", id);
        } else {
            // Type 2 links to the visualiser and every other type, 0 included, links to the colour
            // page. For example, type 0 with id "c1" gives
            // "<scheme>://<package>/colours?color_uid=c1".
            link.appendPath(type == 2 ? "visualize" : "colours").appendQueryParameter("color_uid", id);
        }
        // With a name the text is the name, a newline, then the link; without one it is the link
        // alone.
        String text = name == null ? link.build().toString() : name + "\n" + link.build();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The subject and the chooser title are the name and may be null.
        intent.putExtra(Intent.EXTRA_SUBJECT, name);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, name));
    }

    // Whether the Bluetooth LE scan permissions are granted.
    public static boolean e(Context context) {
        // Below Android 12 a BLE scan needs both location permissions; from Android 12 on it needs
        // both Bluetooth permissions. One permission of the pair alone gives false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
    }

    // Tells the user that sharing needs the functional-cookie consent.
    public static void f(Activity activity) {
        // A null activity is ignored and no dialog is shown.
        if (activity == null) {
            return;
        }
        ConsentErrorDialog.showErrorDialog(activity, androidx.appcompat.c_2.p(activity, "whatsapp_cookies_title"));
    }
}
