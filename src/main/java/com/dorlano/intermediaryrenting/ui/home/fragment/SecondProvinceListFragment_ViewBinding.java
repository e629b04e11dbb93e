/*
 * Connects a SecondProvinceListFragment to its inflated layout through Butter Knife. The
 * constructor looks up the title text, the list and the swipe-refresh container in the source view
 * and stores them in the fragment's fields, then routes back-button clicks to the fragment's
 * onClick. unbind reverses this once by nulling those fields and detaching the listener; a second
 * call throws.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlano.intermediaryrenting.R;

public class SecondProvinceListFragment_ViewBinding implements Unbinder {
  private SecondProvinceListFragment target;

  private View tvBackView;

  @UiThread
  public SecondProvinceListFragment_ViewBinding(final SecondProvinceListFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    // The back view gets no field in the fragment; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    tvBackView = view;
    // Clicks pass through Butter Knife's debouncing listener, which drops repeats fired in quick
    // succession before they reach onClick.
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
    SecondProvinceListFragment target = this.target;
    // Clearing target before nulling the fields makes unbind single-use, so a repeated call fails
    // fast instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvContent = null;
    target.srl = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
