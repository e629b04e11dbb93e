/*
 * Lists every route group of the app module, mapping each group name to the class that loads that
 * group's paths. The router reads this index first, then calls a group class's loadInto only when
 * a path in that group is requested, so each group's routes enter the atlas separately. Each key
 * here matches the mixed-case first path segment used by that group's entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Its single method writes 44 distinct names into the map handed in; none repeats, so no put
 * replaces another.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("AreaOldHousingDetail", ARouter$$Group$$AreaOldHousingDetail.class);
    routes.put("GenJin", ARouter$$Group$$GenJin.class);
    routes.put("LiulanjiluAndShouCang", ARouter$$Group$$LiulanjiluAndShouCang.class);
    routes.put("MyCustomerGenJin", ARouter$$Group$$MyCustomerGenJin.class);
    routes.put("NewHouseHandProvince", ARouter$$Group$$NewHouseHandProvince.class);
    routes.put("RentHandHousing", ARouter$$Group$$RentHandHousing.class);
    routes.put("RentHandProvince", ARouter$$Group$$RentHandProvince.class);
    routes.put("SecondHandProvince", ARouter$$Group$$SecondHandProvince.class);
    routes.put("YingBangToutiao", ARouter$$Group$$YingBangToutiao.class);
    routes.put("aboutMe", ARouter$$Group$$aboutMe.class);
    routes.put("agentDetail", ARouter$$Group$$agentDetail.class);
    routes.put("apartment", ARouter$$Group$$apartment.class);
    routes.put("area", ARouter$$Group$$area.class);
    routes.put("areaHousingDetail", ARouter$$Group$$areaHousingDetail.class);
    routes.put("areaHousingInformation", ARouter$$Group$$areaHousingInformation.class);
    routes.put("cashWithdrawal", ARouter$$Group$$cashWithdrawal.class);
    routes.put("chat", ARouter$$Group$$chat.class);
    routes.put("community", ARouter$$Group$$community.class);
    routes.put("detailPic", ARouter$$Group$$detailPic.class);
    routes.put("detailVideo", ARouter$$Group$$detailVideo.class);
    routes.put("detailWithdrawal", ARouter$$Group$$detailWithdrawal.class);
    routes.put("favoriteList", ARouter$$Group$$favoriteList.class);
    routes.put("goufangbaikeDetail", ARouter$$Group$$goufangbaikeDetail.class);
    routes.put("jinQi", ARouter$$Group$$jinQi.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("map", ARouter$$Group$$map.class);
    routes.put("mapFind", ARouter$$Group$$mapFind.class);
    routes.put("myAgent", ARouter$$Group$$myAgent.class);
    routes.put("myCommission", ARouter$$Group$$myCommission.class);
    // For example, navigating to "/myCustomer/activity" takes its first segment, "myCustomer",
    // finds ARouter$$Group$$myCustomer here, and that class then supplies the route to
    // MyCustomerActivity.
    routes.put("myCustomer", ARouter$$Group$$myCustomer.class);
    routes.put("myFangdai", ARouter$$Group$$myFangdai.class);
    routes.put("myOwner", ARouter$$Group$$myOwner.class);
    routes.put("myRecommendList", ARouter$$Group$$myRecommendList.class);
    routes.put("newHandHousing", ARouter$$Group$$newHandHousing.class);
    routes.put("oldAreaPicList", ARouter$$Group$$oldAreaPicList.class);
    routes.put("purchaseEncyclopeda", ARouter$$Group$$purchaseEncyclopeda.class);
    routes.put("recommond", ARouter$$Group$$recommond.class);
    routes.put("rentHandHousingDetail", ARouter$$Group$$rentHandHousingDetail.class);
    routes.put("searchHouse", ARouter$$Group$$searchHouse.class);
    routes.put("secondHandHousing", ARouter$$Group$$secondHandHousing.class);
    routes.put("secondHandHousingDetail", ARouter$$Group$$secondHandHousingDetail.class);
    routes.put("setting", ARouter$$Group$$setting.class);
    routes.put("userInformation", ARouter$$Group$$userInformation.class);
    // The last put ends the index; a new group class is only reachable by the router once a
    // matching name is added to this method.
    routes.put("videoList", ARouter$$Group$$videoList.class);
  }
}
