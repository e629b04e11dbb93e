/*
 * Binds a BaseListFragment's refresh layout and list to the views with ids srl and view_main
 * inside the given root view, and clears both fields again on unbind. Construction fills the
 * fields; unbind may run only once afterwards.
 */
package com.dorlano.intermediaryrenting.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlano.intermediaryrenting.R;

public class BaseListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what makes a second unbind throw.
   */
  private BaseListFragment target;

  @UiThread
  public BaseListFragment_ViewBinding(BaseListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another class, naming
    // the field in its message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
