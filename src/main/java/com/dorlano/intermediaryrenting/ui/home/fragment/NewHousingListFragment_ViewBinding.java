/*
 * Binds NewHousingListFragment's twelve view fields to its inflated layout and routes taps on the
 * back, cancel and tv_filter_clear views to the fragment's onClick. The constructor must run
 * before the fragment touches any bound field, since initEventAndData uses them directly. unbind
 * releases every field and listener once and throws if it is called a second time.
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

public class NewHousingListFragment_ViewBinding implements Unbinder {
  private NewHousingListFragment target;

  private View tvBackView;

  private View ivCancelView;

  /**
   * Kept so unbind can clear its listener; the fragment has no field for tv_filter_clear, so this
   * is the only reference to it.
   */
  private View tvFilterClearView;

  @UiThread
  public NewHousingListFragment_ViewBinding(final NewHousingListFragment target, View source) {
    this.target = target;

    View view;
    // tv_back is both a field and a click target, so it is found once, cast to TextView for the
    // field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type.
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
    // tv_filter_clear gets only a listener; there is no field to assign.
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
    NewHousingListFragment target = this.target;
    // A second unbind call fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the layout's views.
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

    // Removing the listeners stops the views from holding the fragment through them.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    tvFilterClearView.setOnClickListener(null);
    tvFilterClearView = null;
  }
}
