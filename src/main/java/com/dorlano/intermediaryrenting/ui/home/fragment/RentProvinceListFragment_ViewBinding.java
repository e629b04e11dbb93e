/*
 * Binds the province list fragment's title, list and swipe layout fields to views in its layout
 * and routes debounced back clicks to its onClick. Lookups throw at bind time if a view is missing
 * or has the wrong type. unbind may run only once: it nulls the three fields and detaches the back
 * listener, whose view is kept only for that purpose.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlano.intermediaryrenting.R;

public class RentProvinceListFragment_ViewBinding implements Unbinder {
  private RentProvinceListFragment target;

  private View tvBackClickView;

  @UiThread
  public RentProvinceListFragment_ViewBinding(final RentProvinceListFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    tvBackClickView = view;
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
    RentProvinceListFragment target = this.target;
    // Clearing target first makes a repeat call throw instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvContent = null;
    target.srl = null;

    tvBackClickView.setOnClickListener(null);
    tvBackClickView = null;
  }
}
