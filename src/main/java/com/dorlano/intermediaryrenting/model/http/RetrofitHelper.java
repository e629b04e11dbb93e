/*
 * Implements the app's HTTP access interface by forwarding every call to an injected Api instance.
 * Arguments pass through in the same order, and the resulting Flowable comes back unchanged. No
 * method here subscribes, picks a thread, retries or maps errors, so each caller has to subscribe
 * and deal with failures itself. Results come in two shapes: some methods wrap their payload in
 * HttpResponse, while most list, detail and lookup calls return the entity type directly. The only
 * state is the Api reference set once in the constructor.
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
import com.dorlano.intermediaryrenting.model.http.api.Api;
import com.dorlano.intermediaryrenting.model.jsonbody.CashWithEntity;
import com.dorlano.intermediaryrenting.model.jsonbody.IRecommendAddEntity;
import com.dorlano.intermediaryrenting.model.jsonbody.OwnerAddEntity;
import com.dorlano.intermediaryrenting.model.response.HttpResponse;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * Each method is a one-line delegate, but several forward to an Api method whose name differs from
 * the interface method, so searching Api for the interface name will not always find the call.
 */
public class RetrofitHelper implements HttpHelper {
    /**
     * This is the single Api reference every method reads. It is assigned only in the constructor
     * and never null-checked, so a null argument shows up as a NullPointerException at the first
     * call rather than at construction.
     */
    private Api mApiService;

    /**
     * The constructor is marked for injection, so the dependency graph supplies the Api.
     * RetrofitHelper_Factory below builds instances through this constructor, passing the value
     * from its Provider.
     */
    @Inject
    public RetrofitHelper(Api apiService) {
        this.mApiService = apiService;
    }

    /**
     * The payload is typed as Object, so anything beyond the HttpResponse wrapper must be cast by
     * the caller. The same holds for the other Object-typed calls here.
     */
    @Override
    public Flowable<HttpResponse<Object>> getVerificationCode(String phone) {
        return mApiService.getVerificationCode(phone);
    }

    /**
     * Login yields a ClientEntity inside HttpResponse, whereas getHttpClientInfo yields the nested
     * ClientEntity.ClientBean. The agent pair loginAgent and getHttpAgentInfo follows the same
     * split with AgentEntity.
     */
    @Override
    public Flowable<HttpResponse<ClientEntity>> login(String phone, String verificationCode) {
        return mApiService.login(phone,verificationCode);
    }

    @Override
    public Flowable<HttpResponse<ClientEntity.ClientBean>> getHttpClientInfo() {
        return mApiService.getHttpClientInfo();
    }

    /**
     * The avatar arrives as a ready-built multipart part, so the caller does the work of building
     * its name, media type and body.
     */
    @Override
    public Flowable<HttpResponse<Object>> uploadClientAvatar(MultipartBody.Part part) {
        return mApiService.uploadClientAvatar(part);
    }

    /**
     * The map's key-value pairs pass straight through, and nothing here checks which keys are
     * present.
     */
    @Override
    public Flowable<HttpResponse<Object>> updateClientInfo(Map<String,String> map){
        return mApiService.updateClientInfo(map);
    }

    @Override
    public Flowable<HttpResponse<Object>> withdrawCash(CashWithEntity entity){
        return mApiService.withdrawCash(entity);
    }

    /**
     * Paged calls pass pageIndex and pageSize through untouched and validate neither. Whether the
     * first page is 0 or 1 is whatever the caller and Api agree on.
     */
    @Override
    public Flowable<RewardEntity> getRewardList(int pageIndex, int pageSize) {
        return mApiService.getRewardList(pageIndex,pageSize);
    }

    @Override
    public Flowable<MyRecommendEntity> getMyRecommendList(int pageIndex, int pageSize) {
        return mApiService.getMyRecommendList(pageIndex,pageSize);
    }

