/*
 * Turns hex colour strings into Android colour ints, judges whether a colour is light, wraps the
 * payment library's final-status check, and sends analytics events. Every event method builds a
 * Bundle of parameters and passes it with an event name to the shared AnalyticsHelper instance
 * through log. Several methods fix the event name themselves, while a0, h0, d0, O, Q, Y, R and Z
 * take it from the caller.
 */
package androidx.appcompat;

import android.graphics.Color;
import android.os.Bundle;

import com.adyen.checkout.components.status.api.StatusResponseUtils;
import com.adyen.checkout.components.status.model.StatusResponse;
import com.norsazo.analytics.AnalyticsHelper;

// The app's colour helpers and analytics one-liners (R8 placed them in this package).
public final class b_2 {

    // "RRGGBB" (leading zeros may be missing) -> "#RRGGBB"
    public static String m(String rgb) {
        // Null, empty or all-blank input gives null, which l turns into 0 and t into false.
        if (rgb == null || rgb.trim().isEmpty()) {
            return null;
        }
        String hex = rgb.trim();
        if (hex.startsWith("#")) {
            hex = hex.substring(1);
        }
        if (hex.length() < 6) {
            // Left-pads to six digits: "FF" gives ("000000FF").substring(2) = "0000FF"; strings of
            // six or more digits pass unchanged.
            hex = ("000000" + hex).substring(hex.length());
        }
        return "#" + hex;
    }

    /**
     * Returns 0 for blank input instead of parsing, and otherwise parses through m, so a missing
     * "#" or missing leading zeros are accepted.
     */
    public static int l(String rgb) {
        String hex = m(rgb);
        return hex == null ? 0 : Color.parseColor(hex);
    }

    // true when the colour is light, so black text/icons go on it
    public static boolean s(int color) {
        // Weights the 0–255 channels by 0.2126, 0.7152 and 0.0722. White gives 255 and is light,
        // pure red gives about 54 and is dark, and pure green gives about 182 and is light.
        double luminosity = 0.2126 * Color.red(color) + 0.7152 * Color.green(color) + 0.0722 * Color.blue(color);
        return luminosity >= 128;
    }

    /**
     * Blank input gives false before any parsing.
     */
    public static boolean t(String rgb) {
        return m(rgb) != null && s(l(rgb));
    }

    /**
     * Delegates to the payment library to decide whether the status response is final.
     */
    public static boolean q(StatusResponse statusResponse) {
        return StatusResponseUtils.isFinalResult(statusResponse);
    }

    /**
     * Single exit for every event; R and Z pass a null bundle for events without parameters.
     */
    private static void log(Bundle bundle, String event) {
        AnalyticsHelper.getInstance().logEvent(bundle, event);
    }

