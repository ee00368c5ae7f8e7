package com.norvidor.event;

/**
 * <pre>
 *     desc  : 刷新日历事件
 * </pre>
 */

public class RefreshCalendarEvent {

    /**
     * Only the EVENT key is defined; the class holds no data.
     */
    public static final String EVENT = "event_refresh_calendar";
}