    /**
     * This forwards to getMainAgentList rather than a method named getAgentList, and it returns
     * MainAgentEntity, not AgentEntity.
     */
    @Override
    public Flowable<MainAgentEntity> getAgentList(int pageIndex, int pageSize, String content) {
        return mApiService.getMainAgentList(pageIndex,pageSize,content);
    }

    @Override
    public Flowable<AgentDetailEntity> getAgentDetailsByUserId(int userId) {
        return mApiService.getAgentDetailsByUserId(userId);
    }

    @Override
    public Flowable<HomeDataEntity> getHomeData() {
        return mApiService.getHomeData();
    }

    @Override
    public Flowable<RecommendHouseEntity> getRecommendHouseData(int pageIndex, int pageSize, int itemType) {
        return mApiService.getRecommendHouseData(pageIndex,pageSize,itemType);
    }

    @Override
    public Flowable<OnlyEntrustEntity> getOnlyEntrustData(int pageIndex, int pageSize, int itemType) {
        return mApiService.getOnlyEntrustData(pageIndex,pageSize,itemType);
    }

    /**
     * Search calls take the filter map before the paging values. The map is handed over without
     * being altered here, so the filters are exactly what the caller supplies.
     */
    @Override
    public Flowable<SecondHandHouseListEntity> getSearchSecondHouseData(Map<String, String> map, int pageIndex, int pageSize) {
        return mApiService.getSearchSecondHouseData(map,pageIndex,pageSize);
    }

    @Override
    public Flowable<VideoListEntity> getVideoListData(Map<String, String> map, int pageIndex, int pageSize) {
        return mApiService.getVideoListData(map,pageIndex,pageSize);
    }

    @Override
    public Flowable<NewHouseListEntity> getSearchNewHouseData(Map<String, String> map, int pageIndex, int pageSize) {
        return mApiService.getSearchNewHouseData(map,pageIndex,pageSize);
    }

    @Override
    public Flowable<RentHouseListEntity> getSearchRentHouseData(Map<String, String> map, int pageIndex, int pageSize) {
        return mApiService.getSearchRentHouseData(map,pageIndex,pageSize);
    }

    /**
     * This forwards to getSearchAreaList: the interface name ends in Data but the Api name ends in
     * List.
     */
    @Override
    public Flowable<AreaListEntity> getSearchAreaData(Map<String, String> map, int pageIndex, int pageSize) {
        return mApiService.getSearchAreaList(map,pageIndex,pageSize);
    }

    @Override
    public Flowable<SecondHandHousingDetailEntity> getSecondHandHousingDetailByHouseId(int houseId) {
        return mApiService.getSecondHandHousingDetailByHouseId(houseId);
    }

    @Override
    public Flowable<RentHandHousingDetailEntity> getRentHandHousingDetailByHouseId(int houseId) {
        return mApiService.getRentHandHousingDetailByHouseId(houseId);
    }

    @Override
    public Flowable<AreaDetailEntity> getAreaDetailByAreaId(int areaId) {
        return mApiService.getAreaDetailByAreaId(areaId);
    }

    /**
     * This sends the OwnerAddEntity object itself rather than a key-value map as updateClientInfo
     * does.
     */
    @Override
    public Flowable<HttpResponse<Object>> uploadOwnerInformation(OwnerAddEntity entity) {
        return mApiService.uploadOwnerInformation(entity);
    }

    @Override
    public Flowable<ApartmentEntity> getApartmentByHouseId(int id) {
        return mApiService.getApartmentByHouseId(id);
    }

    @Override
    public Flowable<HttpResponse<Object>> uploadIRecommendData(IRecommendAddEntity entity) {
        return mApiService.uploadIRecommendData(entity);
    }

    /**
     * The sure string is passed through unchanged, as is type in getPurchaseList. Neither is
     * parsed or checked here.
     */
    @Override
    public Flowable<MyCommissionEntity> getMyCommissionList(int pageIndex, int pageSize,String sure) {
        return mApiService.getMyCommissionList(pageIndex,pageSize,sure);
    }

