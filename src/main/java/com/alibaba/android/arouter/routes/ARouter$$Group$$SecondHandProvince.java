/*
 * Adds the single route of this group to the given map, sending "/SecondHandProvince/activity" to
 * SecondProvinceActivity as an activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.home.SecondProvinceActivity;

import java.util.Map;

public class ARouter$$Group$$SecondHandProvince implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key is mixed case, but the stored path and group "secondhandprovince" are lowercase;
    // null means the route declares no typed parameters.
    atlas.put("/SecondHandProvince/activity", RouteMeta.build(RouteType.ACTIVITY, SecondProvinceActivity.class, "/secondhandprovince/activity", "secondhandprovince", null, -1, -2147483648));
  }
}
