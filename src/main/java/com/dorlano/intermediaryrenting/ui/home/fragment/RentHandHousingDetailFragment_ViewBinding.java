/*
 * Connects RentHandHousingDetailFragment to its inflated layout with ButterKnife. The constructor
 * fills seven view fields with findRequiredViewAsType, which throws if an id is missing or has the
 * wrong type. It also attaches click listeners to the telephone, message and agent views, and all
 * three forward to the fragment's single onClick method, which switches on the view id. unbind
 * nulls the view fields, removes those listeners and may be called only once per binding.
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

public class RentHandHousingDetailFragment_ViewBinding implements Unbinder {
  private RentHandHousingDetailFragment target;

  /**
   * The clickable views are kept here only so that unbind can detach their listeners later.
   */
  private View llTelephoneView;
  private View llMessageView;
  private View flAgentView;

  @UiThread
  public RentHandHousingDetailFragment_ViewBinding(final RentHandHousingDetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvJingJiRenName = Utils.findRequiredViewAsType(source, R.id.tv_jing_ji_ren_name, "field 'tvJingJiRenName'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_telephone, "method 'onClick'");
    llTelephoneView = view;
    // DebouncingOnClickListener filters rapid repeated taps before target.onClick runs, so a
    // double tap does not start two calls or two chats.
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
    RentHandHousingDetailFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.srl = null;
    target.ivAvatar = null;
    target.tvJingJiRenName = null;
    target.tvBack = null;
    target.ivCollect = null;
    target.ivShare = null;

    // Removing the listeners drops the views' references to the fragment, so a view that outlives
    // the binding no longer calls into it.
    llTelephoneView.setOnClickListener(null);
    llTelephoneView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
    flAgentView.setOnClickListener(null);
    flAgentView = null;
  }
}
