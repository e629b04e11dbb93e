/*
 * Looks up the three views the fragment needs in the inflated layout and stores them in its
 * fields, then clears those fields when unbind is called.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlano.intermediaryrenting.R;
import com.classic.common.MultipleStatusView;

public class ScAndLiulangjiluHouseFragment_ViewBinding implements Unbinder {
  private ScAndLiulangjiluHouseFragment target;

  @UiThread
  public ScAndLiulangjiluHouseFragment_ViewBinding(ScAndLiulangjiluHouseFragment target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if its id is missing from the layout or
    // the view has another type.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'rvContent'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScAndLiulangjiluHouseFragment target = this.target;
    // unbind can run only once: the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null so the fragment no longer holds the views after unbinding.
    target.rvContent = null;
    target.srl = null;
    target.mStatusView = null;
  }
}
