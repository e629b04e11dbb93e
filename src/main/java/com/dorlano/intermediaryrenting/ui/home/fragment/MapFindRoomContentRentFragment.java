/*
 * Shows rental listings as marker layers on a Baidu map and swaps the layer as the user zooms or
 * taps a marker. initEventAndData wires the map, the zoom and marker-click listeners and a
 * location client, centers the view, and then asks the presenter to load data; onSuccess stores
 * the RentXYEntity and draws the RentXianEntity layer. The zoom listener and the click listener
 * share mRentXYEntity, whose type records which layer is on screen, and each layer change clears
 * every overlay before adding the new markers. Each marker these methods add carries a Bundle
 * whose MAP_TYPE tells the click listener whether to zoom in or open the province listing.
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
import com.dorlano.intermediaryrenting.model.bean.RentHouseXYEntity;
import com.dorlano.intermediaryrenting.model.bean.RentProvinceEntity;
import com.dorlano.intermediaryrenting.model.bean.RentXianEntity;
import com.dorlano.intermediaryrenting.presenter.MapContentRentContract;
import com.dorlano.intermediaryrenting.presenter.home.MapContentRentPresenter;
import com.dorlano.intermediaryrenting.ui.home.MapFindRoomActivity;
import com.dorlano.intermediaryrenting.ui.home.RentProvinceActivity;
import com.dorlano.intermediaryrenting.ui.home.bean.RentXYEntity;

/**
 * Implements the presenter contract's view so that loaded data can be handed to onSuccess, and the
 * map-loaded callback so that the zoom can be set once the map is ready.
 */
public class MapFindRoomContentRentFragment extends BaseFragment<MapContentRentPresenter> implements BaiduMap.OnMapLoadedCallback, MapContentRentContract.View {

    private MyLocationConfiguration.LocationMode mCurrentMode;
    BitmapDescriptor mCurrentMarker;
    private static final int accuracyCircleFillColor = 0xAAFFFF88;
    private static final int accuracyCircleStrokeColor = 0xAA00FF00;
    private SensorManager mSensorManager;
    private Double lastX = 0.0;

    private int mCurrentDirection = 0;

    int isXiaLvPu;

    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    private float mCurrentAccracy;

    @BindView(R.id.bmapView)
    MapView mMapView;
    BaiduMap mBaiduMap;

    boolean isFirstLoc = true;
    private MyLocationData locData;
    private float direction;
    LocationClient mLocClient;
    public MyLocationListenner myListener = new MyLocationListenner();

