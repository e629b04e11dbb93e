/*
 * Binds the tab layout and ViewPager of OnlyEntrustFragment's layout into its fields, and clears
 * them on unbind. Each lookup fails if the id is missing or the view has another type.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlano.intermediaryrenting.R;
import com.tlz.fucktablayout.FuckTabLayout;

public class OnlyEntrustFragment_ViewBinding implements Unbinder {
  private OnlyEntrustFragment target;

  @UiThread
  public OnlyEntrustFragment_ViewBinding(OnlyEntrustFragment target, View source) {
    this.target = target;

    target.tbContent = Utils.findRequiredViewAsType(source, R.id.tb_content, "field 'tbContent'", FuckTabLayout.class);
    target.vpHousingContent = Utils.findRequiredViewAsType(source, R.id.vp_housing_content, "field 'vpHousingContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlyEntrustFragment target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, which is what lets a repeated unbind be
    // detected.
    this.target = null;

    target.tbContent = null;
    target.vpHousingContent = null;
  }
}
