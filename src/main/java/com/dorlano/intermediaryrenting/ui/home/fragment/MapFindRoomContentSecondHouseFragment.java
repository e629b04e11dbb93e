/*
 * Shows housing counts on a Baidu map as clickable bubble markers whose level of detail follows
 * the zoom. initEventAndData sets up the map, its listeners and a location client, then asks the
 * presenter to load data. onSuccess stores the returned RentXYEntity and draws the first tier of
 * bubbles from its getRentXianEntity list. Each time a pan or zoom finishes, the status listener
 * records the new centre, picks a tier from the zoom thresholds held by App, and redraws the map
 * when needed. Marker clicks read the tier from the marker's extra Bundle and either zoom in to
 * the next tier or open SecondProvinceActivity for an area.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.base.BaseFragment;
import com.dorlano.intermediaryrenting.model.bean.RentHouseXYEntity;
import com.dorlano.intermediaryrenting.model.bean.RentProvinceEntity;
import com.dorlano.intermediaryrenting.model.bean.RentXianEntity;
import com.dorlano.intermediaryrenting.presenter.MapContentRentContract;
import com.dorlano.intermediaryrenting.presenter.home.MapContentRentPresenter;
import com.dorlano.intermediaryrenting.ui.home.MapFindRoomActivity;
import com.dorlano.intermediaryrenting.ui.home.SecondProvinceActivity;
import com.dorlano.intermediaryrenting.ui.home.bean.RentXYEntity;

import java.util.List;

/**
 * 地图找房--二手房
 */

public class MapFindRoomContentSecondHouseFragment extends BaseFragment<MapContentRentPresenter> implements BaiduMap.OnMapLoadedCallback,MapContentRentContract.View {
    /**
     * Set from the TYPE_MAP int argument that the parent fragment supplies.
     */
    int isXiaLvPu;
    BaiduMap mBaiduMap;

    //控制地图放大缩小
    MapStatus ms;
    /**
     * Bound to R.id.bmapView by the view binding, which must happen before initEventAndData calls
     * getMap.
     */
    @BindView(R.id.bmapView)
    MapView mMapView;
    /**
     * Map centre as of the last finished gesture. addMidUI and addSmallUI draw only the points
     * that lie near it.
     */
    private double mLatitude;
    private double mLongitude;
    /**
     * Last result from the presenter, null until onSuccess. Its type field records which marker
     * tier is on the map, so the status listener can skip redrawing an unchanged BIG or INIT tier.
     */
    private RentXYEntity mRentXYEntity;
    private RentProvinceEntity mRentProvinceEntity;
    /**
     * Set by addBigUI to the entry that gets the orange bubble.
     */
    RentProvinceEntity.DataBean pData;

    private SensorManager mSensorManager; //传感器控制对象

    BitmapDescriptor mCurrentMarker;
    private MyLocationData locData;
    private float direction;
    private float mCurrentAccracy;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    private static final int accuracyCircleFillColor = 0xAAFFFF88;
    private static final int accuracyCircleStrokeColor = 0xAA00FF00;

    @Override
    protected void initEventAndData() {
        // getArguments must be non-null here. MapFindRoomFragment sets a Bundle holding TYPE_MAP
        // before adding this page.
        isXiaLvPu = getArguments().getInt(MapFindRoomActivity.TYPE_MAP);
        mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setOnMapLoadedCallback(this);
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        // Shows the device position in NORMAL mode with the direction arrow on and the default
        // icon, which the null argument selects.
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(mCurrentMode, true, null));

        // This builder is first animated with only overlook 0. It is reused further down once the
        // start target and zoom are set.
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.overlook(0);
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                App input = App.getInstance();
                double levelSmall = input.getLevelSmall();
                double levelMax = input.getLevelMax();
                double initial = input.getInitial();
                double levelMiddle = input.getLevelMiddle();

                // The centre is updated before the tier is chosen, so the proximity filters in
                // addMidUI and addSmallUI use the new position.
                mLatitude = mapStatus.target.latitude;
                mLongitude = mapStatus.target.longitude;
                Log.e("map", "latitude:" + mLatitude + " longitude:" + mLongitude);

