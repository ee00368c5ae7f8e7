/*
 * Mutable holder that pairs an id, a tid and an int rank with a TopicBean, exposed only through
 * plain getters and setters.
 */
package com.norvidor.json;

import com.norvidor.bean.TopicBean;

public class TopicHotRankJson {
    private long id;
    private long tid;
    private int tRank;
    private TopicBean topic;

    public long getId() {
        return id;
    }

    public long getTid() {
        return tid;
    }

    public TopicBean getTopic() {
        return topic;
    }

    /**
     * The lowercase t after get and set follows the field name tRank as written.
     */
    public int gettRank() {
        return tRank;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTid(long tid) {
        this.tid = tid;
    }

    public void setTopic(TopicBean topic) {
        this.topic = topic;
    }

    public void settRank(int tRank) {
        this.tRank = tRank;
    }


}
