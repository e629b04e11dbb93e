/*
 * Registers the userInformation group's single route so that the router can resolve its path to
 * UserInformationActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.my.UserInformationActivity;

import java.util.Map;

public class ARouter$$Group$$userInformation implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The mixed-case key is the lookup string; the RouteMeta keeps "/userinformation/activity" and
    // group "userinformation", and put replaces any prior entry with the same key.
    atlas.put("/userInformation/activity", RouteMeta.build(RouteType.ACTIVITY, UserInformationActivity.class, "/userinformation/activity", "userinformation", null, -1, -2147483648));
  }
}
