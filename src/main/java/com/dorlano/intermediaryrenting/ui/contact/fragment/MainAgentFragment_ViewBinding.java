/*
 * Binds MainAgentFragment's views. The constructor finds the grid RecyclerView,
 * SwipeRefreshLayout, header TextView and MultipleStatusView by id and assigns them to the
 * fragment, then routes clicks on the search view to the fragment's onClick. unbind clears these
 * fields and the listener, and it may run only once.
 */
package com.dorlano.intermediaryrenting.ui.contact.fragment;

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
import com.classic.common.MultipleStatusView;

public class MainAgentFragment_ViewBinding implements Unbinder {
  private MainAgentFragment target;

  /**
   * Held so unbind can remove its click listener.
   */
  private View tvAgentSearchView;

  @UiThread
  public MainAgentFragment_ViewBinding(final MainAgentFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the field name if the id is absent or the view type
    // differs.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'rvContent'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.tv_agent_search, "method 'onClick'");
    tvAgentSearchView = view;
    // Debounced, so rapid repeat taps are filtered before they reach onClick and open the search
    // dialog.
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
    MainAgentFragment target = this.target;
    // Calling unbind again throws, since target is cleared here on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.srl = null;
    target.mTextView = null;
    target.mStatusView = null;

    tvAgentSearchView.setOnClickListener(null);
    tvAgentSearchView = null;
  }
}