    @Override
    public Flowable<GouFangBaiKeEntity> getPurchaseList(int pageIndex, int pageSize, int itemType,String type) {
        return mApiService.getPurchaseList(pageIndex,pageSize,itemType,type);
    }

    /**
     * houseType comes first here, ahead of the paging values, unlike the other paged calls where
     * paging leads. Every argument but houseName is an int, so reordering them still compiles yet
     * sends values to the wrong parameters.
     */
    @Override
    public Flowable<SearchHouseEntity> getSearcHouseByHouseName(int houseType, int pageIndex, int pageSize, String houseName) {
        return mApiService.getSearcHouseByHouseName(houseType,pageIndex,pageSize,houseName);
    }

    @Override
    public Flowable<HttpResponse<AgentEntity>> loginAgent(String phone, String verificationCode,String img) {
        return mApiService.loginAgent(phone,verificationCode,img);
    }

    @Override
    public Flowable<HttpResponse<AgentEntity.ClientBean>> getHttpAgentInfo() {
        return mApiService.getHttpAgentInfo();
    }

    @Override
    public Flowable<HttpResponse<Object>> updateAgentInfo(Map<String, String> map) {
        return mApiService.updateAgentInfo(map);
    }

    @Override
    public Flowable<HttpResponse<Object>> uploadAgentAvatar(MultipartBody.Part part) {
        return mApiService.uploadAgentAvatar(part);
    }

    /**
     * The interface name uses Withdraw while the Api method uses WithDraw. It forwards the same
     * CashWithEntity type as the client's withdrawCash.
     */
    @Override
    public Flowable<HttpResponse<Object>> agentWithdrawCash(CashWithEntity entity) {
        return mApiService.agentWithDrawCash(entity);
    }

    @Override
    public Flowable<MyAgentEntity> getMyAgentInformation() {
        return mApiService.getMyAgentInformation();
    }

    @Override
    public Flowable<MyCustomerEntity> getMyCustomerData(int pageIndex, int pageSize) {
        return mApiService.getMyCustomerData(pageIndex,pageSize);
    }

    @Override
    public Flowable<VillageEntity> getCommunityByAreaId(int id) {
        return mApiService.getCommunityByAreaId(id);
    }

    /**
     * This forwards to the Api method spelled getRentProvindeData. getNewHouseProvinceData below
     * reuses RentProvinceEntity as its result type but takes no city id.
     */
    @Override
    public Flowable<RentProvinceEntity> getRentProvinceData(int cityId) {
        return mApiService.getRentProvindeData(cityId);
    }

    /**
     * Latitude comes before longitude here and in getNewHouseXYData. Both are doubles, so swapping
     * them compiles but queries the wrong point. This call ends with a type int, while
     * getNewHouseXYData ends with a distance.
     */
    @Override
    public Flowable<RentHouseXYEntity> getRentHouseXYData(int areaId, double lat, double lon,int type) {
        return mApiService.getRentHouseXYData(areaId,lat,lon,type);
    }

    @Override
    public Flowable<RentProvinceEntity> getNewHouseProvinceData() {
        return mApiService.getNewHouseProvinceData();
    }

    @Override
    public Flowable<NewHouseXYEntity> getNewHouseXYData(double lat, double lon, int distance) {
        return mApiService.getNewHouseXYData(lat,lon,distance);
    }

    @Override
    public Flowable<AboutEntity> getAboutMe() {
        return mApiService.getAboutMe();
    }

    @Override
    public Flowable<ApkVersionEntity> getAPKVersion() {
        return mApiService.getAPKVersion();
    }

    /**
     * The options map goes to getJsqData without any keys being added or checked.
     */
    @Override
    public Flowable<JsqEntity> getJsqData(Map<String,String> options) {
        return mApiService.getJsqData(options);
    }

    @Override
    public Flowable<GenJinEntity> getGenJinData(int pageIndex, int pageSize, int itemType) {
        return mApiService.getGenJinData(pageIndex,pageSize,itemType);
    }

