/*
 * Adds the rentHandHousingDetail group's single route, which leads to RentHousingDetailActivity,
 * to the atlas the router hands in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.home.RentHousingDetailActivity;

import java.util.Map;

public class ARouter$$Group$$rentHandHousingDetail implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys are case-sensitive: "/rentHandHousingDetail/activity" finds this entry, while the
    // lowercase path kept in the RouteMeta does not serve as a key; priority is -1.
    atlas.put("/rentHandHousingDetail/activity", RouteMeta.build(RouteType.ACTIVITY, RentHousingDetailActivity.class, "/renthandhousingdetail/activity", "renthandhousingdetail", null, -1, -2147483648));
  }
}
