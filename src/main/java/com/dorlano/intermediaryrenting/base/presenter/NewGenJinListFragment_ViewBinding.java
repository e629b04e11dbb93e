/*
 * Butter Knife binding for NewGenJinListFragment. The constructor runs the parent binding, looks
 * up the required tv_agent_search view and routes its clicks through a debouncing listener to
 * target.onClick. unbind undoes this in reverse order and then releases the parent's bindings.
 */
package com.dorlano.intermediaryrenting.base.presenter;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.base.BaseListFragment_ViewBinding;

public class NewGenJinListFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private NewGenJinListFragment target;

  private View tvAgentSearchView;

  @UiThread
  public NewGenJinListFragment_ViewBinding(final NewGenJinListFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the layout has no tv_agent_search. The third argument names the
    // bound method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_agent_search, "method 'onClick'");
    tvAgentSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared on the first call, so a second unbind throws instead of silently repeating
    // the work.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops the anonymous class's hold on the fragment, so the fragment can
    // be collected after unbinding.
    tvAgentSearchView.setOnClickListener(null);
    tvAgentSearchView = null;

    super.unbind();
  }
}
