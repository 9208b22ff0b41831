/*
 * Keeps one shared AnalyticsManager and one lazily created Facebook AppEventsLogger in static
 * fields. The instance methods logEvent and trackScreen forward to AnalyticsHelper, while the
 * static event methods log to Facebook. Each Facebook event method first calls
 * getInstance(context) so the logger exists, then logs only when isTrackingEnabled holds. That
 * check reads the SDK's auto-log flag, which updateTrackingConsent sets from the OneTrust consent,
 * so updateTrackingConsent must run for consent to take effect. The e-commerce events share the
 * Bundle layout built by contentBundle.
 */
package com.norsazo.analytics;

import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.utils.onetrust.ConsentErrorDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

// Facebook app-events facade (consent, e-commerce events); Firebase events go through AnalyticsHelper.
public final class AnalyticsManager {
    public static AnalyticsManager instance;
    public static AppEventsLogger facebookLogger;

    public static synchronized AnalyticsManager getInstance() {
        if (instance == null)
            instance = new AnalyticsManager();
        return instance;
    }

    /**
     * The logger is built on the application context rather than the passed one, so it does not
     * hold on to an activity. Once created it is reused by every later call. A null context before
     * that leaves it null, and then no Facebook event is sent.
     */
    public static synchronized AnalyticsManager getInstance(Context context) {
        if (facebookLogger == null && context != null)
            facebookLogger = AppEventsLogger.newLogger(context.getApplicationContext());
        return getInstance();
    }

    public void logEvent(Bundle bundle, String eventName) {
        AnalyticsHelper.getInstance().logEvent(bundle, eventName);
    }

    public void trackScreen(Class cls, String name) {
        AnalyticsHelper.getInstance().setScreen(cls, name);
    }

    /**
     * Facebook auto-logging and advertiser-id collection follow the OneTrust targeting consent when OneTrust is on.
     */
    public static void updateTrackingConsent(Context context) {
        if (context == null)
            return;
        // Tracking is on when OneTrust is disabled, or when it is enabled and the consent was
        // accepted.
        boolean enabled = !new ConfigFlags(context).isOneTrustEnabled() || ConsentErrorDialog.hasAcceptedConsent(context);
        FacebookSdk.setAutoLogAppEventsEnabled(enabled);
        FacebookSdk.setAdvertiserIDCollectionEnabled(enabled);
    }

    public static boolean isTrackingEnabled(Context context) {
        // The auto-log flag written by updateTrackingConsent doubles here as the consent gate for
        // the events this class logs by hand.
        return context != null && FacebookSdk.isInitialized() && FacebookSdk.getAutoLogAppEventsEnabled();
    }

    public static void logEvent(Context context, String eventName, Bundle bundle) {
        getInstance(context);
        if (facebookLogger != null && isTrackingEnabled(context))
            facebookLogger.logEvent(eventName, bundle);
    }

    public static String buildItemId(String productId, String colorUid, boolean hasColor) {
        // Example: product "P1" with colour "C7" gives "P1_C7"; with hasColor false the id is just
        // "P1".
        return hasColor ? productId + "_" + colorUid : productId;
    }

    public static String getSku(Context context, String colorUid) {
        return colorUid;
    }

    /**
     * The fb_content parameter: a JSON array of {"id", "quantity"} objects.
     */
    public static String toContentJson(List<AnalyticsEvent> events) {
        JSONArray array = new JSONArray();
        for (AnalyticsEvent event : events) {
            try {
                JSONObject item = new JSONObject();
                item.put("id", event.id);
                item.put("quantity", event.quantity);
                array.put(item);
            } catch (JSONException ex) {
                // A failing entry is skipped and the remaining events are still added to the
                // array.
                ex.printStackTrace();
            }
        }
        // Example: events ("P1_C7", 2) and ("P2", 1) give
        // [{"id":"P1_C7","quantity":2},{"id":"P2","quantity":1}].
        return array.toString();
    }

    private static Bundle contentBundle(List<AnalyticsEvent> events, String contentName) {
        Bundle bundle = new Bundle();
        // The lower-cased constant yields "product".
        bundle.putString("fb_content_type", "Product".toLowerCase());
        bundle.putString("fb_content", toContentJson(events));
        bundle.putString("CONTENT_NAME", contentName);
        return bundle;
    }

    public static void logAddToCart(Context context, List<AnalyticsEvent> events, String productName, double price, String currency) {
        Bundle bundle = contentBundle(events, productName);
        bundle.putString("fb_currency", currency);
        // The check is repeated here instead of calling logEvent, because the price has to go
        // through the overload that takes a value to sum.
        getInstance(context);
        if (facebookLogger != null && isTrackingEnabled(context))
            facebookLogger.logEvent("fb_mobile_add_to_cart", price, bundle);
    }

    public static void logAddToIdea(Context context, List<AnalyticsEvent> events, String contentName, String ideaName) {
        Bundle bundle = contentBundle(events, contentName);
        bundle.putString("ROOM_TYPE", ideaName);
        logEvent(context, "fb_mobile_add_to_wishlist", bundle);
    }

    public void logItemListView(Context context, List<AnalyticsEvent> events, String listName, String description) {
        Bundle bundle = contentBundle(events, listName);
        bundle.putString("fb_description", description);
        logEvent(context, "fb_mobile_content_view", bundle);
    }

    // One fb_content entry: a content id and its quantity.
    public static final class AnalyticsEvent {
        public String id;
        public int quantity;

        public AnalyticsEvent(String id, int quantity) {
            this.id = id;
            this.quantity = quantity;
        }
    }
}
