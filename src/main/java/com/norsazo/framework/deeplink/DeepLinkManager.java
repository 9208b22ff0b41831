package com.norsazo.framework.deeplink;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.norsazo.MainApplication;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.utils.onetrust.ConsentErrorDialog;

// Singleton that switches the Adjust attribution / deep-link SDK on or off to follow the user's OneTrust consent.
public final class DeepLinkManager {
    public static DeepLinkManager instance;

    public static synchronized DeepLinkManager getInstance() {
        if (instance == null)
            instance = new DeepLinkManager();
        return instance;
    }

    // Called once tracking services start and after the banner or the preference centre saved a choice.
    public void dispatch() {
        Context context = MainApplication.instance;
        if (context == null)
            return;
        ConfigFlags flags = new ConfigFlags(context);
        boolean allowed = !flags.isOneTrustEnabled() || ConsentErrorDialog.hasAcceptedConsent(context);
        Adjust.setEnabled(allowed);
        Adjust.trackMeasurementConsent(allowed);
    }
}
