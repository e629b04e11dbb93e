/*
 * Binds the back button, list, title and status view of a MyCustomerFragment and forwards back
 * taps to its onClick. Every lookup is required, so a layout missing any of these ids fails when
 * binding rather than later. unbind clears the four fields and the listener, and throws if it is
 * called twice.
 */
package com.dorlano.intermediaryrenting.ui.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlano.intermediaryrenting.R;
import com.classic.common.MultipleStatusView;

public class MyCustomerFragment_ViewBinding implements Unbinder {
  private MyCustomerFragment target;

  private View tvBackClickView;

  @UiThread
  public MyCustomerFragment_ViewBinding(final MyCustomerFragment target, View source) {
    this.target = target;

    View view;
    // The back view is found once and used both as the tvBack field and as the click target.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The fragment switches between its loading, empty, error and content states only through this
    // view, so it is required like the others.
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCustomerFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.rvContent = null;
    target.tvTitle = null;
    target.mStatusView = null;

    // The listener is removed so the back view no longer references the fragment.
    tvBackClickView.setOnClickListener(null);
    tvBackClickView = null;
  }
}
