/*
 * Null-aware string helpers: isEqual treats two nulls as equal, and isEmpty treats null as empty.
 */
package app.loader;

import java.text.Normalizer;

public final class StringUtils {
    public static boolean isEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * The message in Unicode NFC.
     */
    public static String normalize(String s) {
        // Throws NullPointerException on null input, unlike the other two helpers.
        return Normalizer.normalize(s, Normalizer.Form.NFC);
    }
}
