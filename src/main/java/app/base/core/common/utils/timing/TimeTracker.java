package app.base.core.common.utils.timing;

import android.util.Log;

// Measures the time since a start time and logs it in the given unit (1000 = seconds).
public final class TimeTracker {
    public final long startMillis;
    public final long unitMillis;

    public TimeTracker(long startMillis, long unitMillis) {
        this.startMillis = startMillis;
        this.unitMillis = unitMillis;
    }

    public static TimeTracker start(long startMillis, long unitMillis) {
        return new TimeTracker(startMillis, unitMillis);
    }

    public final void log(int priority) {
        double elapsed = (System.currentTimeMillis() - startMillis) / (double) unitMillis;
        Log.println(priority, "TimeTracker", "elapsed: " + elapsed);
    }
}
