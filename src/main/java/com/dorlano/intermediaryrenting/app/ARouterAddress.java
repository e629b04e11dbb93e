/*
 * Collects the route paths that ARouter uses to open each page of the app, plus one helper that
 * navigates to a given path. Every path has the form /group/name, and ARouter takes the first
 * segment as the route group, so each page here sits in a group of its own. A path only works if
 * it equals, case included, the path registered for the target page. ARouter.init must have run
 * first, which App.onCreate does.
 */
package com.dorlano.intermediaryrenting.app;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 介绍：各页面的路由地址
 */
public class ARouterAddress {

    /**
     * Common
     */
    public static final String UserInformationActivity = "/userInformation/activity";
    public static final String AboutMeActivity = "/aboutMe/activity";
    public static final String MapActivity = "/map/activity";
    public static final String DetailPicActivity = "/detailPic/activity";
    public static final String DetailVideoActivity = "/detailVideo/activity"; //视频详情
    public static final String OldAreaPicListActivity = "/oldAreaPicList/activity";//小区老图列表
    public static final String ChatActivity = "/chat/activity";//聊天


    //登陆
    public static final String LoginActivity = "/login/activity";

    public static final String IRecommondActivity = "/recommond/activity";
    public static final String MyRecommendListActivity = "/myRecommendList/activity";//我的推荐
    public static final String MyOwenrActivity = "/myOwner/activity";//我的客户
    public static final String MyAgentActivity = "/myAgent/activity";//我的经纪人

    public static final String MyCommissionActivity = "/myCommission/activity"; //我的佣金
    /**
     * The constant name says commission details but the path segment is detailWithdrawal; callers
     * use the constant, so only the string decides which page opens.
     */
    public static final String DetailsCommissionActivity = "/detailWithdrawal/activity";//明细佣金
    public static final String CashWithdrawalActivity = "/cashWithdrawal/activity";//提现拨佣

    //房贷
    public static final String FangdaiActivity = "/myFangdai/activity";

    /**
     * Group segments mix leading capitals and lowercase, as here and in the province routes below;
     * matching is exact, so keep the case when copying a path.
     */
    public static final String MyCustomerGenJinActivity = "/MyCustomerGenJin/activity";

    //搜索好房
    public static final String SearchHouseActivity = "/searchHouse/activity";
    public static final String MapFindRoomActivity = "/mapFind/activity";
    public static final String AreaListActivity = "/area/activity";


    //我关注的房源
    public static final String FavoriteListActivity = "/favoriteList/activity";
    public static final String LiulanjiluAndShouCangActivity = "/LiulanjiluAndShouCang/activity";//浏览记录和收藏
    public static final String GenJinActivity = "/GenJin/activity";//跟进
    public static final String JinQiActivity = "/jinQi/activity";//近期


    //视频
    public static final String VideoListActivity = "/videoList/activity";
    public static final String MyCustomerActivity = "/myCustomer/activity";//我的客户

    //新房
    public static final String NewHousingListActivity = "/newHandHousing/activity";//新房列表
    /**
     * The province pickers for new, second-hand and rental housing each have their own route, told
     * apart only by the first segment.
     */
    public static final String NewHouseProvinceActivity = "/NewHouseHandProvince/activity";


    //购房百科
    public static final String PurchaseEncyclopediaActivity = "/purchaseEncyclopeda/activity";
    public static final String GouFangBaikeDetailActivity = "/goufangbaikeDetail/activity"; //百科详情界面

    public static final String SettingActivity = "/setting/activity";//设置界面
    //公寓写字楼
    public static final String ApartmentActivity = "/apartment/activity"; //公寓写字楼

    //二手房
    public static final String SecondHousingActivity = "/SecondHandProvince/activity"; //二手房省
    public static final String SecondHandHousingListActivity = "/secondHandHousing/activity";
    public static final String SecondHandHousingDetailActivity = "/secondHandHousingDetail/activity";
    public static final String AreaDetailActivity = "/areaHousingDetail/activity";
    public static final String AreaInformationActivity = "/areaHousingInformation/activity";

    //租房
    public static final String RentHousingProvinceActivity = "/RentHandProvince/activity";
    public static final String RentHousingListActivity = "/RentHandHousing/activity";
    public static final String RentHandHousingDetailActivity = "/rentHandHousingDetail/activity";
    public static final String AreaOldDetailActivity = "/AreaOldHousingDetail/activity";
    /**
     * 经纪人
     */
    public static final String AgentDetailActivity = "/agentDetail/activity"; //经纪人详情页面
    //营帮头条
    public static final String YingBangToutiaoActivity = "/YingBangToutiao/activity";

    /**
     * Builds a Postcard for the path and navigates with the given context; for an Activity route
     * this starts the page and returns null, while for a Fragment or provider route it returns the
     * created instance, which callers cast themselves.
     */
    public static Object gotoRouterNavigation(String router, Context context) {
        return ARouter.getInstance().build(router).navigation(context);
    }
}