    /**
     * The third argument here is an id and the call forwards to getMyCustomerGenJinData, whereas
     * getGenJinData above takes itemType in the same position.
     */
    @Override
    public Flowable<MyCustomerGenJinEntity> getCustomerGenJinData(int pageIndex, int pageSize, int id) {
        return mApiService.getMyCustomerGenJinData(pageIndex,pageSize,id);
    }

    @Override
    public Flowable<MapEntity> getMapData() {
        return mApiService.getMapData();
    }

    @Override
    public Flowable<OldAreaDetailEntity> getOldAreaDetailByAreaId(int areaId) {
        return mApiService.getOldAreaDetailByAreaId(areaId);
    }

    /**
     * areaId precedes itemType and both are int, so their order must stay aligned with the Api
     * method or the values silently trade places.
     */
    @Override
    public Flowable<OldAreaHouseEntity> getOldAreaHouseDetail(int pageIndex, int pageSize, int areaId, int itemType) {
        return mApiService.getOldAreaHouseDetail(pageIndex,pageSize,areaId,itemType);
    }

    /**
     * This forwards to getRenthouseXianData, with a lower-case h. It takes an id, while
     * getNewHouseXianData below takes none.
     */
    @Override
    public Flowable<RentXianEntity> getRentHouseXianData(int id) {
        return mApiService.getRenthouseXianData(id);
    }

    @Override
    public Flowable<NewHouseXianEntity> getNewHouseXianData() {
        return mApiService.getNewHouseXianData();
    }

    /**
     * Adding and removing a collect return BaseEntity directly rather than HttpResponse. Removal
     * passes only the user and house ids, with no houseType.
     */
    @Override
    public Flowable<BaseEntity> addCollect(int userId, int houseId, int houseType) {
        return mApiService.addCollect(userId,houseId,houseType);
    }

    @Override
    public Flowable<BaseEntity> removeCollect(int userId, int houseId) {
        return mApiService.removeCollect(userId,houseId);
    }

    /**
     * This and getLiuLangjiluHouseData both return ScAndlIuLangJiLuEntity with userId and type
     * after the paging values. Only this one adds a trailing cityId.
     */
    @Override
    public Flowable<ScAndlIuLangJiLuEntity> getScAndLiuLangjiluHouseData(int pageIndex, int pageSize, int userId, int type,int cityId) {
        return mApiService.getScAndLiuLangjiluHouseData(pageIndex,pageSize,userId,type,cityId);
    }

    @Override
    public Flowable<ScAndlIuLangJiLuEntity> getLiuLangjiluHouseData(int pageIndex, int pageSize, int userId, int type) {
        return mApiService.getLiuLangjiluHouseData(pageIndex,pageSize,userId,type);
    }

    /**
     * The dates go out as strings and are not parsed here, so their format is fixed by the caller.
     * The call forwards to getJinQiListData.
     */
    @Override
    public Flowable<JinQiEntity> getJinqiData(int pageIndex, int pageSize, String startDate, String endDate) {
        return mApiService.getJinQiListData(pageIndex,pageSize,startDate,endDate);
    }

    @Override
    public Flowable<HttpResponse<Object>> changeClientName(int userId, String newName) {
        return mApiService.changeClientName(userId,newName);
    }

    /**
     * addFavorite sends only a name, editFavorite sends an id and a name, and removeFavorite sends
     * an id. favoriteList returns FavoriteEntity directly, not inside HttpResponse.
     */
    @Override
    public Flowable<HttpResponse<Object>> addFavorite(String name){
        return mApiService.addFavorite(name);
    }

    @Override
    public Flowable<HttpResponse<Object>> editFavorite(int id,String name){
        return mApiService.editFavorite(id, name);
    }

    @Override
    public Flowable<HttpResponse<Object>> removeFavorite(int id) {
        return mApiService.removeFavorite(id);
    }

    @Override
    public Flowable<FavoriteEntity> favoriteList() {
        return mApiService.favoriteList();
    }
}
