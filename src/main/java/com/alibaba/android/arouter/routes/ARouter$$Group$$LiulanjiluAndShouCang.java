/*
 * Puts the single route of this group into the route map passed in, sending
 * "/LiulanjiluAndShouCang/activity" to LiulanjiluAndShoucangActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.home.LiulanjiluAndShoucangActivity;

import java.util.Map;

public class ARouter$$Group$$LiulanjiluAndShouCang implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the capitals while the RouteMeta holds "/liulanjiluandshoucang/activity" and
    // group "liulanjiluandshoucang"; null declares no typed parameters.
    atlas.put("/LiulanjiluAndShouCang/activity", RouteMeta.build(RouteType.ACTIVITY, LiulanjiluAndShoucangActivity.class, "/liulanjiluandshoucang/activity", "liulanjiluandshoucang", null, -1, -2147483648));
  }
}
