// Stands in for the OneTrust CMP SDK (com.onetrust.cmp:native-sdk): a local consent store in SharedPreferences; the banner and preference centre are the app's own fragments.
// The CMP data the real SDK downloads for the domain (banner and preference-centre texts, the purpose groups) comes from the file it ships per language, OTSDKData_<language>.json beside this class, in the CDN's shape (culture.CommonData, culture.DomainData).
package com.onetrust.otpublishers.headless.Public;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.onetrust.otpublishers.headless.Public.DataModel.OTProfileSyncParams;
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;

public class OTPublishersHeadlessSDK {
    // the SDK's own preferences file (also read by app.consent.support.BackgroundSaveTask)
    static final String PREFERENCES_NAME = "com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER";

    static final String KEY_STORAGE_LOCATION = "OT_STORAGE_LOCATION";
    static final String KEY_DOMAIN_IDENTIFIER = "OT_DOMAIN_IDENTIFIER";
    static final String KEY_LANGUAGE = "OT_LANGUAGE_CODE";
    static final String KEY_API_VERSION = "OT_API_VERSION";
    static final String KEY_COUNTRY_CODE = "OT_COUNTRY_CODE";
    static final String KEY_CREATE_PROFILE = "OT_CREATE_PROFILE";
    static final String KEY_SYNC_PROFILE = "OT_SYNC_PROFILE";
    static final String KEY_CONSENT_SAVED = "OT_CONSENT_SAVED";
    static final String KEY_INTERACTION_TYPE = "OT_LAST_INTERACTION_TYPE";
    static final String KEY_CONSENT_TIME = "OT_LAST_CONSENT_TIME";
    // consent for every purpose, set by "Allow All" / "Reject All"
    static final String KEY_ALL_PURPOSES = "OT_ALL_PURPOSES_CONSENT";
    // saved consent of one purpose (group id appended)
    static final String PREFIX_PURPOSE = "OT_PURPOSE_CONSENT_";
    // consent of one purpose chosen in the UI but not yet saved (group id appended)
    static final String PREFIX_PURPOSE_LOCAL = "OT_PURPOSE_CONSENT_LOCAL_";
    static final String PREFIX_LEGIT_INTEREST = "OT_PURPOSE_LEGIT_INTEREST_";
    static final String PREFIX_VENDOR = "OT_VENDOR_CONSENT_";
    static final String PREFIX_SDK = "OT_SDK_CONSENT_";

    private final Context context;

