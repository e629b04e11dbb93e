/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, so Retrofit generates the
 * implementation and each method becomes one request whose parsed reply arrives through an RxJava
 * Flowable. Some replies are wrapped in HttpResponse<T> and others map straight to an entity type.
 * Paged lists take pageNum and pageSize, and filter searches merge a QueryMap with those paging
 * values. Several paths are declared twice with different result types, such as oldHouse/houseInfo
 * and homeToken/collectList, so the same JSON is parsed into whichever entity the chosen method
 * names. The two constants are the only shared state.
 */
package com.dorlano.intermediaryrenting.model.http.api;

import com.dorlano.intermediaryrenting.model.bean.AboutEntity;
import com.dorlano.intermediaryrenting.model.bean.AgentDetailEntity;
import com.dorlano.intermediaryrenting.model.bean.AgentEntity;
import com.dorlano.intermediaryrenting.model.bean.ApartmentEntity;
import com.dorlano.intermediaryrenting.model.bean.ApkVersionEntity;
import com.dorlano.intermediaryrenting.model.bean.AreaDetailEntity;
import com.dorlano.intermediaryrenting.model.bean.AreaListEntity;
import com.dorlano.intermediaryrenting.model.bean.BaseEntity;
import com.dorlano.intermediaryrenting.model.bean.ClientEntity;
import com.dorlano.intermediaryrenting.model.bean.FavoriteEntity;
import com.dorlano.intermediaryrenting.model.bean.GenJinEntity;
import com.dorlano.intermediaryrenting.model.bean.GouFangBaiKeEntity;
import com.dorlano.intermediaryrenting.model.bean.HomeDataEntity;
import com.dorlano.intermediaryrenting.model.bean.JinQiEntity;
import com.dorlano.intermediaryrenting.model.bean.JsqEntity;
import com.dorlano.intermediaryrenting.model.bean.MainAgentEntity;
import com.dorlano.intermediaryrenting.model.bean.MapEntity;
import com.dorlano.intermediaryrenting.model.bean.MyAgentEntity;
import com.dorlano.intermediaryrenting.model.bean.MyCommissionEntity;
import com.dorlano.intermediaryrenting.model.bean.MyCustomerEntity;
import com.dorlano.intermediaryrenting.model.bean.MyCustomerGenJinEntity;
import com.dorlano.intermediaryrenting.model.bean.MyRecommendEntity;
import com.dorlano.intermediaryrenting.model.bean.NewHouseListEntity;
import com.dorlano.intermediaryrenting.model.bean.NewHouseXYEntity;
import com.dorlano.intermediaryrenting.model.bean.NewHouseXianEntity;
import com.dorlano.intermediaryrenting.model.bean.OldAreaDetailEntity;
import com.dorlano.intermediaryrenting.model.bean.OldAreaHouseEntity;
import com.dorlano.intermediaryrenting.model.bean.OnlyEntrustEntity;
import com.dorlano.intermediaryrenting.model.bean.RecommendHouseEntity;
import com.dorlano.intermediaryrenting.model.bean.RentHandHousingDetailEntity;
import com.dorlano.intermediaryrenting.model.bean.RentHouseListEntity;
import com.dorlano.intermediaryrenting.model.bean.RentHouseXYEntity;
import com.dorlano.intermediaryrenting.model.bean.RentProvinceEntity;
import com.dorlano.intermediaryrenting.model.bean.RentXianEntity;
import com.dorlano.intermediaryrenting.model.bean.RewardEntity;
import com.dorlano.intermediaryrenting.model.bean.ScAndlIuLangJiLuEntity;
import com.dorlano.intermediaryrenting.model.bean.SearchHouseEntity;
import com.dorlano.intermediaryrenting.model.bean.SecondHandHouseListEntity;
import com.dorlano.intermediaryrenting.model.bean.SecondHandHousingDetailEntity;
import com.dorlano.intermediaryrenting.model.bean.VideoListEntity;
import com.dorlano.intermediaryrenting.model.bean.VillageEntity;
import com.dorlano.intermediaryrenting.model.jsonbody.CashWithEntity;
import com.dorlano.intermediaryrenting.model.jsonbody.IRecommendAddEntity;
import com.dorlano.intermediaryrenting.model.jsonbody.OwnerAddEntity;
import com.dorlano.intermediaryrenting.model.response.HttpResponse;

