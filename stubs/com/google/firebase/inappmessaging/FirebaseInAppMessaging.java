// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which the
// registry doesn't serve. It keeps the one setting the app uses; no campaigns reach it, so no message shows.
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessaging {

    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    private boolean messagesSuppressed;

    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    public void setMessagesSuppressed(Boolean suppressed) {
        messagesSuppressed = suppressed;
    }
}
