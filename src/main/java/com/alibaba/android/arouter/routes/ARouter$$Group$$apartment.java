/*
 * Puts one activity route, "/apartment/activity" to ApartmentActivity, into the route map passed
 * to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.home.ApartmentActivity;

import java.util.Map;

public class ARouter$$Group$$apartment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path is already lowercase, so the key and the stored path are the same string; group is
    // "apartment" and no typed parameters are declared.
    atlas.put("/apartment/activity", RouteMeta.build(RouteType.ACTIVITY, ApartmentActivity.class, "/apartment/activity", "apartment", null, -1, -2147483648));
  }
}
