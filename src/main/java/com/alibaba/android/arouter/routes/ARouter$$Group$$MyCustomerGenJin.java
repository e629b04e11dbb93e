/*
 * Registers "/MyCustomerGenJin/activity" as an activity route to MyCustomerGenJinActivity in the
 * map given to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.my.MyCustomerGenJinActivity;

import java.util.Map;

public class ARouter$$Group$$MyCustomerGenJin implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key is the mixed-case path, while the stored path and group "mycustomergenjin" are
    // lowercase; null declares no typed parameters.
    atlas.put("/MyCustomerGenJin/activity", RouteMeta.build(RouteType.ACTIVITY, MyCustomerGenJinActivity.class, "/mycustomergenjin/activity", "mycustomergenjin", null, -1, -2147483648));
  }
}
