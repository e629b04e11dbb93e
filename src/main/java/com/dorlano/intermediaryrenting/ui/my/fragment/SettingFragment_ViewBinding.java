/*
 * Links SettingFragment's two text fields to views in its layout and sends clicks on four views to
 * the same onClick, which tells them apart by view id. Each clickable view is kept in its own
 * field only so unbind can remove its listener. unbind nulls the fragment's fields, detaches all
 * four listeners and throws if it is called a second time.
 */
package com.dorlano.intermediaryrenting.ui.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlano.intermediaryrenting.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  private View tvBackView;

  private View tvLogoutView;

  private View llAboutView;

  private View llClearCacheView;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // The version and cache labels are bound only as fields and are not clickable. A missing id or
    // a view that is not a TextView fails here.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    // These four views are looked up only for their click listeners, so the fragment has no fields
    // for them.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'onClick'");
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'onClick'");
    llClearCacheView = view;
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
    SettingFragment target = this.target;
    // Nulling target first guards against a second unbind, which would otherwise call
    // setOnClickListener on views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.tvCache = null;

    // Each listener is removed before its reference is dropped, so no view keeps the fragment
    // alive through its anonymous listener.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    llClearCacheView.setOnClickListener(null);
    llClearCacheView = null;
  }
}
