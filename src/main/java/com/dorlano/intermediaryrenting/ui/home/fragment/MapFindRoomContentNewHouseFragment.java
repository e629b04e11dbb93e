/*
 * Shows new-house data as Baidu map markers in four layers picked by zoom level, and moves between
 * the layers as the user zooms or taps. initEventAndData sets up the map, its listeners and a
 * location client, then asks the presenter for data. onSuccess keeps the returned NewXYEntity in
 * mRentXYEntity and draws the init layer. The status-change listener compares each final zoom with
 * thresholds held by App, and on a band change clears the map and redraws through addInitUi,
 * addBigUI, addMidUI or addSmallUI. Marker taps read the MAP_TYPE string stored in each marker's
 * extra Bundle to zoom in to a deeper layer or to open the area detail screen.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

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
import com.dorlano.intermediaryrenting.model.bean.NewHouseXYEntity;
import com.dorlano.intermediaryrenting.model.bean.NewHouseXianEntity;
import com.dorlano.intermediaryrenting.model.bean.RentProvinceEntity;
import com.dorlano.intermediaryrenting.presenter.home.MapContentNewHousePresenter;
import com.dorlano.intermediaryrenting.presenter.setting.MapContentNewHouseContract;
import com.dorlano.intermediaryrenting.ui.home.AreaDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.MapFindRoomActivity;
import com.dorlano.intermediaryrenting.ui.home.bean.NewXYEntity;
import com.dorlano.intermediaryrenting.ui.home.bean.RentXYEntity;

import java.util.List;

public class MapFindRoomContentNewHouseFragment extends BaseFragment<MapContentNewHousePresenter> implements BaiduMap.OnMapLoadedCallback, MapContentNewHouseContract.View {

    @BindView(R.id.bmapView)
    MapView mMapView;

    BaiduMap mBaiduMap;
    MapStatus ms;

    /**
     * Registered with mLocClient in initEventAndData and unregistered in onDestroy; both callbacks
     * are empty, so location fixes reach no other code here.
     */
    public MyLocationListenner myListener = new MyLocationListenner();
    /**
     * Null until onSuccess runs, and the zoom listener does nothing while it is null. Its type
     * records which layer is on the map, so the layer is rebuilt only when that type changes.
     */
    private NewXYEntity mRentXYEntity;

    // 定位相关
    LocationClient mLocClient;

    BitmapDescriptor mCurrentMarker;
    private RentProvinceEntity mRentProvinceEntity;
    /**
     * Set by addBigUI to the province item whose dictValue equals the fixed literal. It is not
     * reset between calls, so it keeps the last match even if newer data lacks one.
     */
    RentProvinceEntity.DataBean pData;


    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {

        }

        public void onReceivePoi(BDLocation poiLocation) {

        }
    }


    @Override
    protected void initEventAndData() {
        // Read from the fragment arguments, so getArguments() must not be null. The value 1 makes
        // addBigUI draw only the pData marker.
        isXiaLvPu = getArguments().getInt(MapFindRoomActivity.TYPE_MAP);
        mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);

        mBaiduMap = mMapView.getMap();
        // onMapLoaded animates to zoom 9 once the map is ready.
        mBaiduMap.setOnMapLoadedCallback(this);

        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(mCurrentMode, true, null));
        // The builder is reused further down, where a target and zoom are added, so the later
        // animation also carries overlook 0.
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
                App instance = App.getInstance();
                double levelSmall = instance.getLevelSmall();
                double levelMax = instance.getLevelMax();
                double initial = instance.getInitial();
                double levelMiddle = instance.getLevelMiddle();
                if (mRentXYEntity != null) {
                    // Zoom bands, shown with thresholds levelSmall 10, levelMiddle 12 and levelMax
                    // 14: zoom 11 gives BIG_TYPE, 15 gives SMALL_TYPE, 13 gives MID_TYPE and 9
                    // gives INIT_TYPE. With ordered thresholds, the last branch catches every zoom
                    // below levelSmall.
                    if (mapStatus.zoom < levelMiddle && mapStatus.zoom >= levelSmall) {
                        // Redrawing only on a type change means panning or small zooms inside one
                        // band keep the current markers.
                        if (mRentXYEntity.getType() != RentXYEntity.BIG_TYPE) {
                            // clear removes every overlay, including markers from the previous
                            // layer, before the new layer is added.
                            mBaiduMap.clear();
                            mRentXYEntity.setType(RentXYEntity.BIG_TYPE);
                            addBigUI(mRentXYEntity);
                            Log.e("ZOOM：", "big");
                        }
                    } else if (mapStatus.zoom >= levelMax) {
                        if (mRentXYEntity.getType() != RentXYEntity.SMALL_TYPE) {
                            mBaiduMap.clear();
                            mRentXYEntity.setType(RentXYEntity.SMALL_TYPE);
                            addSmallUI(mRentXYEntity);

                        }
                    } else if (mapStatus.zoom >= levelMiddle && mapStatus.zoom < levelMax) {
                        if (mRentXYEntity.getType() != RentXYEntity.MID_TYPE) {
                            mBaiduMap.clear();
                            mRentXYEntity.setType(RentXYEntity.MID_TYPE);
                            addMidUI(mRentXYEntity);
                        }
                    } else if (mapStatus.zoom < initial || (mapStatus.zoom >= initial && mapStatus.zoom < levelSmall)) {
                        if (mRentXYEntity.getType() != RentXYEntity.INIT_TYPE) {
                            mBaiduMap.clear();
                            mRentXYEntity.setType(RentXYEntity.INIT_TYPE);
                            addInitUi(mRentXYEntity);
                            Log.e("ZOOM：", "small");
                        }
                    }
                    // Logs every finished status change once data is loaded, whether or not a
                    // redraw happened.
                    Log.e("ZOOM：", "" + mapStatus.zoom);
                }
            }
        });
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        mBaiduMap.setMyLocationEnabled(true);

        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Markers from the four add methods carry MAP_TYPE, and big and init markers also
                // carry MAP_X (latitude) and MAP_Y (longitude), stored as floats.
                Bundle extraInfo = marker.getExtraInfo();
                String mapType = extraInfo.getString("MAP_TYPE");
                // Jumps to levelMax, which lies in the SMALL band. Setting SMALL_TYPE before the
                // redraw lets the status-change listener see a matching type and skip a second
                // rebuild.
                if (mapType.equals("big")) {
                    float latitude = extraInfo.getFloat("MAP_X");
                    float longitude = extraInfo.getFloat("MAP_Y");
                    LatLng point = new LatLng(latitude, longitude);
                    double initial = App.getInstance().getInitial();
                    double levelMax = App.getInstance().getLevelMax();
                    MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).zoom((float) levelMax).build());//根据经纬度更改对应地图的中心点
                    mBaiduMap.setMapStatus(mapStatusUpdate);
                    mBaiduMap.clear();
                    mRentXYEntity.setType(RentXYEntity.SMALL_TYPE);
                    addSmallUI(mRentXYEntity);
                    return true;
                }
                // Small markers open the detail screen for their AREA_ID. Mid markers match none
                // of these branches and fall through to return false.
                if (mapType.equals("small")) {
                    String title_ID = extraInfo.getString("TITLE_ID");
                    int areaId = extraInfo.getInt("AREA_ID");
                    AreaDetailActivity.gotoAreaDetailActivity(getContext(), areaId);
                    return true;
                }
                if (mapType.equals("init")) {
                    if (mapType.equals("init")) {
                        float latitude = extraInfo.getFloat("MAP_X");
                        float longitude = extraInfo.getFloat("MAP_Y");
                        LatLng point = new LatLng(latitude, longitude);
                        double levelMax = App.getInstance().getLevelMax();
                        double levelSmall = App.getInstance().getLevelSmall();
                        double initial = App.getInstance().getInitial();
                        // Zooms to levelSmall + 0.1 (for example 10 becomes 10.1), just inside the
                        // BIG band as long as levelMiddle lies above it. BIG_TYPE is set first so
                        // the listener does not redraw again.
                        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).zoom((float) ((float) levelSmall + 0.1)).build());//根据经纬度更改对应地图的中心点
                        mBaiduMap.setMapStatus(mapStatusUpdate);
                        mBaiduMap.clear();
                        mRentXYEntity.setType(RentXYEntity.BIG_TYPE);
                        addBigUI(mRentXYEntity);
                    }
                    return true;
                }

                return false;
            }
        });


        // 定位初始化
        mLocClient = new LocationClient(getContext());
        // Requests GPS fixes in bd09ll coordinates every 1000 ms.
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();

        // Fixed starting centre; the zoom comes from App.getInitial() and the overlook from the
        // earlier builder call.
        LatLng ll = new LatLng(28.001341,
                120.707054);
        double initial = App.getInstance().getInitial();
        builder.target(ll).zoom((float) (initial));
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        // The loaded NewXYEntity is delivered to this view's onSuccess.
        mPresenter.loadData(1);
    }

    /**
     * Draws one marker per NewHouseXYEntity item, using the text_house_mid layout as inflated, and
     * tags it "mid" together with its area name and id.
     */
    private void addMidUI(NewXYEntity rentXYEntity) {
        List<NewHouseXYEntity.DataBean> data = rentXYEntity.getNewHouseXYEntity().getData();
        for (NewHouseXYEntity.DataBean item : data) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.text_house_mid, null, false);
            TextView textView = view.findViewById(R.id.text);

            LatLng point = new LatLng(item.getLatitude(), item.getLongitude());
