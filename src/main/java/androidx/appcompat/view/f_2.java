package androidx.appcompat.view;

// The app's string-concatenation outline, message + value (R8 placed it in this package).
public final class f_2 {

    public static String e(String message, Object value) {
        StringBuilder sb = new StringBuilder();
        sb.append(message);
        sb.append(value);
        return sb.toString();
    }
}
