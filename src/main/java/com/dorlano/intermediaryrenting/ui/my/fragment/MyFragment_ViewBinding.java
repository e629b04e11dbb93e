/*
 * Assigns the rv_content RecyclerView under source to target.rvContent when the binding is
 * constructed. ButterKnife's required lookup throws if that view is missing or is another type.
 * unbind works only once.
 */
package com.dorlano.intermediaryrenting.ui.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dorlano.intermediaryrenting.R;

/**
 * Binds the MyFragment views to the fragment. unbind clears them again.
 */
public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes a second unbind fail the null check above.
    this.target = null;

    // The fragment no longer holds the RecyclerView after unbinding.
    target.rvContent = null;
  }
}
