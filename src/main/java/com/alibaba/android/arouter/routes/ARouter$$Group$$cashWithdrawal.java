/*
 * Puts the activity route "/cashWithdrawal/activity", opening CashWithdrawalActivity, into the map
 * given to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.my.CashWithdrawalActivity;

import java.util.Map;

public class ARouter$$Group$$cashWithdrawal implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is the path as written, while the RouteMeta stores it lowercased with group
    // "cashwithdrawal"; null declares no typed parameters.
    atlas.put("/cashWithdrawal/activity", RouteMeta.build(RouteType.ACTIVITY, CashWithdrawalActivity.class, "/cashwithdrawal/activity", "cashwithdrawal", null, -1, -2147483648));
  }
}
