/*
 * Declares the network operations for both the client side and the agent side, each returning an
 * RxJava Flowable of the parsed result. Most read calls return an entity type directly, while most
 * writes, login and account calls return their result wrapped in HttpResponse; addCollect and
 * removeCollect are writes that return BaseEntity instead. Paged lists take page and size
 * arguments, searches and profile updates take a string map of filter or form fields, and avatar
 * uploads take a MultipartBody part built by the caller.
 */
package com.dorlano.intermediaryrenting.model.http;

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

/**
 * Several operations come in client and agent pairs: getHttpClientInfo and getHttpAgentInfo, login
 * and loginAgent, updateClientInfo and updateAgentInfo, uploadClientAvatar and uploadAgentAvatar,
 * withdrawCash and agentWithdrawCash. loginAgent takes an extra code string beyond phone and
 * verification code. Login results hold a whole ClientEntity or AgentEntity, while the info calls
 * return only the nested ClientBean. addCollect takes an action flag that removeCollect lacks, and
 * favourites use their own set of calls: favoriteList, addFavorite with a string, editFavorite
 * with an id and a string, and removeFavorite with an id.
 */
public interface HttpHelper
{
	/**************************************用户端 + 经纪人端**********************************/
	/**
	 * 点击房源，取消收藏房源接口
	 *
	 * @param houseId 房源信息ID
	 * @param houseType 房源信息类型接口地址（新房：1 / 二手房：2 / 出租房：3）
	 * @param action Neq（取消收藏：0 / 添加收藏：1）
	 */
	public Flowable<BaseEntity> addCollect(int houseId, int houseType, int action);

	/**
	 * 首页跑马灯获取点详情接口
	 *
	 * @param userId 经纪人ID
	 */
	public Flowable<AgentDetailEntity> getAgentDetailsByUserId(int userId);

	/**
	 * 点击房源，取消收藏房源接口
	 *
	 * @param houseId  房源信息ID
	 * @param houseType 房源信息类型接口地址（新房：1 / 二手房：2 / 出租房：3）
	 *
	 */
	public Flowable<BaseEntity> removeCollect(int houseId, int houseType);

	/**
	 * 购房百科接口
	 *
	 * @param type 内容类型:（新房：1 / 二手房：2 / 出租房：3 / 金融：4 / 意向表输出：5 / 经纪人协议 6/签约流程 7 :/意向表输出8）logo设置：9   类型为“金融”时value1为金融类型，类型为“意向表输出”是value1为意向表类型（推荐人：1 / 购房者：2 / 在售新房及租房：3 / 每月收支：4）
	 * @param title 标题
	 */
	public Flowable<GouFangBaiKeEntity> getPurchaseList(int page, int rows, int type, String title);

	/**
	 * 房源信息接口
	 */
	public Flowable<HomeDataEntity> getHomeData();

	/**
	 * 获取用户端当前登录信息
	 */
	public Flowable<HttpResponse<ClientEntity.ClientBean>> getHttpClientInfo();

	/**
	 * 获取经纪人端当前登录信息
	 */
	public Flowable<HttpResponse<AgentEntity.ClientBean>> getHttpAgentInfo();
	/**
	 * 获取经纪人列表
	 */
	public Flowable<MainAgentEntity> getAgentList(int nextPage, int pageSize,String wy);

	/**
	 * 获取地图接口
	 */
	public Flowable<MapEntity> getMapData();

	/**
	 * 获取我的推荐列表接口
	 */
	public Flowable<MyRecommendEntity> getMyRecommendList(int pageIndex,int pageSize);

	/**
	 * 获取跟进记录接口
	 */
	public Flowable<GenJinEntity> getGenJinData(int visitType,int pageIndex,int pageSize);// 跟进记录

	/**
	 * 获取客户跟进记录接口
	 */
	public Flowable<MyCustomerGenJinEntity> getCustomerGenJinData(int customerId,int pageIndex,int pageSize);// 跟进记录

	/**
	 * 浏览量、来电数、佣金计算器接口
	 */
	public Flowable<JsqEntity> getJsqData(Map<String, String> params);

	/**
	 * 获取我的客户接口
	 */
	public Flowable<MyCustomerEntity> getMyCustomerData(int pageIndex,int pageSize);

	/**
	 * 经纪人端首页经纪人详情接口
	 */
	public Flowable<MyAgentEntity> getMyAgentInformation();

	/**
	 * 我的佣金接口
	 */
	public Flowable<MyCommissionEntity> getMyCommissionList(int pageIndex,int pageSize,String date);

	/**
	 * 我的奖励
	 */
	public Flowable<RewardEntity> getRewardList(int pageIndex,int pageSize);

	/**
	 * 获取首页精选推荐接口
	 */
	public Flowable<RecommendHouseEntity> getRecommendHouseData(int cId,int pageIndex,int pageSize);

	/**
	 * 获取首页精选推荐和用户端收藏接口
	 */
	public Flowable<ScAndlIuLangJiLuEntity> getScAndLiuLangjiluHouseData(int cId, int pageIndex, int pageSize,int houseType, int type);

	/**
	 * 获取首页精选推荐和用户端经纪人详情推荐房源接口
	 */
	public Flowable<ScAndlIuLangJiLuEntity> getLiuLangjiluHouseData(int cId, int pageIndex, int pageSize,int houseType);

	/**
	 * 按房源名称搜索房源接口
	 */
	public Flowable<SearchHouseEntity> getSearcHouseByHouseName(int cId,int pageIndex,int pageSize,String houseName);

	/**
	 * 获取省列表
	 */
	public Flowable<RentProvinceEntity> getRentProvinceData(int provinceId);

