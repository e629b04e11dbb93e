/*
 * Registers one activity route, "/chat/activity" to ChatActivity, in the route map passed to
 * loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlano.intermediaryrenting.ui.conversation.ChatActivity;

import java.util.Map;

public class ARouter$$Group$$chat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path is all lowercase, so the key equals the stored path; group is "chat" and null
    // declares no typed parameters.
    atlas.put("/chat/activity", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/chat/activity", "chat", null, -1, -2147483648));
  }
}
