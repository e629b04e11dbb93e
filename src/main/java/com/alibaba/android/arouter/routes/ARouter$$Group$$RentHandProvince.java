/*
 * Puts one activity route, "/RentHandProvince/activity" to RentProvinceActivity, into the map
 * passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.home.RentProvinceActivity;

import java.util.Map;

public class ARouter$$Group$$RentHandProvince implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the capitals while the RouteMeta holds the path and group "renthandprovince"
    // lowercased; null declares no typed parameters.
    atlas.put("/RentHandProvince/activity", RouteMeta.build(RouteType.ACTIVITY, RentProvinceActivity.class, "/renthandprovince/activity", "renthandprovince", null, -1, -2147483648));
  }
}
