/*
 * Registers PurchaseEncyclopediaActivity under the purchaseEncyclopeda group, adding one entry to
 * the map that the router uses for path lookup.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.home.PurchaseEncyclopediaActivity;

import java.util.Map;

public class ARouter$$Group$$purchaseEncyclopeda implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path keeps the spelling "purchaseEncyclopeda", which differs from the activity class
    // name, so any caller must use this exact string, case-sensitive, to match.
    atlas.put("/purchaseEncyclopeda/activity", RouteMeta.build(RouteType.ACTIVITY, PurchaseEncyclopediaActivity.class, "/purchaseencyclopeda/activity", "purchaseencyclopeda", null, -1, -2147483648));
  }
}
