/*
 * ButterKnife binding for OldAreaPicListFragment: the constructor finds the RecyclerView and the
 * back TextView in the source view and stores them on the fragment, and unbind nulls both fields.
 * After unbind the binding no longer holds the fragment, and it cannot be unbound twice.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dorlano.intermediaryrenting.R;

/**
 * Binds the OldAreaPicListFragment views to the fragment. unbind clears them again.
 */
public class OldAreaPicListFragment_ViewBinding implements Unbinder {
  private OldAreaPicListFragment target;

  @UiThread
  public OldAreaPicListFragment_ViewBinding(final OldAreaPicListFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or if the view found there has another
    // type.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldAreaPicListFragment target = this.target;
    // target was cleared by the first unbind, so a repeated call throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.tvBack = null;
  }
}
