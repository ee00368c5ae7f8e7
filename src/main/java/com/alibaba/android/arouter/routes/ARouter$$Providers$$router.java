/*
 * Registers the same three service classes as the service group, keyed here by the fully qualified
 * names of the DegradeService, PathReplaceService and PretreatmentService interfaces instead of by
 * path. This lets a lookup by interface type find the provider.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.brarolix.router.service.RouterDegradeService;
import com.brarolix.router.service.RouterPathReplaceService;
import com.brarolix.router.service.RouterPretreatmentService;

import java.util.Map;

public class ARouter$$Providers$$router implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path, group and trailing arguments repeat those of the service group's entry for the
    // same class, so both maps describe each provider identically.
    providers.put("com.alibaba.android.arouter.facade.service.DegradeService", RouteMeta.build(RouteType.PROVIDER, RouterDegradeService.class, "/service/degrade", "service", null, -1, Integer.MIN_VALUE));
    providers.put("com.alibaba.android.arouter.facade.service.PathReplaceService", RouteMeta.build(RouteType.PROVIDER, RouterPathReplaceService.class, "/service/path_replace", "service", null, -1, Integer.MIN_VALUE));
    providers.put("com.alibaba.android.arouter.facade.service.PretreatmentService", RouteMeta.build(RouteType.PROVIDER, RouterPretreatmentService.class, "/service/schemepre", "service", null, -1, Integer.MIN_VALUE));
  }
}
