package androidx.constraintlayout.core.widgets;

import android.util.Log;

// The payment SDK's logcat logger as the app calls it (R8 placed it in this package); b is the minimum level logged.
public final class j {

    public static int b = Log.ASSERT + 1;

    public static void e(String tag, String message) {
        h(Log.DEBUG, tag, message, null);
    }

    public static void f(String tag, String message) {
        h(Log.ERROR, tag, message, null);
    }

    public static void i(String tag, String message) {
        h(Log.VERBOSE, tag, message, null);
    }

    public static void h(int priority, String tag, String message, Throwable throwable) {
        if (b > priority) {
            return;
        }
        switch (priority) {
            case Log.VERBOSE:
                Log.v(tag, message, throwable);
                break;
            case Log.DEBUG:
                Log.d(tag, message, throwable);
                break;
            case Log.INFO:
                Log.i(tag, message, throwable);
                break;
            case Log.WARN:
                Log.w(tag, message, throwable);
                break;
            case Log.ERROR:
                Log.e(tag, message, throwable);
                break;
            default:
                break;
        }
    }
}
