/*
 * Serializable model of a topic: id, title, content, cover URL and an isFollowed int, with plain
 * accessors and one validity check.
 */
package com.norvidor.bean;

import java.io.Serializable;

public class TopicBean implements Serializable {

    public static final long INVALID_ID = 0L;

    private String content;

    private String coverUrl;

    private long id;

    private int isFollowed;

    private String title;


    public String getContent() {
        return this.content;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public long getId() {
        return this.id;
    }

    public int getIsFollowed() {
        return this.isFollowed;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * A topic counts as invalid while id equals the value of INVALID_ID, 0; a new TopicBean starts
     * invalid and becomes valid after setId(5), but setId(0) makes it invalid again.
     */
    public boolean isInvalid() {
        return this.id == 0L;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsFollowed(int isFollowed) {
        this.isFollowed = isFollowed;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
