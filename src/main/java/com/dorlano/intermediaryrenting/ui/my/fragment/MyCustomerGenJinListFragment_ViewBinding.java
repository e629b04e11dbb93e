/*
 * Binds and releases the fragment's four view fields. The constructor looks each view up by id
 * under the given root view and casts it to the field's type, and unbind sets the fields back to
 * null. A missing id or a wrong view type makes the constructor throw, with the quoted field name
 * in the message.
 */
package com.dorlano.intermediaryrenting.ui.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlano.intermediaryrenting.R;

public class MyCustomerGenJinListFragment_ViewBinding implements Unbinder {
  private MyCustomerGenJinListFragment target;

  @UiThread
  public MyCustomerGenJinListFragment_ViewBinding(MyCustomerGenJinListFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'rvContent'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCustomerGenJinListFragment target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this binding stops holding the fragment.
    this.target = null;

    target.rvContent = null;
    target.srl = null;
    target.ivBack = null;
    target.tvTitle = null;
  }
}