import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * <pre>
 *     desc   : http api
 * </pre>
 */
public interface Api {

    String HOST = "https://admin.rental-app.example/api/";//外网地址
    /**
     * A plain URL prefix that Retrofit does not use when it builds requests, since no annotation
     * in this interface refers to it. Because it ends in a slash, a trailing path segment can be
     * concatenated directly without adding a separator.
     */
    String AVATAR = "https://admin.rental-app.example/profile/avatar/";//头像地址

    //登录
    @GET("client/login")
    Flowable<HttpResponse<ClientEntity>> login(@Query("mobile") String mobile, @Query("verification") String verification);

    //获取验证码
    @GET("client/ver")
    Flowable<HttpResponse<Object>> getVerificationCode(@Query("mobile") String mobile);

    //获取我的推荐列表
    @GET("client/myRecommendList")
    Flowable<MyRecommendEntity> getMyRecommendList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //获取新房区域省市
    @GET("newHouse/xyProvince")
    Flowable<RentProvinceEntity> getNewHouseProvinceData();

    //获取租房&二手房区域省市
    @GET("oldHouse/xyProvince")
    Flowable<RentProvinceEntity> getRentProvindeData(@Query("houseType") int houseType);

    //获取租房&二手房的线或市
    @GET("oldHouse/xy")
    Flowable<RentXianEntity> getRenthouseXianData(@Query("houseType") int houseType);

    //获取新房的线或市
    @GET("newHouse/xy")
    Flowable<NewHouseXianEntity> getNewHouseXianData();

    //获取租房&二手房的线或市下列表
    @GET("oldHouse/xyHouse")
    Flowable<RentHouseXYEntity> getRentHouseXYData( @Query("houseType") int houseType,
                                                    @Query("lat") double lat,
                                                    @Query("lng") double lng,
                                                    @Query("size") int size);

    //获取新房的线或市下列表
    @GET("newHouse/xyHouse")
    Flowable<NewHouseXYEntity> getNewHouseXYData(@Query("lat") double lat,
                                                 @Query("lng") double lng,
                                                 @Query("size") int size);

