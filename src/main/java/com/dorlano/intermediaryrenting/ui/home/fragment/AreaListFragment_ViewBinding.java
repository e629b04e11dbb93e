/*
 * Butter Knife binding for AreaListFragment. The constructor looks up each required view by id in
 * the inflated source tree and stores it into the fragment's fields. It also attaches debouncing
 * click listeners to the back text, the cancel icon and the filter-clear view, and each of them
 * forwards to target.onClick. unbind reverses this by nulling the fields and detaching those
 * listeners. The constructor must run after the layout exists, because a missing id makes the
 * lookup fail, and unbind may be called only once per instance.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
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

public class AreaListFragment_ViewBinding implements Unbinder {
  private AreaListFragment target;

  /**
   * Kept apart from the fragment field so that unbind can still detach the listener after tvBack
   * has been nulled.
   */
  private View tvBackView;

  private View ivCancelView;

  /**
   * Only holder of the filter-clear view, because the fragment has no field for it, just the click
   * handler.
   */
  private View tvFilterClearView;

  @UiThread
  public AreaListFragment_ViewBinding(final AreaListFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // DebouncingOnClickListener filters out clicks that arrive while an earlier click is still
    // being handled, then passes the view on to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPaixu = Utils.findRequiredViewAsType(source, R.id.tv_paixu, "field 'tvPaixu'", TextView.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
    target.tvMianji = Utils.findRequiredViewAsType(source, R.id.tv_mianji, "field 'tvMianji'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onClick'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clHousingFilter = Utils.findRequiredViewAsType(source, R.id.cl_housing_filter, "field 'clHousingFilter'", ConstraintLayout.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    // Bound for its click only, so it appears neither in the field assignments nor in the field
    // nulling of unbind.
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
    AreaListFragment target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvPaixu = null;
    target.tvRegion = null;
    target.tvPrice = null;
    target.tvRoomType = null;
    target.tvMianji = null;
    target.rvContent = null;
    target.srl = null;
    target.etSearch = null;
    target.ivCancel = null;
    target.clHousingFilter = null;
    target.mStatusView = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from holding
    // it after unbind.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    tvFilterClearView.setOnClickListener(null);
    tvFilterClearView = null;
  }
}
