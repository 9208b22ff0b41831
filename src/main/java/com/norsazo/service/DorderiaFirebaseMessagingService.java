/*
 * Receives Firebase Cloud Messaging callbacks and passes them to the Dorderia SDK. A refreshed
 * token is registered with the SDK and cached in DorderiaManager. An incoming message is displayed
 * only when consent and the push flag both allow it.
 */
package com.norsazo.service;

import com.norsazo.framework.dorderia.DorderiaManager;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ConfigFlags;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dorderia.Dorderia;
import com.dorderia.DorderiaConfig;

public class DorderiaFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onNewToken(String token) {
        // The SDK is given the token before the empty check below, so it receives the token
        // whatever its value.
        Dorderia.getInstance(getApplicationContext()).setPushNotificationToken(token);
        // Save the token in shared preferences
        DorderiaManager dorderiaManager = DorderiaManager.getInstance();
        // An empty token leaves both the in-memory field and the stored preference at their
        // previous values.
        if (!AppUtils.isNullOrEmpty(token)) {
            dorderiaManager.pushToken = token;
            dorderiaManager.preferences.setString(dorderiaManager.tokenKey, token);
        }
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        ConfigFlags flags = (new ConfigFlags(getApplicationContext()));
        // Consent counts as given whenever OneTrust is switched off; otherwise the
        // accepted-consent check decides.
        boolean isConsentGiven = !flags.isOneTrustEnabled() || com.norsazo.utils.onetrust.ConsentErrorDialog.hasAcceptedConsent(getApplicationContext());
        boolean isPushEnabled = new ConfigFlags(getApplicationContext()).isDorderiaEnabled();
        // If either check fails, the message is dropped and nothing is shown.
        if (isConsentGiven && isPushEnabled) {
            Dorderia instance = Dorderia.getInstance(getApplicationContext());
            // The icon config is set on the SDK before each display, so the notification uses the
            // app drawable.
            DorderiaConfig.Notification notification = new DorderiaConfig.Notification();
            notification.setNotificationSmallIcon(R.drawable.ic_notification);
            instance.setNotificationConfig(notification);
            instance.showPushNotification(message);

        }
    }

}
