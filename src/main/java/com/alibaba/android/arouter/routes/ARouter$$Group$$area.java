/*
 * Adds the single route of group "area" to the given map, sending "/area/activity" to
 * AreaListActivity as an activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.home.AreaListActivity;

import java.util.Map;

public class ARouter$$Group$$area implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the stored path match exactly because the path has no capitals; null means no
    // typed parameters are declared.
    atlas.put("/area/activity", RouteMeta.build(RouteType.ACTIVITY, AreaListActivity.class, "/area/activity", "area", null, -1, -2147483648));
  }
}
