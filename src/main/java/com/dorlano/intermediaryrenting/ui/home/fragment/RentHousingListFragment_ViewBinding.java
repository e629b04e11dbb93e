/*
 * Connects the list fragment's fields and click handler to views in its inflated layout using
 * ButterKnife's lookup helpers. The constructor finds each view by id, casts it to the field's
 * type and stores it on the fragment. It attaches debouncing click listeners to the back label,
 * the clear icon and the filter-clear view, all routed to the fragment's single onClick. unbind
 * must run once to undo this: it nulls the fragment's view fields and detaches the three
 * listeners.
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

public class RentHousingListFragment_ViewBinding implements Unbinder {
  private RentHousingListFragment target;

  /**
   * The click views are kept here so unbind can remove their listeners; the filter-clear view has
   * no fragment field, so this is its only reference.
   */
  private View tvBackClickView;

  private View ivCancelClickView;

  private View tvFilterClearClickView;

  @UiThread
  public RentHousingListFragment_ViewBinding(final RentHousingListFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw at bind time, with the
    // quoted field and method names in the message, rather than failing later on use.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackClickView = view;
    // The debouncing listener drops repeated clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
    target.tvGengduo = Utils.findRequiredViewAsType(source, R.id.tv_gengduo, "field 'tvGengduo'", TextView.class);
    target.tvMianji = Utils.findRequiredViewAsType(source, R.id.tv_mianji, "field 'tvMianji'", TextView.class);
    target.tvPaixu = Utils.findRequiredViewAsType(source, R.id.tv_paixu, "field 'tvPaixu'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onClick'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    ivCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clHousingFilter = Utils.findRequiredViewAsType(source, R.id.cl_housing_filter, "field 'clHousingFilter'", ConstraintLayout.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    // This view is looked up only to wire the click, so nothing is assigned on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_filter_clear, "method 'onClick'");
    tvFilterClearClickView = view;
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
    // Clearing target first makes a second unbind throw IllegalStateException instead of nulling
    // the fields again.
    RentHousingListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvRegion = null;
    target.tvPrice = null;
    target.tvRoomType = null;
    target.tvGengduo = null;
    target.tvMianji = null;
    target.tvPaixu = null;
    target.rvContent = null;
    target.srl = null;
    target.etSearch = null;
    target.ivCancel = null;
    target.clHousingFilter = null;
    target.mStatusView = null;

    // Removing the listeners stops the views from holding references back to the fragment.
    tvBackClickView.setOnClickListener(null);
    tvBackClickView = null;
    ivCancelClickView.setOnClickListener(null);
    ivCancelClickView = null;
    tvFilterClearClickView.setOnClickListener(null);
    tvFilterClearClickView = null;
  }
}
