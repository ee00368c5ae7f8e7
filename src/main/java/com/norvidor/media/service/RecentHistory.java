/*
 * Keeps, in memory only, the last position for each URL and a most-recent-first list of at most
 * ten URLs.
 */
package com.norvidor.media.service;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecentHistory {

    private static RecentHistory instance;

    /**
     * Entries stay here even after their URL drops off the recent list. Only removeRecent deletes
     * them.
     */
    private HashMap<String, Long> positions;
    private List<String> recent;

    private RecentHistory() {
        positions = new HashMap<>();
        recent = new ArrayList<>(1);
    }

    public static RecentHistory getInstance() {
        if (instance == null) {
            synchronized (RecentHistory.class) {
                if (instance == null) {
                    instance = new RecentHistory();
                }
            }
        }
        return instance;
    }

    public void removeRecent(String url) {
        positions.remove(url);
        recent.remove(url);
    }

    public long getPosition(String url) {
        Long position = positions.get(url);
        // Unknown URLs give 0.
        return position == null ? 0 : position;
    }

    public void putPosition(String uri, long duration) {
        // Positions of zero or less, and empty URLs, are ignored.
        if (duration > 0 && !TextUtils.isEmpty(uri)) {
            positions.put(uri, duration);
            int index = recent.indexOf(uri);
            if (index < 0) {
                recent.add(0, uri);
            } else {
                // This is a move: [a,b,c] after putting c becomes [c,a,b].
                recent.remove(index);
                recent.add(0, uri);
            }
            // For example, with ten entries a new URL makes eleven, and the oldest one is removed.
            if (recent.size() > 10) {
                recent.remove(recent.size() - 1);
            }
        }
    }

}
