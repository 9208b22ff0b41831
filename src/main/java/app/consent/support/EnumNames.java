package app.consent.support;

// String building helpers: builders started with a text, three-part concatenation and SQL LIKE patterns.
public final class EnumNames {

    public static StringBuilder startBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder concat(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static String wrap(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }
}
