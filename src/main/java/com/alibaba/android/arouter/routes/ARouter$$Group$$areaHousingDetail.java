/*
 * Registers "/areaHousingDetail/activity" as an activity route to AreaDetailActivity in the map
 * handed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.home.AreaDetailActivity;

import java.util.Map;

public class ARouter$$Group$$areaHousingDetail implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the capitals while the RouteMeta holds the path and group "areahousingdetail"
    // lowercased; null declares no typed parameters.
    atlas.put("/areaHousingDetail/activity", RouteMeta.build(RouteType.ACTIVITY, AreaDetailActivity.class, "/areahousingdetail/activity", "areahousingdetail", null, -1, -2147483648));
  }
}
