/*
 * Binds the recommond group's one path to IRecommendActivity in the router's route table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.home.IRecommendActivity;

import java.util.Map;

public class ARouter$$Group$$recommond implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Path and group keep the spelling "recommond"; callers must match it exactly, and the stored
    // copies are already lowercase, so they equal the key apart from nothing.
    atlas.put("/recommond/activity", RouteMeta.build(RouteType.ACTIVITY, IRecommendActivity.class, "/recommond/activity", "recommond", null, -1, -2147483648));
  }
}
