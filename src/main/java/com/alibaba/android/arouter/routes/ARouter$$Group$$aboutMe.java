/*
 * Adds one activity route, "/aboutMe/activity" to AboutActivity, to the route map passed in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.my.AboutActivity;

import java.util.Map;

public class ARouter$$Group$$aboutMe implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key has a capital M, but the stored path and group "aboutme" are lowercase; null
    // declares no typed parameters.
    atlas.put("/aboutMe/activity", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/aboutme/activity", "aboutme", null, -1, -2147483648));
  }
}
