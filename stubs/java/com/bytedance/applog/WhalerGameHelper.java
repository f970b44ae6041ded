// Plain stand-in for the analytics SDK's game helper, written for this app from its callers, not
// the vendor's code: each ad event is only logged through AppLog.
package com.bytedance.applog;

import java.util.Map;

public final class WhalerGameHelper {

    private WhalerGameHelper() {
    }

    public static void adShow(String place, String adId, String description, Map<String, Object> params) {
        AppLog.log("adShow " + place + ", " + adId + ", " + description + ", " + params);
    }

    public static void adButtonClick(String place, String adId, String description, Map<String, Object> params) {
        AppLog.log("adButtonClick " + place + ", " + adId + ", " + description + ", " + params);
    }

    public static void adShowEnd(String place, String adId, String description, String result, Map<String, Object> params) {
        AppLog.log("adShowEnd " + place + ", " + adId + ", " + description + ", " + result + ", " + params);
    }
}
