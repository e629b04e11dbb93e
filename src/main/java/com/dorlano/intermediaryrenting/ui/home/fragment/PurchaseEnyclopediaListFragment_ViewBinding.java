/*
 * Wires the list fragment's three views, the RecyclerView, the SwipeRefreshLayout and the
 * MultipleStatusView, from an inflated root view into its fields, and clears them again. The
 * constructor looks up each id with ButterKnife's findRequiredViewAsType, which throws when an id
 * is missing or has the wrong view type. unbind nulls the same three fields and may run only once
 * per binding.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlano.intermediaryrenting.R;
import com.classic.common.MultipleStatusView;

public class PurchaseEnyclopediaListFragment_ViewBinding implements Unbinder {
  private PurchaseEnyclopediaListFragment target;

  @UiThread
  public PurchaseEnyclopediaListFragment_ViewBinding(PurchaseEnyclopediaListFragment target,
      View source) {
    this.target = target;

    target.viewMain = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'viewMain'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseEnyclopediaListFragment target = this.target;
    // The target is cleared before the fields, so a second unbind call is detected here and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewMain = null;
    target.srl = null;
    target.mStatusView = null;
  }
}