// 构建Marker图标
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromView(view);
// 构建MarkerOption，用于在地图上添加Marker
            Bundle bundle = new Bundle();
            bundle.putString("TITLE_ID", item.getAreaName());
            bundle.putInt("AREA_ID", item.getAreaId());
            bundle.putString("MAP_TYPE", "mid");
            OverlayOptions option = new MarkerOptions()
                    .position(point)
                    .icon(bitmap).zIndex(9).extraInfo(bundle);
// 在地图上添加Marker，并显示
            mBaiduMap.addOverlay(option);

        }
    }

    /**
     * Uses the same item list as addMidUI, but labels each marker with the area name and tags it
     * "small", so a tap opens the area detail screen by AREA_ID.
     */
    private void addSmallUI(NewXYEntity rentXYEntity) {
        List<NewHouseXYEntity.DataBean> data = rentXYEntity.getNewHouseXYEntity().getData();
        for (NewHouseXYEntity.DataBean item : data) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.text_house, null, false);
            TextView textView = view.findViewById(R.id.text);
            textView.setText(item.getAreaName());

            LatLng point = new LatLng(item.getLatitude(), item.getLongitude());
// 构建Marker图标
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromView(view);
// 构建MarkerOption，用于在地图上添加Marker
            Bundle bundle = new Bundle();
            bundle.putString("TITLE_ID", item.getAreaName());
            bundle.putInt("AREA_ID", item.getAreaId());
            bundle.putString("MAP_TYPE", "small");
            OverlayOptions option = new MarkerOptions()
                    .position(point)
                    .icon(bitmap).zIndex(9).extraInfo(bundle);
