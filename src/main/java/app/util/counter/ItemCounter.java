package app.util.counter;

import b.m.f.util.PrefsUtils;

/**
 * Persisted show counts per item, so an item (an intro dialog, an update offer for one version) is
 * shown at most MAX_COUNT times.
 */
public class ItemCounter {

    static final int MAX_COUNT = 1;

    private static String key(String type, String id) {
        return "item_counter_" + type + "_" + id;
    }

    /**
     * True, and counts one more showing, while the item is under its limit; false after that.
     */
    public static synchronized boolean checkAndIncrement(String type, String id) {
        String key = key(type, id);
        int count = PrefsUtils.getInt2(key, 0);
        if (count >= MAX_COUNT) {
            return false;
        }
        PrefsUtils.putInt(key, count + 1);
        return true;
    }
}
