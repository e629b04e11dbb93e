/*
 * Loads one activity route for the newHandHousing group, binding its path to
 * NewHousingListActivity in the router's shared metadata map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.home.NewHousingListActivity;

import java.util.Map;

public class ARouter$$Group$$newHandHousing implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group name and the activity name differ here, so searching by class name will not find
    // this path; the stored group string is "newhandhousing".
    atlas.put("/newHandHousing/activity", RouteMeta.build(RouteType.ACTIVITY, NewHousingListActivity.class, "/newhandhousing/activity", "newhandhousing", null, -1, -2147483648));
  }
}
