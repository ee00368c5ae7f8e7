/*
 * Stateless class whose only member is the string constant KEY.
 */
package com.norvidor.event;

public class CalendarCloseEvent {
    public static final String KEY = "calendar_close_event";
}
