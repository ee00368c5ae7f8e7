/*
 * Receives each non-null event passed to EventDispatcher.dispatchPost while registered.
 */
package media.events;

public interface PostListener {
    void onPostEvent(Event event);
}
