/*
 * Connects DetailsCommissionFragment to its inflated layout. The constructor looks up the
 * RecyclerView, the SwipeRefreshLayout and the MultipleStatusView into the fragment's fields and
 * puts a debounced tv_back click listener that forwards to target.onClick. unbind drops the
 * target, nulls those three fields and removes the listener.
 */
package com.dorlano.intermediaryrenting.ui.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlano.intermediaryrenting.R;
import com.classic.common.MultipleStatusView;

public class DetailsCommissionFragment_ViewBinding implements Unbinder {
  private DetailsCommissionFragment target;

  private View tvBackView;

  @UiThread
  public DetailsCommissionFragment_ViewBinding(final DetailsCommissionFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    // The status view field is declared lower down in the fragment, but it is bound here together
    // with the other views.
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    tvBackView = view;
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
    DetailsCommissionFragment target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.srl = null;
    target.mStatusView = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