    private static void selectContent(String itemId, String contentType) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", itemId);
        bundle.putString("content_type", contentType);
        log(bundle, "select_content");
    }

    public static void a0(String event, String label) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", label);
        log(bundle, event);
    }

    /**
     * The second argument is stored as item_name and is not used as the event name, which is
     * always select_content.
     */
    public static void b0(String item, String event, String label) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", item);
        bundle.putString("item_name", event);
        bundle.putString("content_type", label);
        log(bundle, "select_content");
    }

    public static void h0(String item, String event, String label) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", item);
        bundle.putString("content_type", label);
        log(bundle, event);
    }

    public static void d0(String event, String deviceName) {
        Bundle bundle = new Bundle();
        bundle.putString("device_name", deviceName);
        log(bundle, event);
    }

    /**
     * Logged as select_content with item_id masking_tape; the flag only picks the content_type
     * label.
     */
    public static void e0(boolean applied) {
        selectContent("masking_tape", applied ? "Visualizer|Apply masking tape" : "Visualizer|Clear masking tape");
    }

    /**
     * The arguments swap places: the id becomes item_id and the type becomes content_type.
     */
    public static void f0(String type, String id) {
        selectContent(id, type);
    }

    public static void g0(String productName) {
        selectContent(productName, "Compare|Select product");
    }

    public static void i0(String category, String id, String name, String variant) {
        Bundle bundle = new Bundle();
        bundle.putString("item_category", category);
        bundle.putString("item_id", id);
        bundle.putString("item_name", name);
        bundle.putString("item_variant", variant);
        log(bundle, "view_item");
    }

    public static void j0(String wallType) {
        Bundle bundle = new Bundle();
        bundle.putString("wall_type", wallType);
        log(bundle, "wall_type_visualized");
    }

    /**
     * The flag maps to the strings live or photo.
     */
    public static void k0(boolean liveMode) {
        Bundle bundle = new Bundle();
        bundle.putString("mode", liveMode ? "live" : "photo");
        log(bundle, "visualizer_mode");
    }

    public static void l0(boolean confirmed) {
        selectContent("reset_visualization", confirmed ? "Visualizer|Reset" : "Visualizer|Reset cancelled");
    }

    public static void m0(long time) {
        Bundle bundle = new Bundle();
        bundle.putLong("start_time", time);
        log(bundle, "wall_type_default_on_start_session");
    }

    /**
     * The flag picks both the parameter key for ref and the event name, so product and colour
     * assets land in separate events.
     */
    public static void N(String assetId, String ref, boolean isProduct) {
        Bundle bundle = new Bundle();
        bundle.putString("asset_id", assetId);
        bundle.putString(isProduct ? "product_id" : "color_uid", ref);
        log(bundle, isProduct ? "new_idea_asset_product" : "new_idea_asset_color");
    }

    public static void O(String event, String spaceId, String name) {
        Bundle bundle = new Bundle();
        bundle.putInt("count", 1);
        bundle.putString("space_id", spaceId);
        bundle.putString("name", name);
        log(bundle, event);
    }

    /**
     * As in O, count is always 1; ref is sent as item_id.
     */
    public static void P(String assetId, String ref) {
        Bundle bundle = new Bundle();
        bundle.putInt("count", 1);
        bundle.putString("asset_id", assetId);
        bundle.putString("item_id", ref);
        log(bundle, "delete_idea_asset_api");
    }

    /**
     * error_code is stored as an int, unlike quantity in S, which goes in as a string.
     */
    public static void Q(int code, String event, String message) {
        Bundle bundle = new Bundle();
        bundle.putInt("error_code", code);
        bundle.putString("error_message", message);
        log(bundle, event);
    }

    public static void R(String event) {
        log(null, event);
    }

    /**
     * quantity is sent as a decimal string and price as the caller's string, so no number parsing
     * happens here.
     */
    public static void S(String category, String id, String name, String ideaName, String price, int quantity, String currency) {
        Bundle bundle = new Bundle();
        bundle.putString("item_category", category);
        bundle.putString("item_id", id);
        bundle.putString("item_name", name);
        bundle.putString("item_list_name", ideaName);
        bundle.putString("value", price);
        bundle.putString("quantity", Integer.toString(quantity));
        bundle.putString("currency", currency);
        log(bundle, "add_to_wishlist");
    }

    public static void T(String category, boolean accepted) {
        Bundle bundle = new Bundle();
        bundle.putString("consent_category", category);
        bundle.putString("consent_status", accepted ? "accepted" : "rejected");
        log(bundle, "cookie_consent_category");
    }

    /**
     * Masking with 0xFFFFFF drops the alpha byte before formatting six upper-case hex digits, so
     * 0xFFFF8000 gives "#FF8000".
     */
    public static void U(int color, String colourName) {
        Bundle bundle = new Bundle();
        bundle.putString("colour_name", colourName);
        bundle.putString("colour_hex", String.format("#%06X", color & 0xFFFFFF));
        log(bundle, "select_color_in_paint_calculator");
    }

    public static void V(String cartNumber, String result) {
        Bundle bundle = new Bundle();
        bundle.putString("transaction_id", cartNumber);
        bundle.putString("api_response", result);
        log(bundle, "checkout_failure");
    }

    public static void W(String message) {
        Bundle bundle = new Bundle();
        bundle.putString("error_message", message);
        log(bundle, "nix_error");
    }

    public static void X(String action) {
        Bundle bundle = new Bundle();
        bundle.putString("consent_action", action);
        log(bundle, "cookie_consent");
    }

    public static void Y(String event, String source) {
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        log(bundle, event);
    }

    /**
     * Same as R: the event is logged with no parameters.
     */
    public static void Z(String event) {
        log(null, event);
    }
}
