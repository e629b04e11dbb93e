/*
 * Binds the RecyclerView, SwipeRefreshLayout and back TextView of OldAreaDetailFragment's layout
 * into its fields, and clears them again on unbind. The constructor looks up each id in source and
 * fails if a view is missing or has another type.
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

public class OldAreaDetailFragment_ViewBinding implements Unbinder {
  private OldAreaDetailFragment target;

  @UiThread
  public OldAreaDetailFragment_ViewBinding(OldAreaDetailFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldAreaDetailFragment target = this.target;
    // A second unbind call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding cannot be used twice.
    this.target = null;

    target.rvContent = null;
    target.srl = null;
    target.ivBack = null;
  }
}
