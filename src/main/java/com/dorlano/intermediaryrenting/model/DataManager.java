/*
 * Puts the network, database and preferences helpers behind one object by implementing all three
 * interfaces and forwarding each call to the helper that owns it. Preference getters and setters
 * go to the preferences helper, and every request method goes to the HTTP helper, returning its
 * Flowable unchanged. Nothing is cached, transformed or combined here, so scheduling, error
 * handling and retries belong to the helpers or to whoever subscribes.
 */
package com.dorlano.intermediaryrenting.model;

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
import com.dorlano.intermediaryrenting.model.db.DBHelper;
import com.dorlano.intermediaryrenting.model.http.HttpHelper;
import com.dorlano.intermediaryrenting.model.jsonbody.CashWithEntity;
import com.dorlano.intermediaryrenting.model.jsonbody.IRecommendAddEntity;
import com.dorlano.intermediaryrenting.model.jsonbody.OwnerAddEntity;
import com.dorlano.intermediaryrenting.model.prefs.PreferencesHelper;
import com.dorlano.intermediaryrenting.model.response.HttpResponse;

import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.MultipartBody;

public class DataManager implements HttpHelper, DBHelper, PreferencesHelper {

    /**
     * These delegates are set only by the constructor, and each forwarding method dereferences its
     * delegate without a null check. A null argument therefore shows up as a NullPointerException
     * on the first call routed to that helper.
     */
    HttpHelper mHttpHelper;
    DBHelper mDbHelper;
    PreferencesHelper mPreferencesHelper;

    /**
     * Stores the given helper references as they are, so this object shares their state with
     * anything else that holds them.
     */
    public DataManager(HttpHelper httpHelper, DBHelper dbHelper, PreferencesHelper preferencesHelper) {
        this.mHttpHelper = httpHelper;
        this.mDbHelper = dbHelper;
        this.mPreferencesHelper = preferencesHelper;
    }
    /**
     * Every preference accessor passes preFName straight through, so a write and a later read only
     * meet when callers use the same name for both.
     */
    @Override
    public int getUserId(String preFName) {
        return mPreferencesHelper.getUserId(preFName);
    }

    @Override
    public void setUserId(String preFName, int userId) {
        mPreferencesHelper.setUserId(preFName, userId);
    }

    /**
     * Only reads the stored token. Nothing in this class saves anything from the login responses,
     * so persisting a session is up to callers through setToken and the other setters.
     */
    @Override
    public String getToken(String preFName) {
        return mPreferencesHelper.getToken(preFName);
    }

    @Override
    public void setLoginAccountType(String preFName, int accountType) {
        mPreferencesHelper.setLoginAccountType(preFName, accountType);
    }

    @Override
    public void setAgentInfo(String preFName, String agentInfo) {
        mPreferencesHelper.setAgentInfo(preFName, agentInfo);
    }

    /**
     * The agent info is kept as a plain String, and its format is whatever the caller of
     * setAgentInfo wrote.
     */
    @Override
    public String getAgentInfo(String preFName) {
        return mPreferencesHelper.getAgentInfo(preFName);
    }

    @Override
    public int getLoginAccountType(String preFName) {
        return mPreferencesHelper.getLoginAccountType(preFName);
    }

    @Override
    public void setToken(String preFName, String token) {
        mPreferencesHelper.setToken(preFName, token);
    }

    /**
     * This reads the locally stored copy, while getHttpClientInfo below asks the HTTP helper. This
     * class does nothing to keep the two in step.
     */
    @Override
    public String getClientInfo(String preFName) {
        return mPreferencesHelper.getClientInfo(preFName);
    }

    @Override
    public void setClientInfo(String preFName, String clientInfo) {
        mPreferencesHelper.setClientInfo(preFName, clientInfo);
    }

    /**
     * Requesting a code and logging in are separate calls with no link kept here, so the caller
     * must pass the same phone number to both.
     */
    @Override
    public Flowable<HttpResponse<Object>> getVerificationCode(String phone) {
        return mHttpHelper.getVerificationCode(phone);
    }

    @Override
    public Flowable<HttpResponse<ClientEntity>> login(String phone, String vCode) {
        return mHttpHelper.login(phone, vCode);
    }

    @Override
    public Flowable<HttpResponse<ClientEntity.ClientBean>> getHttpClientInfo() {
        return mHttpHelper.getHttpClientInfo();
    }

    /**
     * The multipart part is built by the caller, so its field name and media type are decided
     * there, not here.
     */
    @Override
    public Flowable<HttpResponse<Object>> uploadClientAvatar(MultipartBody.Part file) {
        return mHttpHelper.uploadClientAvatar(file);
    }

