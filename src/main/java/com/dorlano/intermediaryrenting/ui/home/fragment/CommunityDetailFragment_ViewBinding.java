/*
 * ButterKnife binding for CommunityDetailFragment: the constructor finds the RecyclerView and the
 * SwipeRefreshLayout in the source view and stores them on the fragment, and unbind nulls both
 * fields again. The binding holds the fragment only until unbind, which may run once.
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

/**
 * Binds the CommunityDetailFragment views to the fragment. unbind clears them again.
 */
public class CommunityDetailFragment_ViewBinding implements Unbinder {
  private CommunityDetailFragment target;

  @UiThread
  public CommunityDetailFragment_ViewBinding(final CommunityDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or if the view found there
    // has another type.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityDetailFragment target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.srl = null;
  }
}
