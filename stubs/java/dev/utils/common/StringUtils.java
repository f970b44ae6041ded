// Replacement written for this app from its callers, not the vendor's code (the library is not
// served here). Does the real work: null or zero length counts as empty.
package dev.utils.common;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }
}
