/*
 * Registers the activity route "/RentHandHousing/activity", opening RentHousingListActivity, in
 * the route map handed in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.home.RentHousingListActivity;

import java.util.Map;

public class ARouter$$Group$$RentHandHousing implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The mixed-case path is the key, while the stored path and group "renthandhousing" are
    // lowercase; null means no typed parameters are declared.
    atlas.put("/RentHandHousing/activity", RouteMeta.build(RouteType.ACTIVITY, RentHousingListActivity.class, "/renthandhousing/activity", "renthandhousing", null, -1, -2147483648));
  }
}
