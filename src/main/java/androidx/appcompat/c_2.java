/*
 * Checks whether a USB or Bluetooth device may be used, looks up localised strings, and builds the
 * colour-home tabs. p is the shared lookup: the tab map uses it for titles, and other classes use
 * it for separators and labels. It returns an empty string, never null, for a missing key.
 */
package androidx.appcompat;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.norsazo.persistance.repository.LocalizerRepository;
import com.norsazo.views.fragments.colours.ColorScannerToolFragment;
import com.norsazo.views.fragments.colours.ColourOfTheYearFragment;
import com.norsazo.views.fragments.colours.ColourPaletteFragment;
import com.norsazo.views.fragments.colours.MyColoursFragment;

import java.util.LinkedHashMap;

// The app's localised-string lookup and colour-home tab builder (R8 placed them in this package).
public final class c_2 {

    // Nix USB device authorisation: whether the app holds the USB permission for the device
    public static boolean c(android.hardware.usb.UsbManager usbManager, com.hoho.android.usbserial.driver.UsbSerialDriver driver) {
        // Any null among the manager, the driver or its device gives false before hasPermission is
        // asked.
        return usbManager != null && driver != null && driver.getDevice() != null && usbManager.hasPermission(driver.getDevice());
    }

    // Nix BLE device authorisation: connected, and (API 31+) allowed to talk to Bluetooth devices
    public static boolean c(Context context, com.dalsatra.universalsdk.DeviceState state) {
        if (state == null || state == com.dalsatra.universalsdk.DeviceState.DISCONNECTED) return false;
        // Below API 31 there is no runtime BLUETOOTH_CONNECT permission, so a connected state
        // alone is enough.
        return android.os.Build.VERSION.SDK_INT < 31
                || context.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    public static String p(Context context, String key) {
        String value = LocalizerRepository.getInstance(context).getString(key);
        return value != null ? value : "";
    }

    /**
     * Tab order follows insertion order. Titles are the keys, so two titles that resolve to the
     * same string, such as two missing keys both giving "", leave one tab holding the later
     * fragment.
     */
    public static LinkedHashMap<String, Fragment> n(Context context, int ideaId, String ideaName, String ideaSpace) {
        LinkedHashMap<String, Fragment> pages = new LinkedHashMap<>();
        pages.put(p(context, "akzo_letscolour_colourpalette_allcolours"), withIdea(new ColourPaletteFragment(), ideaId, ideaName, ideaSpace));
        pages.put(p(context, "key_colour_trends"), withIdea(new ColourOfTheYearFragment(), ideaId, ideaName, ideaSpace));
        pages.put(p(context, "scanner_colour_picker_title"), withIdea(new ColorScannerToolFragment(), ideaId, ideaName, ideaSpace));
        pages.put(p(context, "akzo_letscolour_colourpalette_mycolours"), withIdea(new MyColoursFragment(), ideaId, ideaName, ideaSpace));
        return pages;
    }

    // Preference key prefix for a Nix device's calibration record.
    public static String u(String address) {
        // Strips the colons: "AA:BB:CC" gives "AABBCC"; null stays null.
        return address == null ? null : address.replace(":", "");
    }

    /**
     * Each tab gets the same idea id, name and space as its arguments.
     */
    private static Fragment withIdea(Fragment fragment, int ideaId, String ideaName, String ideaSpace) {
        Bundle bundle = new Bundle();
        bundle.putInt("idea_id", ideaId);
        bundle.putString("idea_name", ideaName);
        bundle.putString("idea_space", ideaSpace);
        fragment.setArguments(bundle);
        return fragment;
    }
}
