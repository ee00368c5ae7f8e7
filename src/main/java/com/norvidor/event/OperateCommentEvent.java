/*
 * Describes the outcome of a comment operation and is built only through three static factories,
 * because the constructor is private. A successful publish carries the CommentBean, a successful
 * delete carries cid, and a failure carries only the type, with success false. Fields a factory
 * does not set keep Java defaults: a null bean and a cid of 0.
 */
package com.norvidor.event;

import com.norvidor.bean.CommentBean;

/**
 * 成功的发表/删除；不成功的发表
 */

public class OperateCommentEvent {
    public static final String KEY = "publish_comment_event";

    public boolean success;
    public CommentBean commentBean;
    public long cid;

    @Type
    public int type;

    public @interface Type {
        int Publish = 0;
        int Delete = 1;
    }


    private OperateCommentEvent() {

    }

    public static OperateCommentEvent createPublishEvent(CommentBean commentBean) {
        OperateCommentEvent event = new OperateCommentEvent();
        event.success = true;
        event.type = Type.Publish;
        event.commentBean = commentBean;
        return event;
    }

    /**
     * Accepts any int, because Type is a plain annotation and the compiler does not limit the
     * argument to Publish or Delete.
     */
    public static OperateCommentEvent createFailedEvent(@OperateCommentEvent.Type int type) {
        OperateCommentEvent event = new OperateCommentEvent();
        event.success = false;
        event.type = type;
        return event;
    }

    public static OperateCommentEvent createDeleteEvent(long cid) {
        OperateCommentEvent event = new OperateCommentEvent();
        event.success = true;
        event.type = Type.Delete;
        event.cid = cid;
        return event;
    }
}
