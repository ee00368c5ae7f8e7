/*
 * Base event with an int type and optional Bundle extras; setExtras stores the bundle and calls
 * populate, which subclasses override to fill it.
 */
package media.events;

import android.os.Bundle;

public class Event {

    public final int   type;
    protected Bundle extras;

    public Event(int type) {
        this.type = type;
    }

    public Bundle getExtras() {
        return extras;
    }

    void setExtras(Bundle bundle) {
        this.extras = bundle;
        populate(bundle);
    }

    public void populate(Bundle bundle) {
    }

    /**
     * 需要缓存的事件
     */
    protected boolean shouldCache() {
        return false;
    }
}
