/*
 * Maps the myRecommendList group's only path to MyRecommendListActivity, so the router can resolve
 * it once this group is loaded into its table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.my.MyRecommendListActivity;

import java.util.Map;

public class ARouter$$Group$$myRecommendList implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The first path segment matches the group name registered in ARouter$$Root$$app; the
    // RouteMeta stores it lowercased, with priority -1 and no parameter types.
    atlas.put("/myRecommendList/activity", RouteMeta.build(RouteType.ACTIVITY, MyRecommendListActivity.class, "/myrecommendlist/activity", "myrecommendlist", null, -1, -2147483648));
  }
}
