/*
 * Connects ApartmentFragment's layout to its fields and click handler. The constructor looks up
 * the four views into the fragment's fields and attaches listeners to the telephone and message
 * rows that forward clicks to onClick. unbind undoes all of this and may run only once per
 * binding.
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

public class ApartmentFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ApartmentFragment target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View llTelephoneView;

  private View llMessageView;

  @UiThread
  public ApartmentFragment_ViewBinding(final ApartmentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has the wrong view
    // type, so a layout change fails here rather than later.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvJingJiRenName = Utils.findRequiredViewAsType(source, R.id.tv_jing_ji_ren_name, "field 'tvJingJiRenName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_telephone, "method 'onClick'");
    llTelephoneView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap does
    // not dial or open a chat twice.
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
    ApartmentFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.srl = null;
    target.ivAvatar = null;
    target.tvJingJiRenName = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // fragment through the listener.
    llTelephoneView.setOnClickListener(null);
    llTelephoneView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
  }
}
