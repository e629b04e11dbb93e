/*
 * Binds the videoList group's only path to VideoListActivity in the route table passed to this
 * loader.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.home.VideoListActivity;

import java.util.Map;

public class ARouter$$Group$$videoList implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key matches the "videoList" root entry; the metadata holds the lowercased path and
    // group, no parameter types, and priority -1.
    atlas.put("/videoList/activity", RouteMeta.build(RouteType.ACTIVITY, VideoListActivity.class, "/videolist/activity", "videolist", null, -1, -2147483648));
  }
}
