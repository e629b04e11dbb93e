/*
 * Adds the single route of the myFangdai group, pointing its path at FangDaiActivity in the
 * caller's path-to-metadata table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.home.FangDaiActivity;

import java.util.Map;

public class ARouter$$Group$$myFangdai implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Put overwrites any earlier entry under "/myFangdai/activity"; the RouteMeta itself records
    // the lowercase form "/myfangdai/activity" in group "myfangdai".
    atlas.put("/myFangdai/activity", RouteMeta.build(RouteType.ACTIVITY, FangDaiActivity.class, "/myfangdai/activity", "myfangdai", null, -1, -2147483648));
  }
}
