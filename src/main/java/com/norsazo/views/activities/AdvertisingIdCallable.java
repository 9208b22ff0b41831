/*
 * Produces the data subject identifier for a OneTrust cache builder, as a Callable so the blocking
 * advertising ID lookup can be handed to an executor. It prefers the Google Play advertising ID
 * and otherwise falls back to a random UUID kept in the norsazo_preferences store under
 * onetrustUUID. The UUID is written only when none is stored and is then read back. For example, a
 * device without Play services gets a new UUID on the first call and that same UUID on every later
 * call.
 */
package com.norsazo.views.activities;

import android.content.Context;

import com.norsazo.persistance.SharedPreferenceManager;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.onetrust.otpublishers.headless.Public.DataModel.OTCache;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Callable;

public final class AdvertisingIdCallable implements Callable {
    public final MainActivity activity;

    public AdvertisingIdCallable(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the builder with the identifier set, not a built cache; the caller completes the
     * build.
     */
    @Override
    public Object call() {
        MainActivity activity = this.activity;
        OTCache.OTCacheBuilder builder = OTCache.OTCacheBuilder.newInstance();
        Context applicationContext = activity.getApplicationContext();
        // Private-mode store; both fallback paths use the same name and key, so they share one
        // stored UUID.
        SharedPreferenceManager manager = new SharedPreferenceManager(applicationContext, "norsazo_preferences", Context.MODE_PRIVATE);
        String identifier;
        try {
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext);
            identifier = advertisingIdInfo != null ? advertisingIdInfo.getId() : null;
            // A null info object is handled the same way as the exception path below.
            if (advertisingIdInfo == null) {
                // fall back to a stored random identifier
                if (manager.getString("onetrustUUID", null) == null) {
                    manager.setString("onetrustUUID", UUID.randomUUID().toString());
                }
                identifier = manager.getString("onetrustUUID", null);
            }
        } catch (IOException | GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            // Missing Play services, Play services needing repair, or an I/O failure all fall back
            // to the stored identifier.
            if (manager.getString("onetrustUUID", null) == null) {
                manager.setString("onetrustUUID", UUID.randomUUID().toString());
            }
            identifier = manager.getString("onetrustUUID", null);
        }
        return builder.setDataSubjectIdentifier(identifier);
    }
}
