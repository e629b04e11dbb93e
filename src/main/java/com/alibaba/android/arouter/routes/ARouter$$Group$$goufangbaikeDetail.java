/*
 * Puts the single route of this group into the given map, sending "/goufangbaikeDetail/activity"
 * to GouFangBaikeDetailActivity as an activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.home.GouFangBaikeDetailActivity;

import java.util.Map;

public class ARouter$$Group$$goufangbaikeDetail implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is the path as written, while the stored path and group "goufangbaikedetail" are
    // lowercase; null means no typed parameters are declared.
    atlas.put("/goufangbaikeDetail/activity", RouteMeta.build(RouteType.ACTIVITY, GouFangBaikeDetailActivity.class, "/goufangbaikedetail/activity", "goufangbaikedetail", null, -1, -2147483648));
  }
}
