/*
 * Registers one activity route, "/GenJin/activity", which opens GenJinActivity, in the map handed
 * to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.GenJinActivity;

import java.util.Map;

public class ARouter$$Group$$GenJin implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key is mixed case but the stored path and group "genjin" are lowercase; null means
    // the route declares no typed parameters.
    atlas.put("/GenJin/activity", RouteMeta.build(RouteType.ACTIVITY, GenJinActivity.class, "/genjin/activity", "genjin", null, -1, -2147483648));
  }
}
