package app.bundles;

import android.os.Bundle;

// Builds the analytics event parameter bundles from one or two key/value pairs.
public final class BundleFactory {

    public static Bundle create(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle create(String key, long value) {
        Bundle bundle = new Bundle();
        bundle.putLong(key, value);
        return bundle;
    }

    public static Bundle create(String key1, String value1, String key2, String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }

    public static Bundle createBundle(String key, String value) {
        return create(key, value);
    }

    public static Bundle createBundle(String key, long value) {
        return create(key, value);
    }

    public static Bundle createBundle(String key1, String value1, String key2, String value2) {
        return create(key1, value1, key2, value2);
    }

    public static Bundle of(String key, String value) {
        return create(key, value);
    }

    public static Bundle of(String key1, String value1, String key2, String value2) {
        return create(key1, value1, key2, value2);
    }

    public static Bundle bundleOf(String key, String value) {
        return create(key, value);
    }

    public static Bundle bundleOf(String key1, String value1, String key2, String value2) {
        return create(key1, value1, key2, value2);
    }

    public static Bundle pairBundleOf(String key1, String value1, String key2, String value2) {
        return create(key1, value1, key2, value2);
    }

    public static Bundle withString(String key, String value) {
        return create(key, value);
    }

    public static Bundle timeBundle(String key, long value) {
        return create(key, value);
    }

    public static Bundle createEventBundle(String key, long value) {
        return create(key, value);
    }
}