// 在地图上添加Marker，并显示
            mBaiduMap.addOverlay(option);

        }

    }

    /**
     * Draws the province list as "name\ncount" bubbles tagged "big" with their coordinates. The
     * item matching the literal is held back in pData and drawn last with the orange bubble; when
     * isXiaLvPu is 1, only that marker appears.
     */
    private void addBigUI(NewXYEntity rentXYEntity) {

        List<RentProvinceEntity.DataBean> data = rentXYEntity.getRentProvinceEntity().getData();
        for (RentProvinceEntity.DataBean item : data) {
            // continue keeps the held-back item from also getting a normal bubble in this loop.
            if (item.getDictValue().equals("下吕浦")) {
                pData = item;
                continue;
            }
            if (isXiaLvPu == 1) {
                continue;
            }

            View view = LayoutInflater.from(getActivity()).inflate(R.layout.text_bubble, null, false);
            TextView textView = view.findViewById(R.id.text);
            textView.setText(item.getDictValue() + "\n" + String.valueOf(item.getCount()));
            LatLng point = new LatLng(item.getLatitude(), item.getLongitude());
// 构建Marker图标
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromView(view);
// 构建MarkerOption，用于在地图上添加Marker
            Bundle bundle = new Bundle();
            bundle.putString("TITLE_ID", item.getDictValue());
            bundle.putString("PROVINCE_ID", item.getDictKey());
            bundle.putString("MAP_TYPE", "big");
            bundle.putFloat("MAP_X", (float) item.getLatitude());
            bundle.putFloat("MAP_Y", (float) item.getLongitude());
            OverlayOptions option = new MarkerOptions()
                    .position(point)
                    .icon(bitmap).zIndex(9).extraInfo(bundle);
// 在地图上添加Marker，并显示
            mBaiduMap.addOverlay(option);
        }

        // Draws the saved item even if the current data no longer contains it, because pData keeps
        // its earlier value.
        if (pData != null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.text_bubble_orange, null, false);
            TextView textView = view.findViewById(R.id.text);
            textView.setText(pData.getDictValue() + "\n" + String.valueOf(pData.getCount()));
            LatLng point = new LatLng(pData.getLatitude(), pData.getLongitude());
// 构建Marker图标
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromView(view);
// 构建MarkerOption，用于在地图上添加Marker
            Bundle bundle = new Bundle();
            bundle.putString("TITLE_ID", pData.getDictValue());
            bundle.putString("PROVINCE_ID", pData.getDictKey());
            bundle.putString("MAP_TYPE", "big");
            bundle.putFloat("MAP_X", (float) pData.getLatitude());
            bundle.putFloat("MAP_Y", (float) pData.getLongitude());
            OverlayOptions option = new MarkerOptions()
                    .position(point)
                    .icon(bitmap).zIndex(9).extraInfo(bundle);
// 在地图上添加Marker，并显示
            mBaiduMap.addOverlay(option);

        }


    }

    /**
     * Adds one empty text_bubble marker at a fixed point with no extra Bundle.
     */
    private void initOverlay() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.text_bubble, null, false);
        LatLng point = new LatLng(27.971725,
                120.88775);
