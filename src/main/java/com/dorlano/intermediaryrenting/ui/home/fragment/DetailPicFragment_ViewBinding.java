/*
 * Butter Knife binding for DetailPicFragment. It assigns the back text, title and pager fields
 * from the source view and sends debounced back-text clicks to target.onClick. unbind nulls those
 * fields and detaches the listener, and it throws IllegalStateException if called twice.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlano.intermediaryrenting.R;

public class DetailPicFragment_ViewBinding implements Unbinder {
  private DetailPicFragment target;

  /**
   * Kept so that unbind can remove the listener after the tvBack field is nulled, since the
   * listener captures the fragment.
   */
  private View tvBackView;

  @UiThread
  public DetailPicFragment_ViewBinding(final DetailPicFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailPicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeat unbind hits the check above.
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.vpContent = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
