package app.consent.support;

import androidx.lifecycle.LiveData;

import java.util.Objects;

// Reads the current value of a consent view-model LiveData.
public final class LiveDataUtils {
    private LiveDataUtils() {
    }

    public static <T> T requireValue(LiveData<T> liveData) {
        return Objects.requireNonNull(liveData.getValue(), "LiveData value not set");
    }

    public static <T> T extract(LiveData<T> liveData) {
        return liveData.getValue();
    }
}
