/*
 * Lazily created singleton whose syncDorderia sends the stored push token to the Dorderia SDK and,
 * when given an email, associates a lead. Each call checks, in order, the feature flag and SDK
 * initialisation, then OneTrust consent, and returns early when either check fails.
 */
package com.norsazo.framework.dorderia;

import android.content.Context;
import android.util.Log;

import com.dorderia.Dorderia;
import com.dorderia.DorderiaLead;
import com.dorderia.errors.MktoException;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.utils.onetrust.ConsentErrorDialog;

// Keeps the Dorderia push token and associates the signed-in user's lead once tracking consent allows it.
public final class DorderiaManager {
    public static DorderiaManager instance;
    public SharedPreferenceManager preferences;
    public String pushToken;
    public String tokenKey = "dorderia_push_token";

    public static synchronized DorderiaManager getInstance() {
        if (instance == null)
            instance = new DorderiaManager();
        return instance;
    }

    public void syncDorderia(Context context, String email) {
        // Preferences come from the application context and are created before the flag checks, so
        // even a call that returns early leaves them set.
        if (preferences == null)
            preferences = new SharedPreferenceManager(context.getApplicationContext(), "norsazo_preferences", Context.MODE_PRIVATE);
        ConfigFlags flags = new ConfigFlags(context);
        if (!flags.isDorderiaEnabled() || !Dorderia.isSDKInitalized())
            return;
        if (flags.isOneTrustEnabled() && !ConsentErrorDialog.hasAcceptedConsent(context))
            return;
        Dorderia dorderia = Dorderia.getInstance(context);
        // The token is read from preferences only while the field is null; after that, the cached
        // value is reused without reading again.
        if (pushToken == null)
            pushToken = preferences.getString(tokenKey, null);
        if (pushToken != null)
            dorderia.setPushNotificationToken(pushToken);
        // The token is sent even when there is no email; only the lead step needs one.
        if (email == null || email.isEmpty())
            return;
        DorderiaLead lead = new DorderiaLead();
        try {
            lead.setEmail(email);
        } catch (MktoException ex) {
            Log.e("MKTO", "Invalid email address for lead");
            return;
        }
        dorderia.associateLead(lead);
    }
}
