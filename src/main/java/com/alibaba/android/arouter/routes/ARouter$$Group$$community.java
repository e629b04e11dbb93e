/*
 * Adds the single route of group "community" to the given map, sending "/community/activity" to
 * CommunityActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.home.CommunityActivity;

import java.util.Map;

public class ARouter$$Group$$community implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Key and stored path are the same string because the path has no capitals; null means no
    // typed parameters are declared.
    atlas.put("/community/activity", RouteMeta.build(RouteType.ACTIVITY, CommunityActivity.class, "/community/activity", "community", null, -1, -2147483648));
  }
}
