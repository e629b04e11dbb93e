/*
 * Looks up the follow-up list fragment's list, swipe layout, back view and title view in the given
 * source view and stores them in its fields. unbind clears those fields once. None of these views
 * get listeners here; the fragment attaches the back click and refresh listeners itself.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlano.intermediaryrenting.R;

public class GenJinListFragment_ViewBinding implements Unbinder {
  private GenJinListFragment target;

  @UiThread
  public GenJinListFragment_ViewBinding(GenJinListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the requested
    // class.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'rvContent'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenJinListFragment target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.srl = null;
    target.ivBack = null;
    target.tvTitle = null;
  }
}