    //获取租房&二手房列表信息
    @GET("oldHouse/oldHouseCondition1")
    Flowable<RentHouseListEntity> getSearchRentHouseData(@QueryMap Map<String, String> params, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Same request shape as the rent search above, but it calls the second-hand variant of the
     * condition endpoint and parses the reply as a SecondHandHouseListEntity. Retrofit adds the
     * map entries first, URL-encoded, and then the paging values. For example, params {"area":"x"}
     * with pageNum 2 and pageSize 10 becomes
     * "oldHouse/oldHouseCondition2?area=x&pageNum=2&pageSize=10". Retrofit throws
     * IllegalArgumentException if the map holds a null key or a null value. If the map also
     * contains "pageNum" or "pageSize", both copies are sent.
     */
    @GET("oldHouse/oldHouseCondition2")
    Flowable<SecondHandHouseListEntity> getSearchSecondHouseData(@QueryMap Map<String, String> params, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //获取  只看委托房源数据
    @GET("home/onlyEntrust")
    Flowable<OnlyEntrustEntity> getOnlyEntrustData(@Query("type") int type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //获取小区&写字楼&商铺列表信息
    @GET("oldHouse/areaList")
    Flowable<AreaListEntity> getSearchAreaList(@QueryMap Map<String, String> params, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //获取新房列表信息
    @GET("newHouse/areaCondition")
    Flowable<NewHouseListEntity> getSearchNewHouseData(@QueryMap Map<String, String> params, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //获取二手房 - 房子详情
    @GET("oldHouse/houseInfo")
    Flowable<SecondHandHousingDetailEntity> getSecondHandHousingDetailByHouseId(@Query("houseId") int houseId);

    //获取租房 - 二手房 - 房子详情
    @GET("oldHouse/houseInfo")
    Flowable<RentHandHousingDetailEntity> getRentHandHousingDetailByHouseId(@Query("houseId") int houseId);

    //获取小区- 的小区详细信息
    @GET("oldHouse/areaInfo")
    Flowable<VillageEntity> getCommunityByAreaId(@Query("areaId") int areaId);

    //获取租房 - 的小区详细信息
    @GET("oldHouse/areaInfo")
    Flowable<OldAreaDetailEntity> getOldAreaDetailByAreaId(@Query("areaId") int areaId);

    //获取租房 - 小区下房源
    @GET("oldHouse/areaHouseList")
    Flowable<OldAreaHouseEntity> getOldAreaHouseDetail(@Query("areaId") int areaId, @Query("hoseType") int hoseType, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    //获取新房 - 楼盘详情区域
    @GET("newHouse/areaInfo")
    Flowable<AreaDetailEntity> getAreaDetailByAreaId(@Query("areaId") int areaId);

    //获取新房 - 楼盘户型列表
    @GET("newHouse/houseInfo")
    Flowable<ApartmentEntity> getApartmentByHouseId(@Query("houseId") int houseId);

    //获取首页信息列表
    @GET("home/recommend")
    Flowable<RecommendHouseEntity> getRecommendHouseData(@Query("type") int type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //获取算一算内容
    @GET("home/jsq")
    Flowable<JsqEntity> getJsqData(@QueryMap Map<String, String> params);

    //获取地图信息
    @GET("home/map")
    Flowable<MapEntity> getMapData();

    //获取宝藏视频列表
    @GET("home/videoList")
    Flowable<VideoListEntity> getVideoListData(@QueryMap Map<String, String> params, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //上传我的推荐内容
    @Headers({"Accept: application/json"})
    @POST("homeToken/clientAdd")
    Flowable<HttpResponse<Object>> uploadIRecommendData(@Body IRecommendAddEntity iRecommendAddEntity);

    //上传房东信息
    @Headers({"Accept: application/json"})
    @POST("home/ownerAdd")
    Flowable<HttpResponse<Object>> uploadOwnerInformation(@Body OwnerAddEntity ownerAddEntity);

    //获取购房百科数据
    @GET("home/bookList")
    Flowable<GouFangBaiKeEntity> getPurchaseList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("type") int type, @Query("title") String title);

    //获取近期成交房源信息
    @GET("home/soldHouse")
    Flowable<JinQiEntity> getJinQiListData(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("name") String name, @Query("token") String token);

    //获取我的经纪人信息
    @GET("client/myManagerList")
    Flowable<MyAgentEntity> getMyAgentInformation();

    //获取经纪人列表
    @GET("user/userList")
    Flowable<MainAgentEntity> getMainAgentList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("userName") String userName);

    //通过用户Id查找用户详细信息
    @GET("user/getUserInfo")
    Flowable<AgentDetailEntity> getAgentDetailsByUserId(@Query("userId") int userId);

    //获取房东赏金列表数据
    @GET("client/rewardList")
    Flowable<RewardEntity> getRewardList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //获取我的佣金列表数据
    @GET("homeToken/rewardList")
    Flowable<MyCommissionEntity> getMyCommissionList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("childName") String custName);

    //获取APK版本信息
    @GET("home/version?type=1")
    Flowable<ApkVersionEntity> getAPKVersion();

    //关于我们
    @GET("home/aboutAs")
    Flowable<AboutEntity> getAboutMe();

    //给客户更新客户名字
    @GET("user/changeClientName")
    Flowable<HttpResponse<Object>> changeClientName(@Query("id") int id, @Query("name") String name);

    //获取指定经纪人跟进客户列表信息
    @GET("user/myClientList")
    Flowable<MyCustomerEntity> getMyCustomerData(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //根据客户id获取指定客户跟进信息列表
    @GET("user/myClientInfo")
    Flowable<MyCustomerGenJinEntity> getMyCustomerGenJinData(@Query("id") int id, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //根据房子ID获得租房 - 的房子详细跟进列表
    @GET("oldHouse/getOldHouseLog")
    Flowable<GenJinEntity> getGenJinData(@Query("oldHouseId") int oldHouseId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //获取首页信息列表
    @GET("home/index")
    Flowable<HomeDataEntity> getHomeData();

    //通过房屋名称查询房子信息
    @GET("home/houseSearch")
    Flowable<SearchHouseEntity> getSearcHouseByHouseName(@Query("type") int type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("houseName") String houseName);

    //给首页房子添加收藏
    @GET("homeToken/collect")
    Flowable<BaseEntity> addCollect(@Query("houseId") int id, @Query("houseType") int houseType, @Query("favoriteId") int favoriteId);

    //给首页房子取消收藏
    @GET("homeToken/noCollect")
    Flowable<BaseEntity> removeCollect(@Query("id") int id, @Query("houseType") int houseType);

    //获取见证时刻 - 我的收藏&浏览记录列表
    @GET("homeToken/collectList")
    Flowable<ScAndlIuLangJiLuEntity> getLiuLangjiluHouseData(@Query("type") int type, @Query("houseType") int houseType, @Query("pageNum") int page, @Query("pageSize") int pageSize);


    //获取见证时刻 - 我的收藏列表
    @GET("homeToken/collectList")
    Flowable<ScAndlIuLangJiLuEntity> getScAndLiuLangjiluHouseData(@Query("favoriteId") int favoriteId,@Query("type") int type, @Query("houseType") int houseType, @Query("pageNum") int page, @Query("pageSize") int pageSize);

    //用户端 -更新个人资料(文本)
    @POST("client/editSave")
    Flowable<HttpResponse<Object>> updateClientInfo(@QueryMap Map<String, String> info);

    //用户端 -用户的登陆信息
    @GET("client/getInfo")
    Flowable<HttpResponse<ClientEntity.ClientBean>> getHttpClientInfo();

    //用户端 -更新个人资料(图片)
    @Multipart
    @POST("client/editSave")
    Flowable<HttpResponse<Object>> uploadClientAvatar(@Part MultipartBody.Part file);

    //用户端 - 添加收藏夹分组
    @GET("homeToken/addFavorite")
    Flowable<HttpResponse<Object>> addFavorite(@Query("name") String name);

    //用户端 - 修改收藏夹分组
    @GET("homeToken/editFavorite")
    Flowable<HttpResponse<Object>> editFavorite(@Query("favoriteId") int id, @Query("name") String name);

    //用户端 - 删除收藏夹分组
    @GET("homeToken/removeFavorite")
    Flowable<HttpResponse<Object>> removeFavorite(@Query("favoriteId") int id);

    //用户端 - 收藏夹分组列表
    @GET("homeToken/favoriteList")
    Flowable<FavoriteEntity> favoriteList();

    //用户端 - 客户提现
    @Headers({"Accept: application/json"})
    @POST("client/withdrawCash")
    Flowable<HttpResponse<Object>> withdrawCash(@Body CashWithEntity cashWithEntity);

    //经纪人登陆
    @GET("user/login")
    Flowable<HttpResponse<AgentEntity>> loginAgent(@Query("loginName") String loginName, @Query("pwd") String pwd, @Query("udid") String udid);

    //经纪人 -用户的登陆信息
    @GET("user/getInfo")
    Flowable<HttpResponse<AgentEntity.ClientBean>> getHttpAgentInfo();

    //经纪人 -更新个人资料(文本)
    @POST("user/editSave")
    Flowable<HttpResponse<Object>> updateAgentInfo(@QueryMap Map<String, String> info);

    //经纪人 -更新个人资料(图片)
    @Multipart
    @POST("user/editSave")
    Flowable<HttpResponse<Object>> uploadAgentAvatar(@Part MultipartBody.Part file);

    //经纪人 - 提现
    @Headers({"Accept: application/json"})
    @POST("user/withdrawCash")
    Flowable<HttpResponse<Object>> agentWithDrawCash(@Body CashWithEntity cashWithEntity);


}
