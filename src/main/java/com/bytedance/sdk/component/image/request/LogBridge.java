/*
 * Static forwarder from the image code to the Logger set by ImageFactory.init; every method does
 * nothing while no logger is set.
 */
package com.bytedance.sdk.component.image.request;

import com.bytedance.sdk.component.image.Logger;

public class LogBridge {
    /**
     * One logger for the whole process; each setLogger call replaces it.
     */
    private static Logger logger;

    public static void setLogger(Logger logger) {
        LogBridge.logger = logger;

    }

    public static void logError(String msg) {
        if (logger != null) {
            logger.e(msg);
        }
    }

    public static void logInfo(String msg) {
        if (logger != null) {
            logger.info(msg);
        }
    }

    public static void logError(String msg, String msg1) {
        if (logger != null) {
            logger.e(msg, msg1);
        }
    }

    public static void logWarn(String msg, String msg1) {
        if (logger != null) {
            logger.w(msg, msg1);
        }
    }
}