    public OTPublishersHeadlessSDK(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext != null ? applicationContext : context;
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Records the domain settings and answers the callback on the main thread: success when a storage
     * location and domain identifier are given, failure otherwise.
     */
    public void startSDK(String storageLocation, String domainIdentifier, String languageCode, OTSdkParams params, final OTCallback callback) {
        final OTResponse response;
        if (storageLocation == null || storageLocation.trim().isEmpty() || domainIdentifier == null || domainIdentifier.trim().isEmpty()) {
            response = new OTResponse("OTError", 400, "Storage location and domain identifier are required to start the SDK.", null);
        } else {
            SharedPreferences.Editor editor = preferences().edit()
                    .putString(KEY_STORAGE_LOCATION, storageLocation)
                    .putString(KEY_DOMAIN_IDENTIFIER, domainIdentifier)
                    .putString(KEY_LANGUAGE, languageCode);
            if (params != null) {
                editor.putString(KEY_API_VERSION, params.getAPIVersion())
                        .putString(KEY_COUNTRY_CODE, params.getOTCountryCode())
                        .putString(KEY_CREATE_PROFILE, params.getCreateProfile());
                OTProfileSyncParams syncParams = params.getProfileSyncParams();
                if (syncParams != null) {
                    editor.putString(KEY_SYNC_PROFILE, syncParams.getSyncProfile());
                }
            }
            editor.apply();
            response = new OTResponse("OTSuccess", 200, "SDK started for " + domainIdentifier + " (" + languageCode + ")", getDomainGroupData().toString());
        }
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (response.getResponseCode() == 200) {
                    callback.onSuccess(response);
                } else {
                    callback.onFailure(response);
                }
            }
        });
    }

    /** Removes every stored setting and consent. */
    public void clearOTSDKData() {
        preferences().edit().clear().apply();
    }

    // The CMP data of the language the SDK was started with; empty before startSDK or for a language with no data.
    private JSONObject cultureData(String section) {
        String language = preferences().getString(KEY_LANGUAGE, null);
        if (language == null) {
            return new JSONObject();
        }
        try (InputStream in = OTPublishersHeadlessSDK.class.getResourceAsStream("OTSDKData_" + language + ".json")) {
            if (in == null) {
                return new JSONObject();
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8)).getJSONObject("culture").getJSONObject(section);
        } catch (IOException | JSONException e) {
            return new JSONObject();
        }
    }

    public JSONObject getCommonData() {
        return cultureData("CommonData");
    }

    public JSONObject getDomainGroupData() {
        return cultureData("DomainData");
    }

    /** The preference centre is drawn from the domain data: its texts and purpose groups. */
    public JSONObject getPreferenceCenterData() {
        return cultureData("DomainData");
    }

    /** True until consent was saved once. */
    public boolean shouldShowBanner() {
        return !preferences().getBoolean(KEY_CONSENT_SAVED, false);
    }

    /** 1 consent given, 0 not given (the default until the user saves a choice). */
    public int getConsentStatusForGroupId(String groupId) {
        SharedPreferences preferences = preferences();
        if (preferences.contains(PREFIX_PURPOSE + groupId)) {
            return preferences.getInt(PREFIX_PURPOSE + groupId, 0);
        }
        return preferences.getInt(KEY_ALL_PURPOSES, 0);
    }

    /** The consent shown in the UI: the pending choice if there is one, else the saved one. */
    public int getPurposeConsentLocal(String groupId) {
        SharedPreferences preferences = preferences();
        if (preferences.contains(PREFIX_PURPOSE_LOCAL + groupId)) {
            return preferences.getInt(PREFIX_PURPOSE_LOCAL + groupId, 0);
        }
        return getConsentStatusForGroupId(groupId);
    }

    public void updatePurposeConsent(String groupId, boolean consent) {
        preferences().edit().putInt(PREFIX_PURPOSE_LOCAL + groupId, consent ? 1 : 0).apply();
    }

    public void updatePurposeLegitInterest(String groupId, boolean legitInterest) {
        preferences().edit().putInt(PREFIX_LEGIT_INTEREST + groupId, legitInterest ? 1 : 0).apply();
    }

    public void updateVendorConsent(String vendorListMode, String vendorId, boolean consent) {
        preferences().edit().putInt(PREFIX_VENDOR + vendorListMode + "_" + vendorId, consent ? 1 : 0).apply();
    }

    public void updateAllSDKConsentStatus(JSONArray sdkIds, boolean consent) {
        if (sdkIds == null) {
            return;
        }
        SharedPreferences.Editor editor = preferences().edit();
        for (int i = 0; i < sdkIds.length(); i++) {
            try {
                editor.putInt(PREFIX_SDK + sdkIds.getString(i), consent ? 1 : 0);
            } catch (JSONException ignored) {
                // not an id
            }
        }
        editor.apply();
    }

    /**
     * Saves the user's choice. "... Allow All" / "... Reject All" set every purpose; any other
     * interaction (confirm, close) saves the purposes chosen in the UI.
     */
    public void saveConsent(String interactionType) {
        SharedPreferences preferences = preferences();
        SharedPreferences.Editor editor = preferences.edit();
        String type = interactionType == null ? "" : interactionType;
        boolean allowAll = type.endsWith("Allow All");
        boolean rejectAll = type.endsWith("Reject All");
        ArrayList<String> purposeKeys = new ArrayList<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getKey().startsWith(PREFIX_PURPOSE)) {
                purposeKeys.add(entry.getKey());
            }
        }
        if (allowAll || rejectAll) {
            for (String key : purposeKeys) {
                editor.remove(key);
            }
            editor.putInt(KEY_ALL_PURPOSES, allowAll ? 1 : 0);
        } else {
            for (String key : purposeKeys) {
                if (key.startsWith(PREFIX_PURPOSE_LOCAL)) {
                    String groupId = key.substring(PREFIX_PURPOSE_LOCAL.length());
                    editor.putInt(PREFIX_PURPOSE + groupId, preferences.getInt(key, 0));
                    editor.remove(key);
                }
            }
        }
        editor.putString(KEY_INTERACTION_TYPE, type)
                .putLong(KEY_CONSENT_TIME, System.currentTimeMillis())
                .putBoolean(KEY_CONSENT_SAVED, true)
                .apply();
    }
}
