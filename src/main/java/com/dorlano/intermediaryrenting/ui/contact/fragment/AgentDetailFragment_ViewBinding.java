/*
 * Binds AgentDetailFragment's views. The constructor looks up the RecyclerView, avatar ImageView
 * and name TextView by id in the source view and assigns them to the fragment's fields. It also
 * wires the telephone and message layouts to the fragment's onClick. unbind undoes all of this and
 * can run only once per binding.
 */
package com.dorlano.intermediaryrenting.ui.contact.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlano.intermediaryrenting.R;

public class AgentDetailFragment_ViewBinding implements Unbinder {
  private AgentDetailFragment target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  private View llTelephoneView;

  private View llMessageView;

  @UiThread
  public AgentDetailFragment_ViewBinding(final AgentDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvJingJiRenName = Utils.findRequiredViewAsType(source, R.id.tv_jing_ji_ren_name, "field 'tvJingJiRenName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_telephone, "method 'onClick'");
    llTelephoneView = view;
    // The debouncing listener filters rapid repeat clicks; both layouts share the fragment's
    // single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "method 'onClick'");
    llMessageView = view;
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
    AgentDetailFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.ivAvatar = null;
    target.tvJingJiRenName = null;

    llTelephoneView.setOnClickListener(null);
    llTelephoneView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
  }
}
