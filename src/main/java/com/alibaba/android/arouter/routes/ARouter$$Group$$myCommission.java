/*
 * Registers "/myCommission/activity" as an activity route to MyCommissionActivity in the map given
 * to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.home.MyCommissionActivity;

import java.util.Map;

public class ARouter$$Group$$myCommission implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the capital C, while the stored path and group "mycommission" are lowercase;
    // null means no typed parameters are declared.
    atlas.put("/myCommission/activity", RouteMeta.build(RouteType.ACTIVITY, MyCommissionActivity.class, "/mycommission/activity", "mycommission", null, -1, -2147483648));
  }
}
