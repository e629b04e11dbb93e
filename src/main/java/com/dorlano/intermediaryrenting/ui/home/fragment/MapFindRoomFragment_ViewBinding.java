/*
 * Binds MapFindRoomFragment's views from its inflated layout and sends taps on tv_back to the
 * fragment's onClick. unbind undoes the same wiring. The constructor runs on the UI thread against
 * a view tree that must contain tv_back, tb_content and vp_content, and unbind may run only once.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.widget.CustomViewPager;
import com.tlz.fucktablayout.FuckTabLayout;

public class MapFindRoomFragment_ViewBinding implements Unbinder {
  private MapFindRoomFragment target;

  private View tvBackView;

  @UiThread
  public MapFindRoomFragment_ViewBinding(final MapFindRoomFragment target, View source) {
    this.target = target;

    View view;
    // tv_back is both a field and a click target, so it is looked up once and then cast. The raw
    // view is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tbContent = Utils.findRequiredViewAsType(source, R.id.tb_content, "field 'tbContent'", FuckTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapFindRoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tbContent = null;
    target.vpContent = null;

    // Removing the listener drops the anonymous class's hold on the fragment.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
