/*
 * Looks up six views in the fragment's inflated layout by resource id with Butter Knife's helpers
 * and stores each in the matching fragment field. Calling unbind later sets those fields back to
 * null, and after that this binding cannot be used again.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlano.intermediaryrenting.R;

public class SearchHouseFragment_ViewBinding implements Unbinder {
  private SearchHouseFragment target;

  /**
   * Call this on the UI thread with the layout already inflated, because every lookup below runs
   * immediately against source.
   */
  @UiThread
  public SearchHouseFragment_ViewBinding(SearchHouseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted string names the field in that error.
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.toolBarSearch = Utils.findRequiredViewAsType(source, R.id.tool_bar_search, "field 'toolBarSearch'", LinearLayout.class);
    target.tvFilterClear = Utils.findRequiredViewAsType(source, R.id.tv_filter_clear, "field 'tvFilterClear'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHouseFragment target = this.target;
    // A second unbind throws, because the first one already cleared target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelect = null;
    target.etSearch = null;
    target.toolBarSearch = null;
    target.tvFilterClear = null;
    target.rvContent = null;
    target.srl = null;
  }
}
