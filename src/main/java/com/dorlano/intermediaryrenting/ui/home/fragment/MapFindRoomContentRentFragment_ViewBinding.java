/*
 * Butter Knife binding for the fragment. The constructor looks up the required bmapView inside the
 * given view as a MapView and stores it in mMapView; unbind clears that field and the target
 * reference, so a second call throws IllegalStateException.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.dorlano.intermediaryrenting.R;

public class MapFindRoomContentRentFragment_ViewBinding implements Unbinder {
  private MapFindRoomContentRentFragment target;

  @UiThread
  public MapFindRoomContentRentFragment_ViewBinding(MapFindRoomContentRentFragment target,
      View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapFindRoomContentRentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
  }
}
