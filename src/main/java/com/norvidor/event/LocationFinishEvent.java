package com.norvidor.event;

/**
 * <pre>
 *     desc  : 定位结束，不论成功或者失败
 * </pre>
 */

public class LocationFinishEvent {
    /**
     * Carries no result, so listeners cannot tell success from failure from this event.
     */
    public static final String KEY = "location_finish_event";
}
