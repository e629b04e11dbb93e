/*
 * Fills the router's table with the one myOwner route, which opens MyOwnerActivity when the path
 * is navigated to.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.home.MyOwnerActivity;

import java.util.Map;

public class ARouter$$Group$$myOwner implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Lookup uses the camel-case key, though the metadata carries "/myowner/activity"; the null
    // argument means no injected parameter types are declared.
    atlas.put("/myOwner/activity", RouteMeta.build(RouteType.ACTIVITY, MyOwnerActivity.class, "/myowner/activity", "myowner", null, -1, -2147483648));
  }
}
