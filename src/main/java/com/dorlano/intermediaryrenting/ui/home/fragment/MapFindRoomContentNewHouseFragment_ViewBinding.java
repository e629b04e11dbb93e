/*
 * Binds the fragment's map view with Butter Knife: the constructor finds R.id.bmapView in the
 * source view and assigns it to mMapView, failing if it is missing or not a MapView. unbind clears
 * both that field and the target, and a second call throws IllegalStateException.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.dorlano.intermediaryrenting.R;

public class MapFindRoomContentNewHouseFragment_ViewBinding implements Unbinder {
  private MapFindRoomContentNewHouseFragment target;

  @UiThread
  public MapFindRoomContentNewHouseFragment_ViewBinding(MapFindRoomContentNewHouseFragment target,
      View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapFindRoomContentNewHouseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
  }
}
