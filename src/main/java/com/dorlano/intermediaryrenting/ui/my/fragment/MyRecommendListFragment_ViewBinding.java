/*
 * Links MyRecommendListFragment's fields to views in its inflated layout and sends clicks on the
 * back view to the fragment's onClick. The constructor runs on the UI thread with the fragment's
 * root view as source, and a missing or wrongly typed view fails right away with the quoted field
 * name in the message. unbind undoes every assignment and may run only once per binding.
 */
package com.dorlano.intermediaryrenting.ui.my.fragment;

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
import com.classic.common.MultipleStatusView;

public class MyRecommendListFragment_ViewBinding implements Unbinder {
  private MyRecommendListFragment target;

  private View tvBackView;

  @UiThread
  public MyRecommendListFragment_ViewBinding(final MyRecommendListFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the tvBack field and the click listener, and the view is kept in
    // tvBackView so unbind can detach the listener later.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // The debouncing listener ignores repeat clicks that come before it re-enables itself on the
    // main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.swl, "field 'srl'", SwipeRefreshLayout.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRecommendListFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.rvContent = null;
    target.srl = null;
    target.mStatusView = null;

    // Removing the listener means the view no longer holds the fragment through the anonymous
    // class.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
