/*
 * Looks up the four annotated views of LiulangjiluAndShoucangListFragment in an inflated layout
 * and assigns them to its fields. It fails with a message naming the field when an id is missing
 * or the view has another type. unbind nulls those fields and the target, so calling it twice
 * throws IllegalStateException.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlano.intermediaryrenting.R;
import com.tlz.fucktablayout.FuckTabLayout;

public class LiulangjiluAndShoucangListFragment_ViewBinding implements Unbinder {
  private LiulangjiluAndShoucangListFragment target;

  @UiThread
  public LiulangjiluAndShoucangListFragment_ViewBinding(
      LiulangjiluAndShoucangListFragment target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tbContent = Utils.findRequiredViewAsType(source, R.id.tb_content, "field 'tbContent'", FuckTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is read into a local before this.target is cleared, so the fields can still be nulled
    // through it.
    LiulangjiluAndShoucangListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tbContent = null;
    target.vpContent = null;
  }
}
