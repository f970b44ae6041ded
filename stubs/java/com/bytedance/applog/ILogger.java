// Plain stand-in for the analytics SDK, written for this app from its callers, not the vendor's
// code: the logger the app hands to InitConfig.
package com.bytedance.applog;

public interface ILogger {

    void log(String msg, Throwable t);
}