    private RentProvinceEntity mRentProvinceEntity;
    /**
     * Null until onSuccess runs, and the zoom listener does nothing while it is null. Its type
     * field names the layer now drawn, so a layer is rebuilt only when the zoom moves into another
     * band.
     */
    private RentXYEntity mRentXYEntity;
    MapStatus ms;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_map_find_room_content;
    }

    @Override
    protected void initEventAndData() {
        // The fragment must be created with an arguments Bundle, or getArguments() returns null
        // and this line throws.
        isXiaLvPu = getArguments().getInt(MapFindRoomActivity.TYPE_MAP);
        mSensorManager = (SensorManager)getActivity().getSystemService(Context.SENSOR_SERVICE);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setOnMapLoadedCallback(this);

        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        // NORMAL mode with a null icon keeps the SDK's default location marker, which follows the
        // map rather than recentering it.
        mBaiduMap
                .setMyLocationConfigeration(new MyLocationConfiguration(
                        mCurrentMode, true, null));
        MapStatus.Builder builder = new MapStatus.Builder();
        // The same builder is reused below with a target and zoom, so the flat overlook set here
        // also applies to the later animation.
        builder.overlook(0);

        // Swap the marker layer whenever the zoom level crosses into another range
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {

                App app = App.getInstance();

                // The thresholds are read from App on every finished gesture, so new values take
                // effect on the next zoom or pan.
                double SMALL_ZOOM = app.getLevelSmall();
                double BIG_ZOOM = app.getLevelMax();
                double INIT_ZOOM = app.getInitial();
                double MIDDLE_ZOOM = app.getLevelMiddle();

                // The branches map zoom to a layer: [SMALL, MIDDLE) draws RentProvinceEntity
                // bubbles (BIG_TYPE), [MIDDLE, BIG) and at or above BIG draw RentHouseXYEntity
                // markers (MID_TYPE and SMALL_TYPE), and below SMALL draws RentXianEntity bubbles.
                // For example, with small 11, middle 13 and big 15, zoom 12 gives BIG_TYPE, 14
                // gives MID_TYPE, 15.5 gives SMALL_TYPE and 10 gives INIT_TYPE.
                if (mRentXYEntity != null) {
                    if (mapStatus.zoom < MIDDLE_ZOOM && mapStatus.zoom >= SMALL_ZOOM) {
                        // The type check keeps the current markers while panning inside one band,
                        // instead of clearing and re-inflating them on every gesture.
                        if (mRentXYEntity.getType() != RentXYEntity.BIG_TYPE) {
                            mBaiduMap.clear();
                            mRentXYEntity.setType(RentXYEntity.BIG_TYPE);
                            addBigUI(mRentXYEntity);
                            Log.e("ZOOM\uff1a", "big");
                        }
                    } else if (mapStatus.zoom >= BIG_ZOOM) {

                        if (mRentXYEntity.getType() != RentXYEntity.SMALL_TYPE) {
                            mBaiduMap.clear();
                            mRentXYEntity.setType(RentXYEntity.SMALL_TYPE);
                            addSmallUI(mRentXYEntity);
                        }
                    } else if (mapStatus.zoom >= MIDDLE_ZOOM && mapStatus.zoom < BIG_ZOOM) {
                        if (mRentXYEntity.getType() != RentXYEntity.MID_TYPE) {
                            mBaiduMap.clear();
                            mRentXYEntity.setType(RentXYEntity.MID_TYPE);
                            addMidUI(mRentXYEntity);
                        }
                    } else if ((mapStatus.zoom >= INIT_ZOOM && mapStatus.zoom < SMALL_ZOOM) || mapStatus.zoom < INIT_ZOOM) {
                        if (mRentXYEntity.getType() != RentXYEntity.INIT_TYPE) {
                            mBaiduMap.clear();
                            mRentXYEntity.setType(RentXYEntity.INIT_TYPE);
                            addInitUi(mRentXYEntity);
                            Log.e("ZOOM\uff1a", "small");
                        }
                    }
                    Log.e("ZOOM\uff1a", mapStatus.zoom + "");
                }

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }
        });

        // This first animation only sets the overlook; the target and zoom come from the second
        // animation further down.
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        mBaiduMap.setMyLocationEnabled(true);

        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Bundle bundle = marker.getExtraInfo();

                // MAP_TYPE is the string the add*UI methods put in each marker's Bundle, and it
                // selects the action below.
                String type = bundle.getString("MAP_TYPE");
                if (type.equals("big")) {
                    float x_point = bundle.getFloat("MAP_X");
                    float y_point = bundle.getFloat("MAP_Y");

                    // MAP_X holds the latitude and MAP_Y the longitude, both stored as floats, so
                    // the jump target is rounded to float precision.
                    LatLng ll = new LatLng(x_point, y_point);
                    MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                            .target(ll).zoom((float) App.getInstance().getLevelMax()).build());
                    mBaiduMap.setMapStatus(u);
                    // The type is set before the redraw so that the zoom listener, which finds
                    // SMALL_TYPE at the new maximum zoom, leaves these markers in place.
                    mBaiduMap.clear();
                    mRentXYEntity.setType(RentXYEntity.SMALL_TYPE);
                    addSmallUI(mRentXYEntity);
                    return true;
                } else if (type.equals("init")) {
                    if (type.equals("init")) {
                        float x_point = bundle.getFloat("MAP_X");
                        float y_point = bundle.getFloat("MAP_Y");
                        LatLng ll = new LatLng(x_point, y_point);
                        // Zoom just past the small level so the district layer is shown
                        MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                                .target(ll).zoom((float) ((float) App.getInstance()
                                        .getLevelSmall() + 0.1)).build());
                        mBaiduMap.setMapStatus(u);
                        mBaiduMap.clear();
                        // The zoom is SMALL + 0.1; for example, with small 11 and middle 13 it
                        // lands at 11.1, which is inside [SMALL, MIDDLE), so BIG_TYPE matches the
                        // band the zoom listener computes.
                        mRentXYEntity.setType(RentXYEntity.BIG_TYPE);
                        addBigUI(mRentXYEntity);
                    }

                    return true;
                } else if (type.equals("small")) {
                    String title = bundle.getString("TITLE_ID");
                    int areaId = bundle.getInt("AREA_ID");
                    // The Bundle's TITLE_ID and AREA_ID, set by addSmallUI, identify the area for
                    // the province listing screen; the second argument is passed as null.
                    RentProvinceActivity.gotoRentHousingProvinceActivity(getContext(),
                            null, title, areaId);
                    return true;
                }
                // Markers of type "mid", and any other type, are not handled here and return
                // false.
                return false;
            }
        });

        // Location is requested from GPS in bd09ll coordinates, the system the Baidu map uses,
        // every 1000 ms; the client runs from here until onDestroy stops it.
        mLocClient = new LocationClient(getContext());
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();

        // The map starts at this fixed point with App's initial zoom, animated through the builder
        // that already has overlook 0.
        LatLng point1 = new LatLng(28.001341, 120.707054);

        double initial = App.getInstance().getInitial();
        builder.target(point1).zoom((float) initial);
        MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(builder.build());
        mBaiduMap.animateMapStatus(msu);

        // Markers appear only after onSuccess supplies mRentXYEntity; until then the map shows no
        // listing layer.
        mPresenter.loadData(1);
    }

    public void addMarkers() {
    }

    /**
     * Draws one marker per RentHouseXYEntity entry, labeled with the area name, a "|" and the
     * count. Its Bundle has TITLE_ID and AREA_ID but no coordinates, and its "mid" type is not
     * handled by the click listener.
     */
    private void addMidUI(RentXYEntity rentXYEntity) {
        for (RentHouseXYEntity.DataBean xYBean : rentXYEntity.getRentHouseXYEntity().getData()) {

            // The view is inflated without a parent, and BitmapDescriptorFactory.fromView renders
            // it into the marker icon.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.text_house_mid,
                    null, false);
            TextView textView = view.findViewById(R.id.text);
            textView.setText(xYBean.getAreaName() + "|" + String.valueOf(xYBean.getCount()) + "\u5957");
            LatLng currtLatLng = new LatLng((double) xYBean.getLatitude(),
                    (double) xYBean.getLongitude());
            BitmapDescriptor bitmap = com.baidu.mapapi.map.BitmapDescriptorFactory
                    .fromView(view);
            Bundle bundle = new Bundle();
            bundle.putString("TITLE_ID", xYBean.getAreaName()
                    + "|" + String.valueOf(xYBean.getCount()) + "\u5957");
            bundle.putInt("AREA_ID", xYBean.getAreaId());
            bundle.putString("MAP_TYPE", "mid");

            OverlayOptions option = new MarkerOptions()
                    .position(currtLatLng).icon(bitmap)
                    .zIndex(9)
                    .extraInfo(bundle);
            mBaiduMap.addOverlay(option);

        }

    }

    /**
     * Uses the same RentHouseXYEntity data as addMidUI but with the text_house layout. The "small"
     * MAP_TYPE makes a tap open the province listing with this marker's TITLE_ID and AREA_ID.
     */
    private void addSmallUI(RentXYEntity rentXYEntity) {
        for (RentHouseXYEntity.DataBean xYBean : rentXYEntity.getRentHouseXYEntity().getData()) {

            View view = LayoutInflater.from(getActivity()).inflate(R.layout.text_house,
                    null, false);
            TextView textView = view.findViewById(R.id.text);
            textView.setText(xYBean.getAreaName() + "|" + String.valueOf(xYBean.getCount()) + "\u5957");
            LatLng currtLatLng = new LatLng((double) xYBean.getLatitude(), (double) xYBean.getLongitude());
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);

            Bundle bundle = new Bundle();
            bundle.putString("TITLE_ID", xYBean.getAreaName()
                    + "|" + String.valueOf(xYBean.getCount()) + "\u5957");
            bundle.putInt("AREA_ID", xYBean.getAreaId());
            bundle.putString("MAP_TYPE", "small");

            OverlayOptions option = new MarkerOptions()
                    .position(currtLatLng).icon(bitmap)
                    .zIndex(9).extraInfo(bundle);
            mBaiduMap.addOverlay(option);

        }

    }

    RentProvinceEntity.DataBean pData;

    /**
     * Draws one bubble per RentProvinceEntity entry with its name and count on two lines. Each
     * Bundle stores the coordinates under MAP_X and MAP_Y so that a tap can zoom to that point at
     * the maximum level.
     */
    private void addBigUI(RentXYEntity rentXYEntity) {
        for (RentProvinceEntity.DataBean xYBean : rentXYEntity.getRentProvinceEntity().getData()) {

            // This district is drawn last with the orange bubble
            if (xYBean.getDictValue().equals("\u4e0b\u5415\u6d66")) {
                pData = xYBean;
                continue;
            }

            View view = LayoutInflater.from(getActivity()).inflate(R.layout.text_bubble,
                    null, false);
            TextView textView = view.findViewById(R.id.text);
            textView.setText(xYBean.getDictValue() + "\n" + String.valueOf(xYBean.getCount()));

            LatLng currtLatLng = new LatLng((double) xYBean.getLatitude(), (double) xYBean.getLongitude());
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);

            Bundle bundle = new Bundle();
            bundle.putString("TITLE_ID", xYBean.getDictValue());
            bundle.putString("PROVINCE_ID", xYBean.getDictKey());
            bundle.putString("MAP_TYPE", "big");
            // Latitude and longitude are narrowed to float because the click listener reads them
            // back with getFloat.
            bundle.putFloat("MAP_X", (float) xYBean.getLatitude());
            bundle.putFloat("MAP_Y", (float) xYBean.getLongitude());

            OverlayOptions option = new MarkerOptions()
                    .position(currtLatLng).icon(bitmap).zIndex(9).extraInfo(bundle);
            mBaiduMap.addOverlay(option);

        }
        // The matched entry is drawn after the loop with the orange layout but otherwise gets the
        // same Bundle and "big" type as the others.
        if (pData != null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.text_bubble_orange,
                    null, false);
            TextView textView = view.findViewById(R.id.text);
            textView.setText(pData.getDictValue() + "\n" + String.valueOf(pData.getCount()));

            LatLng currtLatLng = new LatLng((double) pData.getLatitude(),
                    (double) pData.getLongitude());
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);

            Bundle bundle = new Bundle();
            bundle.putString("TITLE_ID", pData.getDictValue());
            bundle.putString("PROVINCE_ID", pData.getDictKey());
            bundle.putString("MAP_TYPE", "big");
            bundle.putFloat("MAP_X", (float) pData.getLatitude());
            bundle.putFloat("MAP_Y", (float) pData.getLongitude());

            OverlayOptions options = new MarkerOptions()
                    .position(currtLatLng).icon(bitmap).zIndex(9).extraInfo(bundle);
            mBaiduMap.addOverlay(options);
        }
    }

    @Override
    public void onPause() {
        // The map view is paused and resumed together with the fragment so that it follows the
        // fragment's lifecycle.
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
        // The null checks cover a fragment that is destroyed before initEventAndData has created
        // the client or bound the view; the listener is unregistered before the client stops.
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(myListener);
            mLocClient.stop();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onMapLoaded() {
        // Once the map reports it has loaded, it animates to zoom level 9, which replaces the
        // initial zoom requested during setup.
        ms = new MapStatus.Builder().zoom(9).build();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
    }

    /**
     * Location SDK listener.
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    private void initOverlay() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.text_bubble,
                null, false);

        LatLng currtLatLng = new LatLng(27.971725, 120.88775);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);

        OverlayOptions option = new MarkerOptions()
                .position(currtLatLng)
                .icon(bitmap)
                .zIndex(9);
        mBaiduMap.addOverlay(option);

    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onSuccess(RentXYEntity rentXYEntity) {
        // Both the full entity and its province part are kept, because later zoom changes and taps
        // redraw layers from this same object.
        mRentXYEntity = rentXYEntity;
        RentProvinceEntity provinceEntity = rentXYEntity.getRentProvinceEntity();
        mRentProvinceEntity = provinceEntity;
        addInitUi(rentXYEntity);
    }

    /**
     * Draws one bubble per RentXianEntity entry with its name and count. Each marker has the
     * "init" type and float coordinates, so a tap zooms just past the small level and shows the
     * province layer.
     */
    private void addInitUi(RentXYEntity rentXYEntity) {
        for (RentXianEntity.DataBean xianEntity : rentXYEntity.getRentXianEntity().getData()) {

            View view = LayoutInflater.from(getActivity()).inflate(R.layout.text_bubble,
                    null, false);
            TextView textView = view.findViewById(R.id.text);
            textView.setText(xianEntity.getDictValue() + "\n" + String.valueOf(xianEntity.getCount()));

            LatLng currtLatLng = new LatLng((double) xianEntity.getLatitude(),
                    (double) xianEntity.getLongitude());
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);

            Bundle bundle = new Bundle();
            bundle.putString("TITLE_ID", xianEntity.getDictValue());
            bundle.putString("PROVINCE_ID", xianEntity.getDictKey());
            bundle.putString("MAP_TYPE", "init");
            bundle.putFloat("MAP_X", (float) xianEntity.getLatitude());
            bundle.putFloat("MAP_Y", (float) xianEntity.getLongitude());

            OverlayOptions option = new MarkerOptions()
                    .position(currtLatLng)
                    .icon(bitmap)
                    .zIndex(9)
                    .extraInfo(bundle);
            mBaiduMap.addOverlay(option);

        }
    }
}
