package kotlin.jvm.internal;

// R8 string-concatenation outline (R8 placed it in this package): k(suffix, prefix) = prefix + suffix.
public final class i_2 {

    public static String k(String suffix, String prefix) {
        return prefix + suffix;
    }
}
