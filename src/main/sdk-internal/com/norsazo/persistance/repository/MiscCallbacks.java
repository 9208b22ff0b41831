// SDK-internal code that R8 merged into com.norsazo.persistance.repository.MiscCallbacks (an app callback
// dispatcher): Facebook FeatureManager callback that enables the RestrictiveDataManager, Firebase In-App
// Messaging campaign-impression-list mapper, a Crashlytics report JSON object parser and a no-op Firebase
// Deferred.DeferredHandler. The SDKs run this themselves; it is kept here, out of the build, because the served
// SDKs don't make these types public (In-App Messaging is not served at all).

// imports used only by the moved code
import android.util.JsonReader;

// implements entries of MiscCallbacks (Facebook FeatureManager.Callback, Firebase Deferred.DeferredHandler, Crashlytics JsonReader ObjectParser)
        com.facebook.internal.l.a_2,
        com.google.firebase.inject.a_2.a_3,
        com.google.firebase.crashlytics.internal.model.serialization.a_2.a_3

// method e(boolean) (Facebook FeatureManager callback: RestrictiveDataManager.enable)
    @Override
    public final void e(boolean enabled) {
        // When enabled, switches on the restrictive data filter
        if (enabled) {
            com.facebook.appevents.restrictivedatafilter.a_2 instance = com.facebook.appevents.restrictivedatafilter.a_2.a;
            if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.restrictivedatafilter.a_2.class)) {
                try {
                    com.facebook.appevents.restrictivedatafilter.a_2.b = true;
                    com.facebook.appevents.restrictivedatafilter.a_2.a.b();
                } catch (Throwable throwable) {
                    com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.restrictivedatafilter.a_2.class, throwable);
                }
            }
        }
    }

// apply(Object), default case body (FIAM CampaignImpressionList.getAlreadySeenCampaignsList); "return null;" left in its place
                return ((com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2) object).B();

// method c(JsonReader) (Crashlytics report JSON parser)
    @Override
    public final Object c(JsonReader jsonReader) {
        return com.google.firebase.crashlytics.internal.model.serialization.a_2.a(jsonReader);
    }

// method f(Provider) (no-op Firebase Deferred.DeferredHandler)
    @Override
    public final void f(com.google.firebase.inject.b_2 provider) {
        // NO-OP
    }