                // Zoom changes that finish before onSuccess draw nothing. For example, with
                // levelSmall 11, levelMiddle 13 and levelMax 15: zoom 12 gives BIG, 14 gives MID,
                // 15 or more gives SMALL and 10 gives INIT.
                if (null != mRentXYEntity) {
                    // BIG and INIT redraw only when the tier changes, so panning inside those
                    // tiers keeps the existing markers.
                    if (mapStatus.zoom < levelMiddle && mapStatus.zoom >= levelSmall) {
                        if (mRentXYEntity.getType() != RentXYEntity.BIG_TYPE) {
                            mBaiduMap.clear();
                            mRentXYEntity.setType(RentXYEntity.BIG_TYPE);
                            addBigUI(mRentXYEntity);
                            Log.e("ZOOM：", "big");
                        }
                    } else if (mapStatus.zoom >= levelMax) {
                        mBaiduMap.clear();
                        mRentXYEntity.setType(RentXYEntity.SMALL_TYPE);
                        addSmallUI(mRentXYEntity);
                        Log.e("ZOOM：", "small");
                    } else if (mapStatus.zoom >= levelMiddle && mapStatus.zoom < levelMax) {
                        mBaiduMap.clear();
                        mRentXYEntity.setType(RentXYEntity.MID_TYPE);
                        Log.e("ZOOM：", "mid");
                        addMidUI(mRentXYEntity);
                    } else {
                        // Reached when no earlier range matched. The condition accepts any zoom
                        // below initial, or from initial up to levelSmall.
                        if (mapStatus.zoom < initial || (mapStatus.zoom >= initial && mapStatus.zoom < levelSmall)) {
                            if (mRentXYEntity.getType() != RentXYEntity.INIT_TYPE) {
                                mBaiduMap.clear();
                                mRentXYEntity.setType(RentXYEntity.INIT_TYPE);
                                addInitUi(mRentXYEntity);
                                Log.e("ZOOM：", "small");
                            }
                        }
                    }
                    Log.e("ZOOM：", "" + mapStatus.zoom);
                }


            }
        });
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        mBaiduMap.setMyLocationEnabled(true);

        // Marker clicks return true only for the big, init and small tiers, which consumes the
        // click.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Bundle extraInfo = marker.getExtraInfo();
                // Markers from addMidUI carry "mid", which no branch matches, so clicking them
                // falls through and returns false.
                String mapType = extraInfo.getString("MAP_TYPE");
                if (mapType.equals("big")) {
                    float x = extraInfo.getFloat("MAP_X");
                    float y = extraInfo.getFloat("MAP_Y");
                    // MAP_X holds latitude and MAP_Y longitude. Both were narrowed to float when
                    // stored, so the zoom target has only float precision.
                    LatLng llA = new LatLng(x, y);
                    App input = App.getInstance();
                    double levelMax = input.getLevelMax();
                    double initial = input.getInitial();

                    // Jumps straight to levelMax around the clicked bubble and draws the SMALL
                    // tier at once, without waiting for the status listener.
                    MapStatusUpdate u = MapStatusUpdateFactory
                            .newMapStatus(new MapStatus.Builder().target(llA).zoom((float) levelMax).build());
                    mBaiduMap.setMapStatus(u);
                    mBaiduMap.clear();
                    mRentXYEntity.setType(RentXYEntity.SMALL_TYPE);
                    addSmallUI(mRentXYEntity);
                    return true;
                } else if (mapType.equals("init")) {
                    if (mapType.equals("init")) {
                        float x = extraInfo.getFloat("MAP_X");
                        float y = extraInfo.getFloat("MAP_Y");
                        LatLng llA = new LatLng(x, y);
                        App input = App.getInstance();
                        double levelMax = input.getLevelMax();
                        double levelSmall = input.getLevelSmall();
                        double initial = input.getInitial();

                        MapStatusUpdate u = MapStatusUpdateFactory
                                .newMapStatus(new MapStatus.Builder().target(llA).zoom((float) ((float) levelSmall + 0.1)).build());
                        mBaiduMap.setMapStatus(u);
                        mBaiduMap.clear();
                        mRentXYEntity.setType(RentXYEntity.SMALL_TYPE);
                        addBigUI(mRentXYEntity);
                    }
                    return true;
                } else if (mapType.equals("small")) {
                    // TITLE_ID is the area name joined to the count text, as built in addSmallUI.
                    String titleId = extraInfo.getString("TITLE_ID");
                    int areaId = extraInfo.getInt("AREA_ID");
                    SecondProvinceActivity.gotoSecondHousingProvinceActivity(getContext(), null, titleId, areaId);
                    return true;
                }
                return false;
            }
        });
        // Requests a GPS-enabled fix every 1000 ms in bd09ll, the coordinate type used by Baidu
        // maps.
        mLocClient = new LocationClient(getContext());
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();
        // Fixed start point. The builder, still carrying overlook 0, is animated there at App's
        // initial zoom.
        LatLng llA = new LatLng(28.001341, 120.707054);
        App input = App.getInstance();
        double levelMax = input.getLevelMax();
        double levelSmall = input.getLevelSmall();
        double initial = input.getInitial();
        builder.target(llA).zoom(((float) initial));
        // 给地图设置状态
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        // The presenter hands its result back through onSuccess.
        mPresenter.loadData(2);
    }

    /**
     * Draws one mid-size bubble per RentHouseXYEntity entry that lies within 0.01 degrees of the
     * centre in both latitude and longitude, which is a square box, not a circle. For example,
     * with centre latitude 28.000, a point at 28.009 is kept and one at 28.011 is dropped.
     */
    private void addMidUI(RentXYEntity mRentXYEntity) {
        List<RentHouseXYEntity.DataBean> data = mRentXYEntity.getRentHouseXYEntity().getData();
        for (RentHouseXYEntity.DataBean pData : data) {
            if (Math.abs(mLatitude - pData.getLatitude()) <= 0.01
                    && Math.abs(mLongitude - pData.getLongitude()) <= 0.01) {
                View bM = LayoutInflater.from(getActivity()).inflate(R.layout.text_house_mid, null, false);
                TextView text = (TextView) bM.findViewById(R.id.text);
                text.setText(pData.getAreaName() + "|" + String.valueOf(pData.getCount()) + "套");
                LatLng llAss = new LatLng(pData.getLatitude(), pData.getLongitude());

                // Renders the inflated view into the marker bitmap. This local variable shadows
                // the field of the same name.
                BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromView(bM);
                Bundle bundle = new Bundle();
                bundle.putString("TITLE_ID", pData.getAreaName() + "|" + String.valueOf(pData.getCount()) + "套");
                bundle.putInt("AREA_ID", pData.getAreaId());
                bundle.putString("MAP_TYPE", "mid");
                OverlayOptions option = new MarkerOptions().position(llAss).icon(mCurrentMarker).zIndex(9).extraInfo(bundle);

                mBaiduMap.addOverlay(option);
            }
        }
    }

    /**
     * 小嘟嘟
     */
    @SuppressLint("WrongConstant")
    private void addSmallUI(RentXYEntity entityX) {
        // Works like addMidUI but uses the small layout, a tighter 0.006-degree box and MAP_TYPE
        // "small", whose click opens SecondProvinceActivity for that area.
        List<RentHouseXYEntity.DataBean> data = entityX.getRentHouseXYEntity().getData();

        for (RentHouseXYEntity.DataBean pDataX : data) {

            if (Math.abs(mLatitude - pDataX.getLatitude()) <= 0.006
                    && Math.abs(mLongitude - pDataX.getLongitude()) <= 0.006) {
                View v = LayoutInflater.from(getActivity()).inflate(R.layout.text_house, null, false);
                TextView text = (TextView) v.findViewById(R.id.text);
                text.setText(pDataX.getAreaName() + "|" + String.valueOf(pDataX.getCount()) + "套");
                LatLng llAssx = new LatLng(pDataX.getLatitude(), pDataX.getLongitude());

                BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromView(v);
                Bundle bundle = new Bundle();
                bundle.putString("TITLE_ID", pDataX.getAreaName() + "|" + String.valueOf(pDataX.getCount()) + "套");
                bundle.putInt("AREA_ID", pDataX.getAreaId());
                bundle.putString("MAP_TYPE", "small");
                OverlayOptions option = new MarkerOptions().position(llAssx).icon(mCurrentMarker).zIndex(9).extraInfo(bundle);

                mBaiduMap.addOverlay(option);
            }
        }
    }

    /**
     * 上嘟嘟
     */
    private void addBigUI(RentXYEntity entityX) {
        // Draws one bubble per RentProvinceEntity entry. The entry whose dictValue equals the
        // fixed name is held in pData and added after the loop with the orange layout. The
        // instanceof test makes a null dictValue compare as empty.
        List<RentProvinceEntity.DataBean> data = entityX.getRentProvinceEntity().getData();
        for (RentProvinceEntity.DataBean pDataX : data) {
            String pn = "";
            if (pDataX.getDictValue() instanceof String) {
                pn = pDataX.getDictValue();
            }
            if (pn.equals("下吕浦")) {
                pData = pDataX;
                continue;
            }
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.text_bubble, null, false);
            TextView text = (TextView) v.findViewById(R.id.text);
            text.setText(pDataX.getDictValue() + "\n" + String.valueOf(pDataX.getCount()));
            LatLng llAssx = new LatLng(pDataX.getLatitude(), pDataX.getLongitude());

            BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromView(v);
            Bundle bundle = new Bundle();
            bundle.putString("TITLE_ID", pDataX.getDictValue());
            bundle.putString("PROVINCE_ID", pDataX.getDictKey());
            bundle.putString("MAP_TYPE", "big");
            bundle.putFloat("MAP_X", (float) pDataX.getLatitude());
            bundle.putFloat("MAP_Y", (float) pDataX.getLongitude());
            OverlayOptions option = new MarkerOptions().position(llAssx).icon(mCurrentMarker).zIndex(9).extraInfo(bundle);

            mBaiduMap.addOverlay(option);
        }
        // Like the loop's markers, this one carries MAP_TYPE "big" plus the float coordinates that
        // a click zooms to.
        if (null != pData) {
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.text_bubble_orange, null, false);
            TextView text = (TextView) v.findViewById(R.id.text);
            text.setText(pData.getDictValue() + "\n" + String.valueOf(pData.getCount()));
            LatLng llAssx = new LatLng(pData.getLatitude(), pData.getLongitude());

            BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromView(v);
            Bundle bundle = new Bundle();
            bundle.putString("TITLE_ID", pData.getDictValue());
            bundle.putString("PROVINCE_ID", pData.getDictKey());
            bundle.putString("MAP_TYPE", "big");
            bundle.putFloat("MAP_X", (float) pData.getLatitude());
            bundle.putFloat("MAP_Y", (float) pData.getLongitude());
            OverlayOptions option = new MarkerOptions().position(llAssx).icon(mCurrentMarker).zIndex(9).extraInfo(bundle);

            mBaiduMap.addOverlay(option);
        }
    }

    private void initOverlay() {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.text_bubble, null, false);
        LatLng llAss = new LatLng(27.971725, 120.88775);

        BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromView(v);
        OverlayOptions option = new MarkerOptions().position(llAss).icon(mCurrentMarker).zIndex(9);

        mBaiduMap.addOverlay(option);
    }

    @Override
    public void onPause() {
        // The Baidu MapView must receive the host's lifecycle calls to pause and resume its
        // rendering.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Location updates are stopped before the map view is destroyed. The null checks cover a
        // fragment whose setup never ran.
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(myListener);
            mLocClient.stop();
        }
        // 释放地图资源
        if (mMapView != null) {
            mMapView.onDestroy();
        }

        super.onDestroy();
    }

    @Override
    public void onMapLoaded() {
        // Runs when the map has finished loading and animates to a fixed zoom of 9.0.
        ms = new MapStatus.Builder().zoom(9.0f).build();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
    }

    @Override
    protected void initInject() {
        // Sets mPresenter through the fragment component, which has to happen before
        // initEventAndData calls loadData.
        getFragmentComponent().inject(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_map_find_room_content;
    }

    //定位----------------------------------------------------------------------

    LocationClient mLocClient;

    /**
     * 定位监听函数
     */
    public MyLocationListenner myListener = new MyLocationListenner();
    private Double lastX = 0.0;
    private int mCurrentDirection = 0;
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    boolean isFirstLoc = true;
    public void addMarkers() {
    }
    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    //----------------------------------------------------------------------
    @Override
    public void onSuccess(RentXYEntity mRentXYEntity) {
        // Keeps the result for the status listener and marker clicks, then draws the first tier
        // without clearing the map.
        this.mRentXYEntity = mRentXYEntity;
        this.mRentProvinceEntity = mRentXYEntity.getRentProvinceEntity();
        addInitUi(mRentXYEntity);
    }

    private void addInitUi(RentXYEntity mRentXYEntity) {
        // Draws one bubble per RentXianEntity entry with MAP_TYPE "init". Clicking one zooms to
        // just above levelSmall and shows the BIG tier.
        List<RentXianEntity.DataBean> data = mRentXYEntity.getRentXianEntity().getData();
        for (RentXianEntity.DataBean pDataX : data) {

            View v = LayoutInflater.from(getActivity()).inflate(R.layout.text_bubble, null, false);
            TextView text = (TextView) v.findViewById(R.id.text);
            text.setText(pDataX.getDictValue() + "\n" + String.valueOf(pDataX.getCount()));
            LatLng llAssx = new LatLng(pDataX.getLatitude(), pDataX.getLongitude());

            BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromView(v);
            Bundle bundle = new Bundle();
            bundle.putString("TITLE_ID", pDataX.getDictValue());
            bundle.putString("PROVINCE_ID", pDataX.getDictKey());
            bundle.putString("MAP_TYPE", "init");
            bundle.putFloat("MAP_X", (float) pDataX.getLatitude());
            bundle.putFloat("MAP_Y", (float) pDataX.getLongitude());
            OverlayOptions option = new MarkerOptions().position(llAssx).icon(mCurrentMarker).zIndex(9).extraInfo(bundle);

            mBaiduMap.addOverlay(option);
        }
    }

}
