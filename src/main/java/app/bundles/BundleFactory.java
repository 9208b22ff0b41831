/*
 * Each factory returns a new Bundle holding only the given entries, typed by the overload: one
 * string, one long, or two strings.
 */
package app.bundles;

import android.os.Bundle;

// Builds the analytics event parameter bundles from one or two key/value pairs.
public final class BundleFactory {

    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle createBundle(String key, long value) {
        Bundle bundle = new Bundle();
        bundle.putLong(key, value);
        return bundle;
    }

    public static Bundle createBundle(String key1, String value1, String key2, String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        // If key2 equals key1, this put overwrites the first value and the bundle keeps a single
        // entry.
        bundle.putString(key2, value2);
        return bundle;
    }
}
