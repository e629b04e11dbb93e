/*
 * Registers "/detailPic/activity" as an activity route to DetaiPicActivity in the map handed to
 * loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.home.DetaiPicActivity;

import java.util.Map;

public class ARouter$$Group$$detailPic implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key has a capital P, while the stored path and group "detailpic" are lowercase; null
    // declares no typed parameters.
    atlas.put("/detailPic/activity", RouteMeta.build(RouteType.ACTIVITY, DetaiPicActivity.class, "/detailpic/activity", "detailpic", null, -1, -2147483648));
  }
}
