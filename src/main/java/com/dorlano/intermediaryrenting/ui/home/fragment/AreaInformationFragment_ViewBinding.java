/*
 * Binds AreaInformationFragment's layout views. The constructor looks up four views by id into the
 * fragment's fields and attaches debounced click listeners to the telephone, message and back
 * views. All three listeners forward to the fragment's single onClick, which switches on the view
 * id. The three clickable views are kept so unbind can detach their listeners. unbind nulls the
 * target first, so a second call throws IllegalStateException.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlano.intermediaryrenting.R;

public class AreaInformationFragment_ViewBinding implements Unbinder {
  private AreaInformationFragment target;

  private View llMessageView;

  private View llTelephoneView;

  private View tvBackView;

  @UiThread
  public AreaInformationFragment_ViewBinding(final AreaInformationFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the layout lacks the id or the view has a different type, so the layout
    // and these four field types must agree.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvJingJiRenName = Utils.findRequiredViewAsType(source, R.id.tv_jing_ji_ren_name, "field 'tvJingJiRenName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_telephone, "method 'onClick'");
    llTelephoneView = view;
    // The debouncing listener ignores clicks that arrive right after one it has just passed on, so
    // a double tap does not dial or open a chat twice.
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
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    tvBackView = view;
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
    AreaInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.srl = null;
    target.ivAvatar = null;
    target.tvJingJiRenName = null;

    // Removing the listeners drops their references to the fragment, so the views no longer keep
    // it reachable through them.
    llTelephoneView.setOnClickListener(null);
    llTelephoneView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
