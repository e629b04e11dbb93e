/*
 * Maps the secondHandHousingDetail group's one path to SecondHandHousingDetailActivity within the
 * atlas the router fills for this group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.home.SecondHandHousingDetailActivity;

import java.util.Map;

public class ARouter$$Group$$secondHandHousingDetail implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This group is distinct from secondHandHousing, so loading one group never registers the
    // other's path; the stored path is lowercase.
    atlas.put("/secondHandHousingDetail/activity", RouteMeta.build(RouteType.ACTIVITY, SecondHandHousingDetailActivity.class, "/secondhandhousingdetail/activity", "secondhandhousingdetail", null, -1, -2147483648));
  }
}
