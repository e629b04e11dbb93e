/*
 * Binds MyCommissionFragment's RecyclerView, SwipeRefreshLayout and search EditText from its
 * layout. Taps on tv_back, btn_go and tv_filter_clear all go to the fragment's single onClick,
 * which tells them apart by id. The constructor needs all six ids in the source view tree, and
 * unbind reverses the wiring and may run only once.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlano.intermediaryrenting.R;

public class MyCommissionFragment_ViewBinding implements Unbinder {
  private MyCommissionFragment target;

  private View tvBackView;

  private View btnGoView;

  private View tvFilterClearView;

  @UiThread
  public MyCommissionFragment_ViewBinding(final MyCommissionFragment target, View source) {
    this.target = target;

    View view;
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // These three views are click targets only, not fields. Their raw views are kept here so that
    // unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    tvBackView = view;
    // The debouncing listener drops a second tap that arrives before the next frame, so a quick
    // double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go, "method 'onClick'");
    btnGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_clear, "method 'onClick'");
    tvFilterClearView = view;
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
    MyCommissionFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of touching null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.srl = null;
    target.etSearch = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btnGoView.setOnClickListener(null);
    btnGoView = null;
    tvFilterClearView.setOnClickListener(null);
    tvFilterClearView = null;
  }
}
