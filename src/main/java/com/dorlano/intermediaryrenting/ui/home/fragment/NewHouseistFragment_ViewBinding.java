/*
 * Binds NewHouseistFragment's view fields to the views of its inflated layout and routes taps on
 * the back view to the fragment's onClick. The constructor sets every field and the listener.
 * unbind undoes that once and throws if it is called again.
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

public class NewHouseistFragment_ViewBinding implements Unbinder {
  private NewHouseistFragment target;

  private View tvBackView;

  @UiThread
  public NewHouseistFragment_ViewBinding(final NewHouseistFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    tvBackView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap does not call onClick twice.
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
    NewHouseistFragment target = this.target;
    // A second unbind call fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvContent = null;
    target.srl = null;

    // Removing the listener stops the view from holding the fragment through it.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
