// Stands in for the OneTrust CMP SDK (com.onetrust.cmp:native-sdk): the SDK's internal logger, writing to logcat.
package com.onetrust.otpublishers.headless.Internal.Log;

import android.util.Log;

public final class OTLogger {
    private OTLogger() {
    }

    // level is an android.util.Log priority (2 VERBOSE .. 7 ASSERT)
    public static void a(int level, String tag, String message) {
        Log.println(Math.max(Log.VERBOSE, Math.min(Log.ASSERT, level)), "OneTrust" + (tag == null ? "" : ":" + tag), message == null ? "" : message);
    }
}
