/*
 * Adds the setting group's only route, opening SettingActivity, to the caller's map of paths to
 * route metadata.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.my.SettingActivity;

import java.util.Map;

public class ARouter$$Group$$setting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Here the key and stored path are identical because the name is already all lowercase; no
    // parameters are declared and the priority is -1.
    atlas.put("/setting/activity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/setting/activity", "setting", null, -1, -2147483648));
  }
}
