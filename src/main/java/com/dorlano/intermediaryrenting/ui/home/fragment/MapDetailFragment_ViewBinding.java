/*
 * Connects the tv_back view in an inflated layout to MapDetailFragment.onClick through a
 * debouncing listener, without storing that view in a fragment field. unbind removes the listener
 * and nulls target, so a second call throws IllegalStateException.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlano.intermediaryrenting.R;

public class MapDetailFragment_ViewBinding implements Unbinder {
  private MapDetailFragment target;

  /**
   * Held only so unbind can remove the listener from that same view.
   */
  private View tvBackView;

  @UiThread
  public MapDetailFragment_ViewBinding(final MapDetailFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
