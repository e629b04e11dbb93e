/*
 * Adds one route to the map passed to loadInto, sending "/NewHouseHandProvince/activity" to
 * NewHouseProvinceActivity as an activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.home.NewHouseProvinceActivity;

import java.util.Map;

public class ARouter$$Group$$NewHouseHandProvince implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is written with capitals, but the RouteMeta stores the path and group
    // "newhousehandprovince" lowercased; null declares no typed parameters.
    atlas.put("/NewHouseHandProvince/activity", RouteMeta.build(RouteType.ACTIVITY, NewHouseProvinceActivity.class, "/newhousehandprovince/activity", "newhousehandprovince", null, -1, -2147483648));
  }
}
