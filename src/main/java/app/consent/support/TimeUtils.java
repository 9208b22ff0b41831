/*
 * Gives the current wall-clock time in milliseconds and parses UTC ISO-8601 timestamps into epoch
 * milliseconds, using the current time when parsing fails.
 */
package app.consent.support;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

// Timestamp helpers: the current time in milliseconds and ISO-8601 (UTC) date strings as milliseconds.
public final class TimeUtils {
    public static final int NONE = 0;

    public static long now() {
        return System.currentTimeMillis();
    }

    /**
     * Each call builds its own SimpleDateFormat, so no formatter is shared between calls; for
     * example, "1970-01-01T00:00:01.000Z" parses to 1000.
     */
    public static long toTimestamp(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            // Null or unparseable input returns now() instead of throwing.
            return now();
        }
    }
}