	/**
	 * 获取省下的城市
	 */
	public Flowable<RentXianEntity> getRentHouseXianData(int provinceId);

	/**
	 * 获取新房省列表
	 */
	public Flowable<RentProvinceEntity> getNewHouseProvinceData();

	/**
	 * 获取省下的城市
	 */
	public Flowable<NewHouseXianEntity> getNewHouseXianData();
	/**
	 * 获取租房市下的经纬度
	 */
	public Flowable<RentHouseXYEntity> getRentHouseXYData(int code,double lat,double lon,int radius);
	/**
	 * 获取新房市下的经纬度
	 */
	public Flowable<NewHouseXYEntity> getNewHouseXYData(double lat,double lon,int radius);

	/**
	 * 获取检索出租房列表
	 */
	public Flowable<RentHouseListEntity> getSearchRentHouseData(Map<String, String> params,int pageIndex,int pageSize);

	/**
	 * 获取检索新房列表
	 */
	public Flowable<NewHouseListEntity> getSearchNewHouseData(Map<String, String> params, int pageIndex, int pageSize);

	/**
	 * 获取检索二手房列表
	 */
	public Flowable<SecondHandHouseListEntity> getSearchSecondHouseData(Map<String, String> params, int pageIndex, int pageSize);


	/**
	 * 视频专区检索列表
	 */
	public Flowable<VideoListEntity> getVideoListData(Map<String, String> params,int pageIndex, int pageSize);

	/**
	 * 小区列表接口
	 */
	public Flowable<VillageEntity> getCommunityByAreaId(int areaId);

	/**
	 * 获取检索版块列表
	 */
	public Flowable<AreaListEntity> getSearchAreaData(Map<String, String> params,int houseType, int areaType);

	/**
	 * 今晚十八点接口
	 */
	public Flowable<OnlyEntrustEntity> getOnlyEntrustData(int userId, int pageIndex, int pageSize);

	/**
	 * 房产动态接口
	 */
	public Flowable<JinQiEntity> getJinqiData(int pageIndex, int pageSize, String startDate, String endDate);

	/**
	 * 取更细版本更新接口
	 */
	public Flowable<ApkVersionEntity> getAPKVersion();

	/**
	 * 获取关于我们接口
	 */
	public Flowable<AboutEntity> getAboutMe();

	/**
	 * 1 .上传业主出租房信息、申请维修、提交看房时间等
	 * 2 .上传业主二手房信息、申请维修、提交看房时间等
	 */
	public Flowable<HttpResponse<Object>> uploadOwnerInformation(OwnerAddEntity ownerAddEntity);

	/**
	 * 提现
	 */
	public Flowable<HttpResponse<Object>> agentWithdrawCash(CashWithEntity cashWithEntity);

	/**
	 * 提现
	 */
	public Flowable<HttpResponse<Object>> withdrawCash(CashWithEntity cashWithEntity);

	/**
	 * 修改姓名接口
	 */
	public Flowable<HttpResponse<Object>> changeClientName(int userId, String name);

	/**
	 * 上传修改推荐表接口
	 */
	public Flowable<HttpResponse<Object>> uploadIRecommendData(IRecommendAddEntity iRecommendAddEntity);

	/**
	 * 获取验证码接口
	 */
	public Flowable<HttpResponse<Object>> getVerificationCode(String phone);

	/**
	 * 登录接口
	 */
	public Flowable<HttpResponse<ClientEntity>> login(String phone, String verificationCode);

	/**
	 * 登录接口
	 */
	public Flowable<HttpResponse<AgentEntity>> loginAgent(String phone, String verificationCode, String code);

	/**
	 * 完善个人信息
	 */
	public Flowable<HttpResponse<Object>> updateClientInfo(Map<String, String> params);
	/**
	 * 完善经纪人个人信息
	 */
	public Flowable<HttpResponse<Object>> updateAgentInfo(Map<String, String> params);

	/**
	 * 用户端头像上传到服务器
	 */
	public Flowable<HttpResponse<Object>> uploadClientAvatar(MultipartBody.Part part);

	/**
	 * 经纪人端头像上传到服务器
	 */
	public Flowable<HttpResponse<Object>> uploadAgentAvatar(MultipartBody.Part part);

	/**
	 * 获取租房信息
	 */
	public Flowable<RentHandHousingDetailEntity> getRentHandHousingDetailByHouseId(int houseId);

	/**
	 * 获取二手房信息
	 */
	public Flowable<SecondHandHousingDetailEntity> getSecondHandHousingDetailByHouseId(int houseId);

	/**
	 * 版块详情接口
	 */
	public Flowable<AreaDetailEntity> getAreaDetailByAreaId(int areaId);

	/**
	 * 版块详情接口
	 */
	public Flowable<OldAreaDetailEntity> getOldAreaDetailByAreaId(int areaId);


	/**
	 * 小区下面的列表
	 */
	public Flowable<OldAreaHouseEntity> getOldAreaHouseDetail(int userId,int houseType, int pageIndex, int pageSize);



	/**
	 * 公寓列表接口
	 */
	public Flowable<ApartmentEntity> getApartmentByHouseId(int houseId);

	/**
	 * 获取收藏列表接口
	 */
	public Flowable<FavoriteEntity> favoriteList();

	/**
	 * 获取添加收藏接口
	 */
	public Flowable<HttpResponse<Object>> addFavorite(String ln);


	/**
	 * 获取删除收藏接口
	 */
	public Flowable<HttpResponse<Object>> removeFavorite(int id);

	/**
	 * 获取修改收藏接口
	 */
	public Flowable<HttpResponse<Object>> editFavorite( int id,String ln);


}
