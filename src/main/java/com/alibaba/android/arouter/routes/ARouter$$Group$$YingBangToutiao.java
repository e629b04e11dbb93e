/*
 * Registers "/YingBangToutiao/activity" as an activity route to YingBangToutiaoActivity in the map
 * handed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.home.YingBangToutiaoActivity;

import java.util.Map;

public class ARouter$$Group$$YingBangToutiao implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is the path as written, while the RouteMeta keeps it lowercased with group
    // "yingbangtoutiao"; null declares no typed parameters.
    atlas.put("/YingBangToutiao/activity", RouteMeta.build(RouteType.ACTIVITY, YingBangToutiaoActivity.class, "/yingbangtoutiao/activity", "yingbangtoutiao", null, -1, -2147483648));
  }
}