    /**
     * The field map is forwarded as-is; its keys and values must already match what the HTTP
     * helper expects.
     */
    @Override
    public Flowable<HttpResponse<Object>> updateClientInfo(Map<String, String> maps) {
        return mHttpHelper.updateClientInfo(maps);
    }

    /**
     * Client and agent withdrawals take the same CashWithEntity but go to different helper
     * methods, so the caller picks one by account type.
     */
    @Override
    public Flowable<HttpResponse<Object>> withdrawCash(CashWithEntity cashWithEntity) {
        return mHttpHelper.withdrawCash(cashWithEntity);
    }

    /**
     * Paged lists take page then pageSize. Both are forwarded without bounds checks, so whether
     * paging starts at 0 or 1 is settled by the HTTP helper.
     */
    @Override
    public Flowable<RewardEntity> getRewardList(int page, int pageSize) {
        return mHttpHelper.getRewardList(page, pageSize);
    }

    @Override
    public Flowable<MyRecommendEntity> getMyRecommendList(int page, int pageSize) {
        return mHttpHelper.getMyRecommendList(page, pageSize);
    }

    /**
     * The keyword is forwarded unchanged, including when it is null or empty.
     */
    @Override
    public Flowable<MainAgentEntity> getAgentList(int page, int pageSize, String keyword) {
        return mHttpHelper.getAgentList(page, pageSize, keyword);
    }

    @Override
    public Flowable<AgentDetailEntity> getAgentDetailsByUserId(int userId) {
        return mHttpHelper.getAgentDetailsByUserId(userId);
    }

    @Override
    public Flowable<HomeDataEntity> getHomeData() {
        return mHttpHelper.getHomeData();
    }

    /**
     * Here cityId comes before the paging pair, while the search methods below take a filter map
     * first.
     */
    @Override
    public Flowable<RecommendHouseEntity> getRecommendHouseData(int cityId, int page, int pageSize) {
        return mHttpHelper.getRecommendHouseData(cityId, page, pageSize);
    }

    @Override
    public Flowable<OnlyEntrustEntity> getOnlyEntrustData(int cityId, int page, int pageSize) {
        return mHttpHelper.getOnlyEntrustData(cityId, page, pageSize);
    }

    /**
     * The same filter map object is handed to the helper; this class does not copy it.
     */
    @Override
    public Flowable<SecondHandHouseListEntity> getSearchSecondHouseData(Map<String, String> maps, int page, int pageSize) {
        return mHttpHelper.getSearchSecondHouseData(maps, page, pageSize);
    }

    @Override
    public Flowable<VideoListEntity> getVideoListData(Map<String, String> maps, int page, int pageSize) {
        return mHttpHelper.getVideoListData(maps, page, pageSize);
    }

    @Override
    public Flowable<NewHouseListEntity> getSearchNewHouseData(Map<String, String> maps, int page, int pageSize) {
        return mHttpHelper.getSearchNewHouseData(maps, page, pageSize);
    }

    @Override
    public Flowable<RentHouseListEntity> getSearchRentHouseData(Map<String, String> maps, int page, int pageSize) {
        return mHttpHelper.getSearchRentHouseData(maps, page, pageSize);
    }

    @Override
    public Flowable<AreaListEntity> getSearchAreaData(Map<String, String> maps, int page, int pageSize) {
        return mHttpHelper.getSearchAreaData(maps, page, pageSize);
    }

    /**
     * Detail lookups take a single id and return the helper's entity type directly rather than an
     * HttpResponse wrapper.
     */
    @Override
    public Flowable<SecondHandHousingDetailEntity> getSecondHandHousingDetailByHouseId(int houseId) {
        return mHttpHelper.getSecondHandHousingDetailByHouseId(houseId);
    }

    @Override
    public Flowable<RentHandHousingDetailEntity> getRentHandHousingDetailByHouseId(int houseId) {
        return mHttpHelper.getRentHandHousingDetailByHouseId(houseId);
    }

    @Override
    public Flowable<AreaDetailEntity> getAreaDetailByAreaId(int areaId) {
        return mHttpHelper.getAreaDetailByAreaId(areaId);
    }

    /**
     * Upload methods send a body entity and get back HttpResponse<Object>, so no typed payload
     * comes back to the caller.
     */
    @Override
    public Flowable<HttpResponse<Object>> uploadOwnerInformation(OwnerAddEntity ownerAddEntity) {
        return mHttpHelper.uploadOwnerInformation(ownerAddEntity);
    }

