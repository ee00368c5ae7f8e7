package com.norvidor.event;

/**
 * <pre>
 *     desc  : 刷新推荐事件
 * </pre>
 */

public class RefreshRecommandEvent {

    /**
     * Only the EVENT key is defined; the class holds no data.
     */
    public static final String EVENT = "event_refresh_recommand";

}
