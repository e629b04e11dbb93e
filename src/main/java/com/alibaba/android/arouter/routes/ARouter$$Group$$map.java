/*
 * Puts the single route of group "map" into the given map, sending "/map/activity" to
 * MapDetailActivity as an activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.home.MapDetailActivity;

import java.util.Map;

public class ARouter$$Group$$map implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Key and stored path are the same lowercase string; null means the route declares no typed
    // parameters.
    atlas.put("/map/activity", RouteMeta.build(RouteType.ACTIVITY, MapDetailActivity.class, "/map/activity", "map", null, -1, -2147483648));
  }
}
