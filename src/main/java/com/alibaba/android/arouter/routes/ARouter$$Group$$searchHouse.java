/*
 * Puts the searchHouse route into the router's path table so that navigating to it starts
 * SearchHouseActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.home.SearchHouseActivity;

import java.util.Map;

public class ARouter$$Group$$searchHouse implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Only one path exists in this group; the metadata lists it under group "searchhouse", with no
    // parameter types and the two trailing int settings.
    atlas.put("/searchHouse/activity", RouteMeta.build(RouteType.ACTIVITY, SearchHouseActivity.class, "/searchhouse/activity", "searchhouse", null, -1, -2147483648));
  }
}
