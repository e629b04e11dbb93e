/*
 * Adds one entry to the map passed to loadInto, mapping "/detailWithdrawal/activity" to
 * DetailsCommissionActivity as an activity route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.my.DetailsCommissionActivity;

import java.util.Map;

public class ARouter$$Group$$detailWithdrawal implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the capital W, while the stored path and group "detailwithdrawal" are
    // lowercase; null means the route declares no typed parameters.
    atlas.put("/detailWithdrawal/activity", RouteMeta.build(RouteType.ACTIVITY, DetailsCommissionActivity.class, "/detailwithdrawal/activity", "detailwithdrawal", null, -1, -2147483648));
  }
}
