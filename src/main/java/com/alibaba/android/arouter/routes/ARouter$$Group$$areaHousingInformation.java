/*
 * Adds one entry to the route map passed in, mapping "/areaHousingInformation/activity" to
 * AreaInformationActivity as an activity route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.home.AreaInformationActivity;

import java.util.Map;

public class ARouter$$Group$$areaHousingInformation implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key is mixed case, but the stored path and group "areahousinginformation" are
    // lowercase; null means the route declares no typed parameters.
    atlas.put("/areaHousingInformation/activity", RouteMeta.build(RouteType.ACTIVITY, AreaInformationActivity.class, "/areahousinginformation/activity", "areahousinginformation", null, -1, -2147483648));
  }
}
