/*
 * Puts one activity route, "/detailVideo/activity" to DetailVideoActivity, into the route map
 * passed in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.home.DetailVideoActivity;

import java.util.Map;

public class ARouter$$Group$$detailVideo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The mixed-case path is the key, but the RouteMeta holds it lowercased with group
    // "detailvideo"; null declares no typed parameters.
    atlas.put("/detailVideo/activity", RouteMeta.build(RouteType.ACTIVITY, DetailVideoActivity.class, "/detailvideo/activity", "detailvideo", null, -1, -2147483648));
  }
}
