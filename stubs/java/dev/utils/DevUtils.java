// Replacement written for this app from its callers, not the vendor's code (the library is not
// served here). Does the real work: keeps the application context for ToastUtils.
package dev.utils;

import android.content.Context;

public final class DevUtils {

    private static Context sContext;

    private DevUtils() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
