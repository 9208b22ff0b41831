package app.config;

import android.content.Context;

import com.norsazo.persistance.SharedPreferenceManager;

// App configuration read from the norsazo_configurations preferences (filled from the market configuration data).
public final class AppConfig {

    public final SharedPreferenceManager preferences;
    public final SharedPreferenceManager preferenceManager;
    public final SharedPreferenceManager sharedPreferences;

    public AppConfig(Context context) {
        preferences = new SharedPreferenceManager(context, "norsazo_configurations", Context.MODE_PRIVATE);
        preferenceManager = preferences;
        sharedPreferences = preferences;
    }

    public String getApiBaseUrl() {
        return preferences.getString("apiBaseURL", null);
    }

    public String getBaseUrl() {
        return getApiBaseUrl();
    }

    public String getPrivacyPolicyUrl() {
        return preferences.getString("privacyPolicyURL", null);
    }

    public String getPolicyUrl() {
        return getPrivacyPolicyUrl();
    }

    public String getSupportEmail() {
        return preferences.getString("brandEmail", null);
    }

    public String getMailAddress() {
        return getSupportEmail();
    }

    public boolean isLorroviaEnabled() {
        return preferences.getBoolean("feedbackEnabled", false);
    }
}
