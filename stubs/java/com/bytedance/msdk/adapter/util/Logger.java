// Plain stand-in for the mediation ad SDK, written for this app from its callers, not the vendor's
// code: no ad network is contacted. Logs through android.util.Log.
package com.bytedance.msdk.adapter.util;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
