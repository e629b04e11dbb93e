/*
 * Binds the fragment's MapView field to R.id.bmapView inside the given root view. The constructor
 * fails if that view is missing or is not a MapView. unbind clears both the field and the held
 * fragment, and a second unbind throws IllegalStateException, so each binding can be released only
 * once.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.dorlano.intermediaryrenting.R;

public class MapFindRoomContentSecondHouseFragment_ViewBinding implements Unbinder {
  private MapFindRoomContentSecondHouseFragment target;

  @UiThread
  public MapFindRoomContentSecondHouseFragment_ViewBinding(
      MapFindRoomContentSecondHouseFragment target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapFindRoomContentSecondHouseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
  }
}
