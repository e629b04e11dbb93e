/*
 * Binds PurchaseEncyclopediaFragment's five view fields from its layout and wires the back label
 * to the fragment's onClick. The back view is also kept in its own field, so unbind can remove the
 * click listener after the fragment's fields are nulled. Binding is marked for the UI thread and
 * can be undone once.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlano.intermediaryrenting.R;
import com.tlz.fucktablayout.FuckTabLayout;

public class PurchaseEncyclopediaFragment_ViewBinding implements Unbinder {
  private PurchaseEncyclopediaFragment target;

  private View tvBackView;

  @UiThread
  public PurchaseEncyclopediaFragment_ViewBinding(final PurchaseEncyclopediaFragment target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error about a missing view points
    // at both places that use it.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a
    // double tap doesn't run the back handling twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tbContent = Utils.findRequiredViewAsType(source, R.id.tb_content, "field 'tbContent'", FuckTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseEncyclopediaFragment target = this.target;
    // A second unbind throws rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tbContent = null;
    target.vpContent = null;
    target.etSearch = null;
    target.ivCancel = null;

    // Removing the listener drops the reference the anonymous listener holds to the fragment
    // through target.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
