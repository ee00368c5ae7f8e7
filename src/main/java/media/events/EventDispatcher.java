/*
 * Delivers events to one Listener through dispatch or to one PostListener through dispatchPost.
 * When an event's shouldCache returns true, it first gets a Bundle from a pool capped at capacity,
 * filled by its populate. After delivery the bundle is cleared so it counts as free again, so
 * listeners must not keep extras past the callback.
 */
package media.events;

import android.os.Bundle;

import java.util.LinkedList;
import java.util.List;

public class EventDispatcher {

    private final int capacity;

    private List<Bundle> bundlePool;
    private Listener     listener;
    private PostListener postListener;

    public EventDispatcher(int eventMaxSize) {
        this.capacity = eventMaxSize;
        this.bundlePool = new LinkedList<>();
    }

    private void attachBundle(Event event) {
        Bundle bundle = null;
        int    i      = 0;

        // A pooled bundle is free when it is empty: with capacity 2 and pool [filled, empty], the
        // second is reused. If none is free, a new bundle is made and kept only while the pool is
        // under capacity.
        while (i < capacity && i < bundlePool.size()) {
            Bundle item = bundlePool.get(i++);
            if (item.isEmpty()) {
                bundle = item;
                break;
            }
        }
        if (bundle == null) {
            bundle = new Bundle();
            if (bundlePool.size() < capacity) {
                bundlePool.add(bundle);
            }
        }
        event.setExtras(bundle);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void dispatchPost(Event event) {
        if (event == null) {
            return;
        }

        if (event.shouldCache()) {
            attachBundle(event);
        }


        if (this.postListener != null) {
            this.postListener.onPostEvent(event);
        }
        if (event.extras != null) {
            event.extras.clear();
        }
    }

    public void setPostListener(PostListener postListener) {
        this.postListener = postListener;
    }

    public void dispatch(Event event) {
        if (event == null) {
            return;
        }

        if (event.shouldCache()) {
            attachBundle(event);
        }

        if (this.listener != null) {
            this.listener.onEvent(event);
        }
        if (event.extras != null) {
            event.extras.clear();
        }
    }
}
