/*
 * Drives the app's push path under Robolectric. It marks the user as returning and consenting,
 * starts the app, waits for the Dorderia manager to load its preferences, and then turns the
 * market flag on. A service built through Robolectric first receives a new token, which must be
 * stored in norsazo_preferences. It then receives two data messages, and the shadow notification
 * manager counts what was posted. Consent is withdrawn between the two messages, so the count must
 * stay at one.
 */
package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import com.google.firebase.messaging.RemoteMessage;
import com.norsazo.AppRunner;
import com.norsazo.framework.dorderia.DorderiaManager;
import com.norsazo.service.DorderiaFirebaseMessagingService;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

// while the app runs for a returning, consenting user, a new FCM token is kept for Dorderia, and a Dorderia push
// (market flag dorderiaEnabled on) is shown as a notification; after consent is withdrawn pushes are not shown.
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void tokenIsKeptAndPushShownOnlyWithConsent() {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so these flags are already stored when the app starts and
        // reads them.
        context.getSharedPreferences("norsazo_preferences", 0).edit().putBoolean("is_first_time", false)
                .putBoolean("is_login_first_time", false).putBoolean("onetrust_reconsent", true).commit();
        OTPublishersHeadlessSDK consent = new OTPublishersHeadlessSDK(context);
        // Consent is saved before the app starts, so it is already in place on the app's first
        // read.
        consent.saveConsent("Banner - Allow All");
        AppRunner.start();
        // The flag and the service are set up only after the manager's preferences exist. The
        // assert fails if runUntil reports that the condition never held.
        assertTrue(AppRunner.runUntil(() -> DorderiaManager.getInstance().preferences != null));
        // The market flag is stored in a separate preferences file, norsazo_configurations, and is
        // written after startup.
        context.getSharedPreferences("norsazo_configurations", 0).edit().putBoolean("dorderiaEnabled", true).commit();
        // create() runs the service's onCreate, so the service is set up before its callbacks are
        // called directly below.
        DorderiaFirebaseMessagingService service = Robolectric.buildService(DorderiaFirebaseMessagingService.class).create().get();

        service.onNewToken("fcm-token-42");
        assertEquals("fcm-token-42", context.getSharedPreferences("norsazo_preferences", 0).getString("dorderia_push_token", null));

        // The shadow exposes every notification posted through the manager, so the test can count
        // them and read their extras.
        ShadowNotificationManager notifications = shadowOf(context.getSystemService(NotificationManager.class));
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", "Nieuwe kleuren").addData("message", "Bekijk de trendkleuren van dit seizoen").build());
        // The data keys "title" and "message" must become exactly one notification, whose title
        // and text are checked next.
        assertEquals(1, notifications.size());
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("Nieuwe kleuren", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Bekijk de trendkleuren van dit seizoen", shown.extras.getString(Notification.EXTRA_TEXT));

        consent.saveConsent("Banner - Reject All");
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", "Korting").addData("message", "Alleen dit weekend").build());
        // The count is still one, because the message received after "Reject All" must post
        // nothing.
        assertEquals(1, notifications.size());
    }
}
