/*
 * Registers the activity route "/mapFind/activity", opening MapFindRoomActivity, in the map passed
 * to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.home.MapFindRoomActivity;

import java.util.Map;

public class ARouter$$Group$$mapFind implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the capital F, while the stored path and group "mapfind" are lowercase; null
    // declares no typed parameters.
    atlas.put("/mapFind/activity", RouteMeta.build(RouteType.ACTIVITY, MapFindRoomActivity.class, "/mapfind/activity", "mapfind", null, -1, -2147483648));
  }
}
