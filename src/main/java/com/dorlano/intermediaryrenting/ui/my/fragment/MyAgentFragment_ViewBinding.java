/*
 * Binds the back button and list of a MyAgentFragment and forwards back taps to its onClick.
 * unbind clears both fields and the listener and may be called only once.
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

public class MyAgentFragment_ViewBinding implements Unbinder {
  private MyAgentFragment target;

  private View tvBackClickView;

  @UiThread
  public MyAgentFragment_ViewBinding(final MyAgentFragment target, View source) {
    this.target = target;

    View view;
    // The back view is both a field and the click target, so one lookup serves both.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAgentFragment target = this.target;
    // Throws on a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.rvContent = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    tvBackClickView.setOnClickListener(null);
    tvBackClickView = null;
  }
}
