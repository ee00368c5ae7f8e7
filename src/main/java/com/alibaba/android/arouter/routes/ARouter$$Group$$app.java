/*
 * Fills the map handed to loadInto with four activity routes of the "app" group, keyed by path. A
 * lookup by path can then find the activity class and any declared parameter types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norvidor.ui.calendar.CalendarActivity;
import com.norvidor.ui.detail.ActivityPostDetail;
import com.norvidor.ui.me.PersonalEditActivity;
import com.norvidor.ui.topic.TopicDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key equals the path argument. Every entry passes the same trailing -1 and
    // Integer.MIN_VALUE, and these first two routes pass null instead of a parameter map.
    atlas.put("/app/calendar", RouteMeta.build(RouteType.ACTIVITY, CalendarActivity.class, "/app/calendar", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/personaledit", RouteMeta.build(RouteType.ACTIVITY, PersonalEditActivity.class, "/app/personaledit", "app", null, -1, Integer.MIN_VALUE));
    // The double-brace HashMap is an anonymous subclass that puts one key, "pid", with type code
    // 4. The topic route below does the same with "tid".
    atlas.put("/app/postdetail", RouteMeta.build(RouteType.ACTIVITY, ActivityPostDetail.class, "/app/postdetail", "app", new HashMap<String, Integer>() {{put("pid", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/topicdetail", RouteMeta.build(RouteType.ACTIVITY, TopicDetailActivity.class, "/app/topicdetail", "app", new HashMap<String, Integer>() {{put("tid", 4); }}, -1, Integer.MIN_VALUE));
  }
}