    @Override
    public Flowable<ApartmentEntity> getApartmentByHouseId(int houseId) {
        return mHttpHelper.getApartmentByHouseId(houseId);
    }

    @Override
    public Flowable<HttpResponse<Object>> uploadIRecommendData(IRecommendAddEntity iRecommendAddEntity) {
        return mHttpHelper.uploadIRecommendData(iRecommendAddEntity);
    }

    /**
     * The status filter is a String passed through untouched, so its accepted values are defined
     * by the HTTP helper.
     */
    @Override
    public Flowable<MyCommissionEntity> getMyCommissionList(int page, int pageSize, String status) {
        return mHttpHelper.getMyCommissionList(page, pageSize, status);
    }

    /**
     * Here houseType comes after pageSize, while getSearcHouseByHouseName takes it before page.
     * Since all of them are ints, swapping them still compiles.
     */
    @Override
    public Flowable<GouFangBaiKeEntity> getPurchaseList(int page, int pageSize, int houseType, String keyword) {
        return mHttpHelper.getPurchaseList(page, pageSize, houseType, keyword);
    }

    @Override
    public Flowable<SearchHouseEntity> getSearcHouseByHouseName(int houseType, int page, int pageSize, String keyword) {
        return mHttpHelper.getSearcHouseByHouseName(houseType, page, pageSize, keyword);
    }

    /**
     * Agent login takes a phone, a password and a code, unlike client login, which takes only a
     * phone and a verification code.
     */
    @Override
    public Flowable<HttpResponse<AgentEntity>> loginAgent(String phone, String pwd, String code) {
        return mHttpHelper.loginAgent(phone, pwd, code);
    }

    /**
     * Fetches agent info over HTTP, and that result is independent of the stored string read by
     * getAgentInfo.
     */
    @Override
    public Flowable<HttpResponse<AgentEntity.ClientBean>> getHttpAgentInfo() {
        return mHttpHelper.getHttpAgentInfo();
    }

    @Override
    public Flowable<HttpResponse<Object>> updateAgentInfo(Map<String, String> maps) {
        return mHttpHelper.updateAgentInfo(maps);
    }

    @Override
    public Flowable<HttpResponse<Object>> uploadAgentAvatar(MultipartBody.Part file) {
        return mHttpHelper.uploadAgentAvatar(file);
    }

    @Override
    public Flowable<HttpResponse<Object>> agentWithdrawCash(CashWithEntity cashWithEntity) {
        return mHttpHelper.agentWithdrawCash(cashWithEntity);
    }

    /**
     * Takes no arguments, so the identity behind the request has to be supplied inside the HTTP
     * helper.
     */
    @Override
    public Flowable<MyAgentEntity> getMyAgentInformation() {
        return mHttpHelper.getMyAgentInformation();
    }

    @Override
    public Flowable<MyCustomerEntity> getMyCustomerData(int page, int pageSize) {
        return mHttpHelper.getMyCustomerData(page, pageSize);
    }

    /**
     * The client to rename is named by an explicit clientId, not taken from the stored user id.
     */
    @Override
    public Flowable<HttpResponse<Object>> changeClientName(int clientId, String name) {
        return mHttpHelper.changeClientName(clientId, name);
    }

    /**
     * The argument is named cityId here and passed unchanged as the helper's only parameter.
     */
    @Override
    public Flowable<VillageEntity> getCommunityByAreaId(int cityId) {
        return mHttpHelper.getCommunityByAreaId(cityId);
    }

    @Override
    public Flowable<RentProvinceEntity> getRentProvinceData(int cityId) {
        return mHttpHelper.getRentProvinceData(cityId);
    }

    /**
     * The rent lookup needs a cityId before latitude, longitude and radius, whereas the new-house
     * lookup below has no city. Latitude comes before longitude, and swapping the two doubles
     * still compiles.
     */
    @Override
    public Flowable<RentHouseXYEntity> getRentHouseXYData(int cityId, double currentLatitude, double currentLongitude, int radius) {
        return mHttpHelper.getRentHouseXYData(cityId, currentLatitude, currentLongitude, radius);
    }

    @Override
    public Flowable<RentProvinceEntity> getNewHouseProvinceData() {
        return mHttpHelper.getNewHouseProvinceData();
    }

    @Override
    public Flowable<NewHouseXYEntity> getNewHouseXYData(double currentLatitude, double currentLongitude, int radius) {
        return mHttpHelper.getNewHouseXYData( currentLatitude,currentLongitude, radius);
    }

