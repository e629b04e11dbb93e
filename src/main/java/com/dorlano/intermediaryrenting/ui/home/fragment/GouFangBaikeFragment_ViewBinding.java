/*
 * Connects the article fragment's back view, title and WebView to its fields, and sends back
 * clicks to the fragment's onClick. The constructor does the lookups and attaches the one
 * listener; unbind clears the fields and that listener. The class expects to be constructed once
 * and unbound once.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlano.intermediaryrenting.R;

public class GouFangBaikeFragment_ViewBinding implements Unbinder {
  private GouFangBaikeFragment target;

  /**
   * Kept separately from the fragment's field, so unbind can still remove the listener after the
   * field is nulled.
   */
  private View tvBackView;

  @UiThread
  public GouFangBaikeFragment_ViewBinding(final GouFangBaikeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one is
    // handled. This avoids popping the back stack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GouFangBaikeFragment target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.wv = null;

    // Removing the listener drops the anonymous class that holds the fragment.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
