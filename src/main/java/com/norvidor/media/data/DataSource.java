/*
 * Holds one media source: its URL, title, playback progress, a selected index and an optional
 * playlist with a cursor into it. Equality looks only at the URL. The playlist cursor is moved by
 * resetIndex and incrementIndex and is read back through isOutOfRange and getCurrentUrl.
 */
package com.norvidor.media.data;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class DataSource implements Serializable {

    private int current;
    private int total;
    /**
     * Starts at -1, so nothing counts as selected until setSelectedIndex is called.
     */
    private int selectedIndex = -1;
    private String url;
    public List<String> playlist;
    /**
     * Cursor into playlist. setPlaylist resets it to 0, and incrementIndex moves it with no bounds
     * check, so callers rely on isOutOfRange or on getCurrentUrl returning null once the cursor
     * runs past the end.
     */
    private int index;
    private boolean enabled = true;

    public void setProgress(int current, int total) {
        this.current = current;
        this.total = total;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getTotal() {
        return total;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DataSource)) {
            return false;
        }
        DataSource source = (DataSource) obj;
        // A source whose URL is null or empty never equals anything. Title, progress and playlist
        // are ignored.
        if (TextUtils.isEmpty(source.getUrl())) {
            return false;
        }
        return TextUtils.equals(source.getUrl(), url);
    }

    public String getUrl() {
        return url;
    }

    public int getCurrent() {
        return current;
    }

    public float getPercent() {
        // For example, current 30 and total 120 give 0.25. A total of 0 returns 0 instead of
        // dividing.
        return total == 0 ? 0 : (float) current * 1.0f / total;
    }

    public boolean isOutOfRange() {
        // With no playlist this is never out of range. With three entries, index 3 or -1 gives
        // true.
        return null != playlist && (index < 0 || index >= playlist.size());
    }

    public void resetIndex() {
        this.index = 0;
    }

    public void incrementIndex() {
        this.index++;
    }

    public String getCurrentUrl() {
        // Returns null when there is no playlist or the cursor is outside it.
        return null != playlist && (index >= 0 && index < playlist.size()) ? playlist.get(index) : null;
    }

    public void setPlaylist(List<String> playlist) {
        this.playlist = playlist;
        resetIndex();
    }

    private long duration;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    private long position;

    public void setPosition(long position) {
        this.position = position;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
