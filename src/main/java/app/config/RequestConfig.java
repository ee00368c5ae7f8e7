/*
 * Holds static request settings: a callback that setCallback replaces, and a timeout of 10
 * seconds, stored as 10000 milliseconds.
 */
package app.config;

import java.util.concurrent.TimeUnit;

public class RequestConfig {
    private static TaskCallback callback;
    public static long timeoutMillis = TimeUnit.SECONDS.toMillis(10);
    private static int sequence;

    public static void setCallback(TaskCallback callback) {
        RequestConfig.callback = callback;
    }

}
