/*
 * Reports a post publish or delete result through static factories, since the private constructor
 * blocks direct creation. Publish success fills postBean, delete success fills pid, and failure
 * sets only type with success false. Unset fields stay null or 0.
 */
package com.norvidor.event;

import com.norvidor.bean.PostBean;

/**
 * 成功的发表/删除；不成功的发表
 */

public class OperatePostEvent {
    public static final String KEY = "publish_post_event";

    public boolean success;
    public PostBean postBean;
    public long pid;

    @Type
    public int type;

    public @interface Type {
        int Publish = 0;
        int Delete = 1;
    }


    private OperatePostEvent() {

    }

    public static OperatePostEvent createPublishEvent(PostBean postBean) {
        OperatePostEvent event = new OperatePostEvent();
        event.success = true;
        event.type = Type.Publish;
        event.postBean = postBean;
        return event;
    }

    /**
     * Type is an ordinary annotation, so any int passes here, not only 0 or 1.
     */
    public static OperatePostEvent createFailedEvent(@OperatePostEvent.Type int type) {
        OperatePostEvent event = new OperatePostEvent();
        event.success = false;
        event.type = type;
        return event;
    }

    public static OperatePostEvent createDeleteEvent(long pid) {
        OperatePostEvent event = new OperatePostEvent();
        event.success = true;
        event.type = Type.Delete;
        event.pid = pid;
        return event;
    }
}
