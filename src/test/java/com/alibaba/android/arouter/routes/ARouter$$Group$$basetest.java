package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import app.router.RouterTest;

public class ARouter$$Group$$basetest implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/basetest/page", RouteMeta.build(RouteType.ACTIVITY, RouterTest.PageActivity.class, "/basetest/page", "basetest", new HashMap<String, Integer>() {{put("pid", 4); }}, -1, Integer.MIN_VALUE));
  }
}
