/*
 * Fills the map handed to loadInto with three provider routes of the "service" group, keyed by
 * path. The destinations are service classes rather than activities, and none declares parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brarolix.router.service.RouterDegradeService;
import com.brarolix.router.service.RouterPathReplaceService;
import com.brarolix.router.service.RouterPretreatmentService;

import java.util.Map;

public class ARouter$$Group$$service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any entry already stored under the same path, so whichever registration
    // runs last for a key wins.
    atlas.put("/service/degrade", RouteMeta.build(RouteType.PROVIDER, RouterDegradeService.class, "/service/degrade", "service", null, -1, Integer.MIN_VALUE));
    atlas.put("/service/path_replace", RouteMeta.build(RouteType.PROVIDER, RouterPathReplaceService.class, "/service/path_replace", "service", null, -1, Integer.MIN_VALUE));
    atlas.put("/service/schemepre", RouteMeta.build(RouteType.PROVIDER, RouterPretreatmentService.class, "/service/schemepre", "service", null, -1, Integer.MIN_VALUE));
  }
}
