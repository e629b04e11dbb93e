/*
 * Centres the host activity's map view on a coordinate passed in the arguments and places a marker
 * icon there. Tapping the back text returns to the previous screen. The coordinate is read from
 * MAP_X and MAP_Y, with -1 as the fallback for each. x becomes the LatLng latitude and y the
 * longitude, since LatLng takes latitude first.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.base.SimpleFragment;

public class MapDetailFragment extends SimpleFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_map_detail;
    }

    @Override
    protected void initEventAndData() {
        changeStatusBarLightWhite();
        changeStatusBarLightWhite();

        Bundle arguments = getArguments();
        double x = arguments.getDouble("MAP_X", -1);
        double y = arguments.getDouble("MAP_Y", -1);
        Log.e("map", "x:" + x + "," + "y:" + y);
        // The map view is looked up in the activity's layout, not the fragment's, so the host must
        // contain the mv id or the next line throws NullPointerException.
        MapView mapView = getActivity().findViewById(R.id.mv);
        BaiduMap baiduMap = mapView.getMap();

        // Animates the camera to the point at zoom level 13 instead of jumping there.
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().target(new LatLng(x, y)).zoom(13.0f).build()));

        //在地图上标记位置
        LatLng sydneyLatLng = new LatLng(x, y);
        //显示图标
        BitmapDescriptor sydneyIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_marka);
        MarkerOptions sydneyOptions = new MarkerOptions().position(sydneyLatLng).icon(sydneyIcon);
        // Each run of initEventAndData adds another overlay; none are removed here.
        baiduMap.addOverlay(sydneyOptions);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            changeStatusBarLightWhite();
            changeStatusBarLightWhite();
        }
    }

    @OnClick(R.id.tv_back)
    public void onClick(View v) {
        // Requires the host activity to be a FragmentContainerActivity, otherwise the cast throws.
        FragmentContainerActivity containerActivity = (FragmentContainerActivity) getActivity();
        switch (v.getId()) {
            case R.id.tv_back:
                containerActivity.onBackPressed();
            default:
                break;
        }
    }
}
