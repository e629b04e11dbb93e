/*
 * Binds the fragment's view fields and click handlers to the inflated layout, and undoes both on
 * unbind. The constructor looks up each id in the source view, fails if a required view is missing
 * or has the wrong type, and stores the view on the target. The three clickable views get
 * debouncing listeners that forward to the fragment's onClick. unbind clears the target's fields
 * and those listeners, and it may run only once.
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

public class SecondHandHousingListFragment_ViewBinding implements Unbinder {
  private SecondHandHousingListFragment target;

  /**
   * Kept only so unbind can detach the listeners; tv_filter_clear has a listener but no field on
   * the fragment.
   */
  private View tvBackView;

  private View ivCancelView;

  private View tvFilterClearView;

  @UiThread
  public SecondHandHousingListFragment_ViewBinding(final SecondHandHousingListFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it appears in the exception
    // thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
    target.tvMianji = Utils.findRequiredViewAsType(source, R.id.tv_mianji, "field 'tvMianji'", TextView.class);
    target.tvGengduo = Utils.findRequiredViewAsType(source, R.id.tv_gengduo, "field 'tvGengduo'", TextView.class);
    target.tvPaixu = Utils.findRequiredViewAsType(source, R.id.tv_paixu, "field 'tvPaixu'", TextView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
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
    // Only a listener is bound here, because the fragment has no field for this view.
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
    SecondHandHousingListFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment outlive its view without holding on to the old views.
    target.tvBack = null;
    target.tvRegion = null;
    target.tvPrice = null;
    target.tvRoomType = null;
    target.tvMianji = null;
    target.tvGengduo = null;
    target.tvPaixu = null;
    target.mStatusView = null;
    target.rvContent = null;
    target.srl = null;
    target.etSearch = null;
    target.ivCancel = null;
    target.clHousingFilter = null;

    // Listeners are removed from the saved views before the references are dropped.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    tvFilterClearView.setOnClickListener(null);
    tvFilterClearView = null;
  }
}
