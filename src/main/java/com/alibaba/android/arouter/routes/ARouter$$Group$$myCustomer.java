/*
 * Registers MyCustomerActivity as the only destination of the myCustomer route group, writing it
 * into the shared path table the router passes in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.my.MyCustomerActivity;

import java.util.Map;

public class ARouter$$Group$$myCustomer implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the mixed-case path, while the stored path and group are lowercase; there is
    // no parameter-type map, and the priority is -1.
    atlas.put("/myCustomer/activity", RouteMeta.build(RouteType.ACTIVITY, MyCustomerActivity.class, "/mycustomer/activity", "mycustomer", null, -1, -2147483648));
  }
}
