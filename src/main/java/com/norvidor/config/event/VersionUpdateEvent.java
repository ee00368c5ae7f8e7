/*
 * Holds a notification type string passed to the constructor, alongside the string constant EVENT.
 */
package com.norvidor.config.event;

public class VersionUpdateEvent {
    public static final String EVENT = "event_version_update";
    String notificationType;

    public VersionUpdateEvent(String notificationType) {
        this.notificationType = notificationType;
    }

}
