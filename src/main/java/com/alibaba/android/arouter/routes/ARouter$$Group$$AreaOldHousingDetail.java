/*
 * Adds one entry to the route map passed to loadInto, mapping "/AreaOldHousingDetail/activity" to
 * OldAreaDetailActivity as an activity route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.home.OldAreaDetailActivity;

import java.util.Map;

public class ARouter$$Group$$AreaOldHousingDetail implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the mixed case as written, while the RouteMeta stores the path and its group
    // "areaoldhousingdetail" lowercased; null declares no typed parameters.
    atlas.put("/AreaOldHousingDetail/activity", RouteMeta.build(RouteType.ACTIVITY, OldAreaDetailActivity.class, "/areaoldhousingdetail/activity", "areaoldhousingdetail", null, -1, -2147483648));
  }
}
