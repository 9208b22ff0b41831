package app.consent.support;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

// Logs a consent-data error: the given message followed by the exception's message.
public final class ConsentLogger {
    private ConsentLogger() {
    }

    public static void logException(Exception e, StringBuilder message, int level, String tag) {
        message.append(e.getMessage());
        OTLogger.a(level, tag, message.toString());
    }
}
