package app.config;

import android.content.Context;

import com.norsazo.persistance.SharedPreferenceManager;

// App configuration read from the norsazo_configurations preferences (filled from the market configuration data).
public final class AppConfig {

    public final SharedPreferenceManager preferences;

    public AppConfig(Context context) {
        preferences = new SharedPreferenceManager(context, "norsazo_configurations", Context.MODE_PRIVATE);
    }

    public String getApiBaseUrl() {
        return preferences.getString("apiBaseURL", null);
    }

    public String getPrivacyPolicyUrl() {
        return preferences.getString("privacyPolicyURL", null);
    }

    public String getSupportEmail() {
        return preferences.getString("brandEmail", null);
    }

    public boolean isLorroviaEnabled() {
        return preferences.getBoolean("feedbackEnabled", false);
    }
}
