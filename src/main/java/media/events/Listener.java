/*
 * Receives each non-null event passed to EventDispatcher.dispatch while registered.
 */
package media.events;

public interface Listener {

    void onEvent(Event event);
}
