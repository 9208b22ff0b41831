// Stand-in for the Dorderia marketing push/in-app SDK entry class (the vendored SDK is out of the build); no server: nothing is sent.
package com.dorderia;

import android.content.Context;

public class Dorderia {

    private static Dorderia instance;
    // the app never calls the SDK's initialisation, so the SDK stays uninitialised
    private static boolean sdkInitialized;

    private String pushNotificationToken;
    private DorderiaLead lead;

    public static boolean isSDKInitalized() {
        return sdkInitialized;
    }

    public static synchronized Dorderia getInstance(Context context) {
        if (instance == null) {
            instance = new Dorderia();
        }
        return instance;
    }

    // keeps the device's push token for the lead
    public void setPushNotificationToken(String token) {
        this.pushNotificationToken = token;
    }

    // the SDK would render its own marketing push payload; the stand-in shows nothing (the plain default)
    public void showPushNotification(com.google.firebase.messaging.RemoteMessage message) {
    }

    // keeps the lead of the signed-in user on this device
    public void associateLead(DorderiaLead lead) {
        this.lead = lead;
    }

    // the SDK would queue the action for its server; with no server there is nothing to send
    public void reportAction(String action, DorderiaActionMetaData metaData) {
    }
}