    @Override
    public Flowable<AboutEntity> getAboutMe() {
        return mHttpHelper.getAboutMe();
    }

    @Override
    public Flowable<ApkVersionEntity> getAPKVersion() {
        return mHttpHelper.getAPKVersion();
    }

    /**
     * Calculator inputs travel as a string map, so their keys are set by the caller.
     */
    @Override
    public Flowable<JsqEntity> getJsqData(Map<String, String> maps) {
        return mHttpHelper.getJsqData( maps);
    }

    /**
     * House follow-ups are keyed by houseId and customer follow-ups by clientId, each placed after
     * the paging pair.
     */
    @Override
    public Flowable<GenJinEntity> getGenJinData(int page, int pageSize, int houseId) {
        return mHttpHelper.getGenJinData( page, pageSize,houseId);
    }

    @Override
    public Flowable<MyCustomerGenJinEntity> getCustomerGenJinData(int page, int pageSize, int clientId) {
        return mHttpHelper.getCustomerGenJinData( page, pageSize, clientId);
    }
    @Override
    public Flowable<MapEntity> getMapData() {
        return mHttpHelper.getMapData();
    }

    @Override
    public Flowable<OldAreaDetailEntity> getOldAreaDetailByAreaId(int areaId) {
        return mHttpHelper.getOldAreaDetailByAreaId(areaId);
    }

    /**
     * Takes four ints in the order areaId, page, pageSize, oldAreaType, and the compiler cannot
     * catch a reordering.
     */
    @Override
    public Flowable<OldAreaHouseEntity> getOldAreaHouseDetail(int areaId, int page, int pageSize, int oldAreaType) {
        return mHttpHelper.getOldAreaHouseDetail( areaId,  page,  pageSize,  oldAreaType);
    }

    /**
     * The rent lookup needs a parentId, while the new-house one takes no arguments.
     */
    @Override
    public Flowable<RentXianEntity> getRentHouseXianData(int parentId) {
        return mHttpHelper.getRentHouseXianData(parentId);
    }

    @Override
    public Flowable<NewHouseXianEntity> getNewHouseXianData() {
        return mHttpHelper.getNewHouseXianData();
    }

    /**
     * Adding a collect needs houseType, but removing one needs only the user and house ids. Both
     * return BaseEntity rather than an HttpResponse wrapper.
     */
    @Override
    public Flowable<BaseEntity> addCollect(int userId, int houseId, int houseType) {
        return mHttpHelper.addCollect( userId,  houseId,houseType);
    }

    @Override
    public Flowable<BaseEntity> removeCollect(int userId, int houseId) {
        return mHttpHelper.removeCollect( userId,  houseId);
    }

    /**
     * This variant takes an extra type int after houseType, and getLiuLangjiluHouseData below has
     * no such argument.
     */
    @Override
    public Flowable<ScAndlIuLangJiLuEntity> getScAndLiuLangjiluHouseData(int page, int pageSize, int clientId, int houseType, int type) {
        return mHttpHelper.getScAndLiuLangjiluHouseData( page,  pageSize,  clientId,  houseType,  type);
    }

    @Override
    public Flowable<ScAndlIuLangJiLuEntity> getLiuLangjiluHouseData(int page, int pageSize, int clientId, int houseType) {
        return mHttpHelper.getLiuLangjiluHouseData( page,  pageSize,  clientId,  houseType);
    }

    /**
     * The time bounds are Strings forwarded without parsing, so their format must match what the
     * HTTP helper sends on.
     */
    @Override
    public Flowable<JinQiEntity> getJinqiData(int pageIndex, int pageSize, String minTime, String maxTime) {
        return mHttpHelper.getJinqiData(pageIndex,  pageSize, minTime, maxTime);
    }

    /**
     * Favorites are sent as a raw JSON string built by the caller. Edit also needs clientId,
     * remove goes by search_id alone, and the list takes no arguments.
     */
    @Override
    public Flowable<HttpResponse<Object>> addFavorite(String json) {
        return mHttpHelper.addFavorite(json);
    }

    @Override
    public Flowable<HttpResponse<Object>> editFavorite(int clientId, String json) {
        return mHttpHelper.editFavorite(clientId, json);
    }

    @Override
    public Flowable<HttpResponse<Object>> removeFavorite(int search_id) {
        return mHttpHelper.removeFavorite(search_id);
    }

    @Override
    public Flowable<FavoriteEntity> favoriteList() {
        return mHttpHelper.favoriteList();
    }
}
