// Plain stand-in for the mediation ad SDK, written for this app from its callers, not the vendor's
// code: no ad network is contacted. An ad error: a code and a message.
package com.bytedance.msdk.api;

public class AdError {

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
