package com.norsazo.analytics;

import android.content.Context;
import android.os.Bundle;

import com.norsazo.utils.ConfigFlags;
import com.norsazo.utils.onetrust.ConsentErrorDialog;
import com.norsazo.views.activities.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Holds the analytics object and a delegate as plain Objects that are cast on use. Both must be
 * set through the two-argument constructor, with the delegate being a MainActivity, or logging and
 * screen calls fail.
 */
public final class AnalyticsHelper {
    public static AnalyticsHelper instance;
    public Object analyticsHolder;
    public Object delegate;

    public AnalyticsHelper(){

    }

    /**
     * Lazy singleton; synchronized so concurrent first calls share one instance. That instance has
     * both fields null.
     */
    public static synchronized AnalyticsHelper getInstance(){
        if(instance == null)
        instance = new AnalyticsHelper();

        return instance;
    }

    /**
     * Dispatch an analytics event to this devices analytics backend via
     * the Firebase analytics SDK
     * @param messageBundle the message to dispatch
     */
    public void logEvent(Bundle messageBundle, String eventName){
        ((FirebaseAnalytics) analyticsHolder).logEvent(eventName, messageBundle);
    }

    /**
     * Set a current screen to analytics backend
     * @param cls the class whose simple name is logged as the screen class
     * @param name the name of the screen to log
     */
    public void setScreen(Class cls, String name){
        ((FirebaseAnalytics)analyticsHolder).setCurrentScreen((MainActivity)delegate, name, "AN" + cls.getSimpleName());
    }

    public static void updatePersonalizedAdsConsent(Context context) {
        // A null context returns early and leaves the stored property as it was.
        if (context == null) {
            return;
        }

        ConfigFlags flags = new ConfigFlags(context);
        boolean hasAccepted = ConsentErrorDialog.hasAcceptedConsent(context);
        boolean shouldShowConsentDialog = flags.isOneTrustEnabled();

        // Personalized ads are allowed only when the OneTrust flag is on and consent was accepted;
        // every other combination sends false.
        if (shouldShowConsentDialog && hasAccepted) {
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
            analytics.setUserProperty("allow_personalized_ads", "true");
        } else {
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
            analytics.setUserProperty("allow_personalized_ads", "false");
        }
    }

    public AnalyticsHelper(Object analyticsHolder, Object delegate) {
        this.analyticsHolder = analyticsHolder;
        this.delegate = delegate;
    }

}
