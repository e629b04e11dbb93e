/*
 * Binds JinQiListFragment's annotated view fields to views in an inflated layout and connects the
 * back button to the fragment's onClick. unbind undoes every binding. The constructor looks up
 * each id under source, and a missing id or a view of the wrong type fails there with a message
 * naming the field. unbind clears the fields and the listener and nulls target, so a second unbind
 * throws IllegalStateException.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlano.intermediaryrenting.R;
import com.classic.common.MultipleStatusView;

public class JinQiListFragment_ViewBinding implements Unbinder {
  private JinQiListFragment target;

  /**
   * Holds the clickable back view so unbind can detach the listener from that same view.
   */
  private View tvBackView;

  @UiThread
  public JinQiListFragment_ViewBinding(final JinQiListFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // The debouncing listener keeps rapid repeated taps from calling onClick several times in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is copied to a local first, so its fields can still be cleared after this.target is
    // nulled.
    JinQiListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.rvContent = null;
    target.mStatusView = null;
    target.etSearch = null;
    target.ivCancel = null;
    target.srl = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
