// Stand-in for the Dorderia marketing push/in-app SDK entry class (the vendored SDK is out of the build); no server: nothing is sent,
// a received push is shown as a plain notification.
package com.dorderia;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import java.util.Map;

public class Dorderia {

    private static Dorderia instance;
    // the app never calls the SDK's initialisation, so the SDK stays uninitialised
    private static boolean sdkInitialized;

    private final Context context;
    private String pushNotificationToken;
    private DorderiaLead lead;
    private DorderiaConfig.Notification notificationConfig;

    private Dorderia(Context context) {
        this.context = context.getApplicationContext();
    }

    public static boolean isSDKInitalized() {
        return sdkInitialized;
    }

    public static synchronized Dorderia getInstance(Context context) {
        if (instance == null) {
            instance = new Dorderia(context);
        }
        return instance;
    }

    // keeps the device's push token for the lead
    public void setPushNotificationToken(String token) {
        this.pushNotificationToken = token;
    }

    // the icons used for pushes
    public void setNotificationConfig(DorderiaConfig.Notification notificationConfig) {
        this.notificationConfig = notificationConfig;
    }

    // shows the push's "title" and "message" data as a notification with the configured small icon
    public void showPushNotification(com.google.firebase.messaging.RemoteMessage message) {
        Map<String, String> data = message.getData();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("dorderia", "Dorderia", NotificationManager.IMPORTANCE_DEFAULT));
        android.app.Notification.Builder builder = new android.app.Notification.Builder(context, "dorderia")
                .setContentTitle(data.get("title")).setContentText(data.get("message")).setAutoCancel(true);
        if (notificationConfig != null) {
            builder.setSmallIcon(notificationConfig.getNotificationSmallIcon()).setLargeIcon(notificationConfig.getNotificationLargeIcon());
        }
        manager.notify(data.hashCode(), builder.build());
    }

    // keeps the lead of the signed-in user on this device
    public void associateLead(DorderiaLead lead) {
        this.lead = lead;
    }

    // the SDK would queue the action for its server; with no server there is nothing to send
    public void reportAction(String action, DorderiaActionMetaData metaData) {
    }
}
