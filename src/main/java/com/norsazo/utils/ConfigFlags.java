package com.norsazo.utils;

import android.content.Context;

import com.norsazo.persistance.SharedPreferenceManager;

/**
 * Purpose:
 * Configuration related methods. Used as utility
 */
public final class ConfigFlags {

    // Shared preference object
    public SharedPreferenceManager preferences;

    /**
     * Instantiates new configuration flags.
     *
     * @param context the context
     */
    public ConfigFlags(Context context) {
        // With a null context preferences stays null, and every flag getter below then throws
        // NullPointerException.
        if (context == null)
            return;
        //Create or open the shared preference
        preferences = new SharedPreferenceManager(context, "norsazo_configurations", Context.MODE_PRIVATE);
    }

    /**
     * Returns null when this object was built with a null context.
     */
    public SharedPreferenceManager getPreferences() {
        return preferences;
    }

    /**
     * Provides Dorderia enabled status
     *
     * @return returns true if Dorderia is enabled
     */
    public boolean isDorderiaEnabled() {
        // Every flag reads false when its key was never stored.
        return preferences.getBoolean("dorderiaEnabled", false);
    }

    /**
     * Provides Feedback enabled status
     *
     * @return returns true if feedback is enabled
     */
    public boolean isFeedbackEnabled() {
        return preferences.getBoolean("feedbackEnabled", false);
    }

    /**
     * Provides newsletter enabled status
     *
     * @return returns true if newsletter is enabled
     */
    public boolean isNewsletterEnabled() {
        // Newsletter counts as enabled only when the isOneTrustEnabled flag is also on; a stored
        // newsletterEnabled of true alone is not enough.
        return isOneTrustEnabled() && preferences.getBoolean("newsletterEnabled", false);
    }


    /**
     * Provides one trust enabled status
     *
     * @return returns true if one trust is enabled
     */
    public boolean isOneTrustEnabled() {
        return preferences.getBoolean("oneTrustEnabled", false);
    }

    /**
     * Provides Help Video main flow visibility status
     *
     * @return returns true if Help How to video main flow item is enabled
     */
    public boolean isHowToVideoEnabled() {
        // Keys are case-sensitive, so this one must be written exactly as
        // "help_HowtovideoEnabled".
        return preferences.getBoolean("help_HowtovideoEnabled", false);
    }

}
