/*
 * Binds the detail fragment's list, refresh layout, header and toolbar views into its fields, and
 * gives three views debounced click listeners that all call target.onClick, which then switches on
 * the view id. The three clickable views are kept here because two of them have no field in the
 * fragment, and unbind needs all three to detach the listeners before it clears every field.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlano.intermediaryrenting.R;

public class SecondHandHousingDetailFragment_ViewBinding implements Unbinder {
  private SecondHandHousingDetailFragment target;

  /**
   * Kept only so unbind can remove this view's listener; ll_telephone and ll_message have no
   * fragment field, so these references are the only way back to them.
   */
  private View flAgentView;

  private View llTelephoneView;

  private View llMessageView;

  /**
   * Must run on the UI thread against the inflated layout, because every view lookup and listener
   * happens here.
   */
  @UiThread
  public SecondHandHousingDetailFragment_ViewBinding(final SecondHandHousingDetailFragment target,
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
    // fl_agent is both a field and a click target, so it is found once as a plain View and then
    // cast, which fails if it is not a FrameLayout.
    view = Utils.findRequiredView(source, R.id.fl_agent, "field 'flAgent' and method 'onClick'");
    target.flAgent = Utils.castView(view, R.id.fl_agent, "field 'flAgent'", FrameLayout.class);
    flAgentView = view;
    // Butter Knife's debouncing listener drops rapid repeat taps, so a double tap normally reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_telephone, "method 'onClick'");
    llTelephoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "method 'onClick'");
    llMessageView = view;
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
    SecondHandHousingDetailFragment target = this.target;
    // Allowed once; after target is cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.srl = null;
    target.ivAvatar = null;
    target.tvJingJiRenName = null;
    target.tvBack = null;
    target.ivCollect = null;
    target.ivShare = null;
    target.flAgent = null;

    // Removing the listeners stops the views from calling back into a fragment whose fields are
    // now null.
    flAgentView.setOnClickListener(null);
    flAgentView = null;
    llTelephoneView.setOnClickListener(null);
    llTelephoneView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
  }
}
