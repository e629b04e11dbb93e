/*
 * Attaches a YingBangToutiaoFragment to its layout. The back text view, the tab layout and the
 * view pager are looked up by id and stored in its fields, and back clicks pass through a
 * debouncing listener to its onClick. unbind clears those fields and the listener and may run only
 * once.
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
import com.tlz.fucktablayout.FuckTabLayout;

public class YingBangToutiaoFragment_ViewBinding implements Unbinder {
  private YingBangToutiaoFragment target;

  private View tvBackView;

  @UiThread
  public YingBangToutiaoFragment_ViewBinding(final YingBangToutiaoFragment target, View source) {
    this.target = target;

    View view;
    // tv_back is looked up once and used as both the field and the click source, and the raw view
    // is saved so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tbContent = Utils.findRequiredViewAsType(source, R.id.tb_content, "field 'tbContent'", FuckTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YingBangToutiaoFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tbContent = null;
    target.vpContent = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
