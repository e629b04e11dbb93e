/*
 * Binds AreaDetailFragment's views from an inflated layout. The constructor looks up each required
 * view by id and stores the seven widgets in the fragment's fields. It then gives the telephone,
 * message and agent views debouncing click listeners that all forward to the fragment's one
 * onClick. unbind reverses this by clearing those fields and listeners, and it may run only once.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlano.intermediaryrenting.R;

public class AreaDetailFragment_ViewBinding implements Unbinder {
  private AreaDetailFragment target;

  /**
   * These views are kept only so that unbind can remove their click listeners.
   */
  private View flAgentView;

  private View llMessageView;

  private View llTelephoneView;

  @UiThread
  public AreaDetailFragment_ViewBinding(final AreaDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or has the wrong type, so the layout must contain
    // all of these ids.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvJingJiRenName = Utils.findRequiredViewAsType(source, R.id.tv_jing_ji_ren_name, "field 'tvJingJiRenName'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_telephone, "method 'onClick'");
    llTelephoneView = view;
    // DebouncingOnClickListener drops clicks that follow another one too quickly, so a fast double
    // tap does not start two calls or two chats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "method 'onClick'");
    llMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_agent, "method 'onClick'");
    flAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaDetailFragment target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.srl = null;
    target.ivAvatar = null;
    target.tvJingJiRenName = null;
    target.tvBack = null;
    target.ivCollect = null;
    target.ivShare = null;

    // Removing the listeners stops these views from keeping a reference to the fragment.
    llTelephoneView.setOnClickListener(null);
    llTelephoneView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
    flAgentView.setOnClickListener(null);
    flAgentView = null;
  }
}
