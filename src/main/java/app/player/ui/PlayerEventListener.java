/*
 * Receives string-keyed custom events together with a MediaController, extending
 * MediaController.EventSource.
 */
package app.player.ui;

public interface PlayerEventListener extends MediaController.EventSource {
    void onCustomEvent(String s, MediaController c);
}
