/*
 * Reads the Google limit-ad-tracking flag off the main thread, stores it as a string preference,
 * and logs consent when the stored value is first written or differs. One constructor fixes mode 0
 * and keeps a GoogleAdInfo owner and a consent JSON; the other fixes mode 1 and keeps a fixed key
 * string and an application id. run dispatches on mode and has a branch only for 0. Preferences
 * come from the default-user file, or from a ProfilePreferences wrapper over it when multi-profile
 * is enabled.
 */
package app.consent.support

import app.consent.StringUtils
import app.consent.preferences.ProfilePreferences
import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import org.json.JSONObject

/**
 * Mode 0 stores the Google limit-ad-tracking state and logs consent when it changed;
 * mode 1 sends the on-device install event once per application id.
 */
class BackgroundSaveTask : Runnable {
    /**
     * Chooses the branch in run; only the constructors set it, to 0 for the ad-info path and 1 for
     * the application-id path.
     */
    @JvmField val mode: Int
    /**
     * Holds the GoogleAdInfo owner in mode 0 and a fixed key string in mode 1; run never reads it.
     */
    @JvmField val first: Any?
    @JvmField val context: Context
    /**
     * The consent JSON passed to logConsent in mode 0, or the application id in mode 1.
     */
    @JvmField val second: Any?

    override fun run() {
        val mode = this.mode
        // Becomes 1 only when the flag is written, so logConsent runs only on a first save or a
        // change.
        var changed = 0
        when (mode) {
            0 -> {
                val context = this.context
                val consentData = second as JSONObject?
                OTLogger.a(4, "GoogleAdInfo", "Getting AdvertisingIdClient info in BG thread")
                try {
                    // Blocking Play services call; if it throws, nothing is saved or logged and
                    // the catch below reports the error.
                    val limitAdTrackingEnabled = AdvertisingIdClient.getAdvertisingIdInfo(context)
                        .isLimitAdTrackingEnabled
                    var preferences: SharedPreferences? = null
                    val sharedPreferences = context.getSharedPreferences(
                        "com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0
                    )
                    val useProfile: Boolean
                    // Multi-profile counts as on only when OT_ENABLE_MULTI_PROFILE parses as true;
                    // a missing key falls back to the text false.
                    if (ConsentUtils.isTrue(
                            context.getSharedPreferences(
                                "com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0
                            ).getString("OT_ENABLE_MULTI_PROFILE", false.toString())
                        )
                    ) {
                        val profileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                        // Reads and writes then go through the active profile's wrapper, keyed by
                        // OT_ACTIVE_PROFILE_ID, which is empty when unset.
                        preferences = ProfilePreferences(context, sharedPreferences, profileId)
                        useProfile = true
                    } else {
                        useProfile = false
                    }
                    val stored = (if (useProfile) preferences!! else sharedPreferences)
                        .getString("OT_IS_LIMIT_AD_TRACKING_ENABLED", "")
                    // Three cases: nothing stored means a first save, an equal stored value means
                    // no write, anything else is overwritten; stored "false" with a current true
                    // gives an update and a consent log.
                    if (StringUtils.isNullOrEmpty(stored)) {
                        val value = java.lang.Boolean.toString(limitAdTrackingEnabled)
                        (if (useProfile) preferences!! else sharedPreferences).edit()
                            .putString("OT_IS_LIMIT_AD_TRACKING_ENABLED", value).apply()
                        OTLogger.a(
                            4, "GoogleAdInfo",
                            "Saving Google Ad isLimitAdTrackingEnabled, value = $limitAdTrackingEnabled"
                        )
                        changed = 1
                    } else if (java.lang.Boolean.parseBoolean(stored) == limitAdTrackingEnabled) {
                        OTLogger.a(4, "GoogleAdInfo", "Google Ad isLimitAdTrackingEnabled status not changed.")
                    } else {
                        val value = java.lang.Boolean.toString(limitAdTrackingEnabled)
                        (if (useProfile) preferences!! else sharedPreferences).edit()
                            .putString("OT_IS_LIMIT_AD_TRACKING_ENABLED", value).apply()
                        OTLogger.a(
                            4, "GoogleAdInfo",
                            "Updating Google Ad isLimitAdTrackingEnabled, value = $limitAdTrackingEnabled"
                        )
                        changed = 1
                    }
                    if (changed != 0) {
                        GoogleAdInfo.logConsent(context, consentData, limitAdTrackingEnabled)
                    }
                } catch (e: Exception) {
                    // Any exception from the lookup, the preference access or logConsent is
                    // reported at level 6 under the GoogleAdInfo tag instead of escaping the
                    // thread.
                    ErrorLogger.log(e, newBuilder("Error on saveAndConsentLogGooglePermissionState. Error = "), 6, "GoogleAdInfo")
                }
                return
            }
        }
    }

    constructor(owner: GoogleAdInfo, context: Context, consentData: JSONObject?) {
        mode = 0
        first = owner
        this.context = context
        second = consentData
    }

    /**
     * run has no branch for mode 1, so running a task built here returns without doing anything.
     */
    constructor(context: Context, applicationId: String?) {
        mode = 1
        this.context = context
        first = "com.facebook.sdk.attributionTracking"
        second = applicationId
    }
}
