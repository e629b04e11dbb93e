/*
 * Contributes the oldAreaPicList group's single route, resolving its path to
 * OldAreaPicListActivity inside the caller-supplied atlas.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.home.OldAreaPicListActivity;

import java.util.Map;

public class ARouter$$Group$$oldAreaPicList implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // An existing entry with this exact key is replaced; the metadata records type ACTIVITY, the
    // lowercase path and group, and no declared parameters.
    atlas.put("/oldAreaPicList/activity", RouteMeta.build(RouteType.ACTIVITY, OldAreaPicListActivity.class, "/oldareapiclist/activity", "oldareapiclist", null, -1, -2147483648));
  }
}
