/*
 * Registers the route "/agentDetail/activity", opening AgentDetailActivity as an activity, in the
 * map given to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.contact.AgentDetailActivity;

import java.util.Map;

public class ARouter$$Group$$agentDetail implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The mixed-case path is the key, while the RouteMeta stores it lowercased with group
    // "agentdetail"; null declares no typed parameters.
    atlas.put("/agentDetail/activity", RouteMeta.build(RouteType.ACTIVITY, AgentDetailActivity.class, "/agentdetail/activity", "agentdetail", null, -1, -2147483648));
  }
}
