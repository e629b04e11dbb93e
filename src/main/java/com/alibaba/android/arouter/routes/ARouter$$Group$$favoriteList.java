/*
 * Registers the activity route "/favoriteList/activity", opening FavoriteListActivity, in the map
 * given to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.home.FavoriteListActivity;

import java.util.Map;

public class ARouter$$Group$$favoriteList implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key is mixed case, but the RouteMeta stores the path and group "favoritelist"
    // lowercased; null declares no typed parameters.
    atlas.put("/favoriteList/activity", RouteMeta.build(RouteType.ACTIVITY, FavoriteListActivity.class, "/favoritelist/activity", "favoritelist", null, -1, -2147483648));
  }
}
