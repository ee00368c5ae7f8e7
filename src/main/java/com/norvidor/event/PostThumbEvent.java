/*
 * Carries pid, targetThumbType and targetThumbCount, all set by the single constructor, plus the
 * string constant KEY. All three fields stay public and mutable.
 */
package com.norvidor.event;

/**
 * <pre>
 *     desc  : 需要廣播的點贊事件
 * </pre>
 */

public class PostThumbEvent {

    public static final String KEY = "post_thumb_event";

    public long pid;

    public int targetThumbType;

    public int targetThumbCount;


    public PostThumbEvent(long pid, int targetThumbType, int targetThumbCount) {
        this.pid = pid;
        this.targetThumbType = targetThumbType;
        this.targetThumbCount = targetThumbCount;
    }

}