// 构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromView(view);
// 构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap).zIndex(9);
// 在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);
    }

    @Override
    public void onPause() {
        // MapView的生命周期与Activity同步，当activity挂起时需调用MapView.onPause()
        mMapView.onPause();
        super.onPause();


    }

    @Override
    public void onResume() {
        // MapView的生命周期与Activity同步，当activity恢复时需调MapView.onResume()
        mMapView.onResume();
        super.onResume();
    }

    /**
     * Unregisters and stops location updates before the map view is destroyed. The null checks
     * cover the case where initEventAndData or view binding never ran.
     */
    @Override
    public void onDestroy() {
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(myListener);
            mLocClient.stop();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();

    }


    /**
     * This animation ends in onMapStatusChangeFinish, which picks a layer only if data has already
     * arrived.
     */
    @Override
    public void onMapLoaded() {
// 构造缩放级别
        ms = new MapStatus.Builder().zoom(9).build();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));


    }

    @Override
    protected void initInject() {
        // Gets mPresenter filled through the fragment component before the presenter is used in
        // initEventAndData.
        getFragmentComponent().inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_map_find_room_content;
    }

    private SensorManager mSensorManager;
    private MyLocationData locData;
    private float mCurrentAccracy;
    private float direction;
    private Double lastX = 0.0;
    private int mCurrentDirection = 0;
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    boolean isFirstLoc = true;// 是否首次定位

    private static final int accuracyCircleFillColor = 0xAAFFFF88;
    private static final int accuracyCircleStrokeColor = 0xAA00FF00;
    /**
     * Copied from the TYPE_MAP argument in initEventAndData and read by addBigUI.
     */
    int isXiaLvPu;

    /**
     * Keeps the entity for later zoom and tap redraws and draws the init layer directly, without
     * clearing the map first.
     */
    @Override
    public void onSuccess(NewXYEntity rentXYEntity) {
        mRentXYEntity = rentXYEntity;
        mRentProvinceEntity = rentXYEntity.getRentProvinceEntity();

        addInitUi(rentXYEntity);
    }

    /**
     * Draws one "name\ncount" bubble per NewHouseXianEntity item, tagged "init" with its
     * coordinates so that a tap zooms to the BIG band at that point.
     */
    private void addInitUi(NewXYEntity rentXYEntity) {
        List<NewHouseXianEntity.DataBean> data = rentXYEntity.getNewHouseXianEntity().getData();
        for (NewHouseXianEntity.DataBean item : data) {


            View view = LayoutInflater.from(getActivity()).inflate(R.layout.text_bubble, null, false);
            TextView textView = view.findViewById(R.id.text);
            textView.setText(item.getDictValue() + "\n" + String.valueOf(item.getCount()));
            LatLng point = new LatLng(item.getLatitude(), item.getLongitude());
// 构建Marker图标
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromView(view);
// 构建MarkerOption，用于在地图上添加Marker
            Bundle bundle = new Bundle();
            bundle.putString("TITLE_ID", item.getDictValue());
            bundle.putString("PROVINCE_ID", item.getDictKey());
            bundle.putString("MAP_TYPE", "init");
            bundle.putFloat("MAP_X", (float) item.getLatitude());
            bundle.putFloat("MAP_Y", (float) item.getLongitude());
            OverlayOptions option = new MarkerOptions()
                    .position(point)
                    .icon(bitmap).zIndex(9).extraInfo(bundle);
// 在地图上添加Marker，并显示
            mBaiduMap.addOverlay(option);
        }
    }

    public void addMarkers() {

    }


}
