/*
 * Broadcasts pause and resume to registered listeners in insertion order and ignores a listener
 * that is already registered by equals. Listeners must not add or remove listeners during a
 * broadcast, because the for-each over the list would then throw ConcurrentModificationException.
 */
package app.lifecycle;

import java.util.LinkedList;
import java.util.List;

public class ListenerDispatcher {

    private boolean             paused      = false;
    private List<Listener>      listeners   = new LinkedList<>();

    public interface Listener {
        void onResume();

        void onPause();
    }

    public void addListener (Listener listener) {
        if (listeners.contains(listener)) {
            return;
        }
        this.listeners.add(listener);
    }

    public boolean removeListener (Listener listener) {
        return this.listeners.remove(listener);
    }

    public void pause () {
        this.paused = true;
        for (Listener l : this.listeners) {
            l.onPause();
        }
    }

    public void resume () {
        this.paused = false;
        for (Listener l : this.listeners) {
            l.onResume();
        }
    }

}
