/*
 * Registers SecondHandHousingListActivity as the destination of the secondHandHousing group's
 * single path in the shared route map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.home.SecondHandHousingListActivity;

import java.util.Map;

public class ARouter$$Group$$secondHandHousing implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Its first path segment equals the "secondHandHousing" root key; the detail screen sits in a
    // separate group whose name only extends this prefix.
    atlas.put("/secondHandHousing/activity", RouteMeta.build(RouteType.ACTIVITY, SecondHandHousingListActivity.class, "/secondhandhousing/activity", "secondhandhousing", null, -1, -2147483648));
  }
}
