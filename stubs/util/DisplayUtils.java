// Stand-in for the Dorderia SDK's internal util.DisplayUtils (not served): the secure-mode field check that the vendored DorderiaConfig calls.
package util;

public class DisplayUtils {

    public static boolean isSecureModeValid(long timestamp, String accessKey, String signature, String email) {
        return timestamp > 0 && accessKey != null && !accessKey.isEmpty() && signature != null && !signature.isEmpty()
                && email != null && !email.isEmpty();
    }
}
