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

    // Base URLs of the account, newsletter, questionnaire, account-deletion, ideas and Hatch services; the hosts
    // written in the code are kept for a configuration without the setting.
    public String getProfileApiBaseUrl() {
        return preferences.getString("profileApiBaseURL", "https://api.paint-service.example/api/");
    }

    public String getNewsletterApiBaseUrl() {
        return preferences.getString("newsletterApiBaseURL", "https://api.paint-services.example/api/");
    }

    public String getGoldenQuestionsApiBaseUrl() {
        return preferences.getString("goldenQuestionsApiBaseURL", "https://api.service.example/api/");
    }

    public String getAccountDeleteApiBaseUrl() {
        return preferences.getString("accountDeleteApiBaseURL", "https://api.colour-platform.example/api/");
    }

    public String getSpacesApiBaseUrl() {
        return preferences.getString("spacesApiBaseURL", "https://api.service.example/api/v1/");
    }

    public String getHatchBaseUrl(String defaultUrl) {
        return preferences.getString("hatchBaseURL", defaultUrl);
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
