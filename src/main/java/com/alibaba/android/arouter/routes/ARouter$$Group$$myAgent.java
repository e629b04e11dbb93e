/*
 * Adds one entry to the route map handed in, mapping "/myAgent/activity" to MyAgentActivity as an
 * activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.my.MyAgentActivity;

import java.util.Map;

public class ARouter$$Group$$myAgent implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The mixed-case path is the key, but the RouteMeta stores it lowercased with group "myagent";
    // null declares no typed parameters.
    atlas.put("/myAgent/activity", RouteMeta.build(RouteType.ACTIVITY, MyAgentActivity.class, "/myagent/activity", "myagent", null, -1, -2147483648));
  }
}
