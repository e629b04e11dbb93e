/*
 * Registers "/jinQi/activity" as an activity route to JinqiActivity in the map handed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.home.JinqiActivity;

import java.util.Map;

public class ARouter$$Group$$jinQi implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key has a capital Q, but the RouteMeta holds the path and group "jinqi" lowercased; null
    // declares no typed parameters.
    atlas.put("/jinQi/activity", RouteMeta.build(RouteType.ACTIVITY, JinqiActivity.class, "/jinqi/activity", "jinqi", null, -1, -2147483648));
  }
}
