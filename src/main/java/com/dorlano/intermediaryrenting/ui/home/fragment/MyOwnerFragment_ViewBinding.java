/*
 * Binds MyOwnerFragment's type label and four input fields from its layout, and sends taps on
 * tv_ye_wu_type, tv_back and btn_confirm to the fragment's onClick. The constructor must find all
 * six ids in the source view tree with the expected widget types. unbind clears the fields,
 * detaches each listener, and may be called only once.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlano.intermediaryrenting.R;

public class MyOwnerFragment_ViewBinding implements Unbinder {
  private MyOwnerFragment target;

  private View tvBackView;

  private View btnConfirmView;

  private View tvYeWuTypeView;

  @UiThread
  public MyOwnerFragment_ViewBinding(final MyOwnerFragment target, View source) {
    this.target = target;

    View view;
    // tv_ye_wu_type is both a field and a click target, so one lookup serves both: the cast view
    // fills the field and the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_ye_wu_type, "field 'tvYeWuType' and method 'onClick'");
    target.tvYeWuType = Utils.castView(view, R.id.tv_ye_wu_type, "field 'tvYeWuType'", TextView.class);
    tvYeWuTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etYeZhuName = Utils.findRequiredViewAsType(source, R.id.et_ye_zhu_name, "field 'etYeZhuName'", EditText.class);
    target.etTelephone = Utils.findRequiredViewAsType(source, R.id.et_telephone, "field 'etTelephone'", EditText.class);
    target.etWuYeDizhi = Utils.findRequiredViewAsType(source, R.id.et_wu_ye_dizhi, "field 'etWuYeDizhi'", EditText.class);
    target.etMenPai = Utils.findRequiredViewAsType(source, R.id.et_men_pai, "field 'etMenPai'", EditText.class);
    // tv_back and btn_confirm are click targets only and have no field in the fragment.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    btnConfirmView = view;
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
    MyOwnerFragment target = this.target;
    // Clearing target first makes any further unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYeWuType = null;
    target.etYeZhuName = null;
    target.etTelephone = null;
    target.etWuYeDizhi = null;
    target.etMenPai = null;

    // Removing the listeners drops the hold that their anonymous classes keep on the fragment.
    tvYeWuTypeView.setOnClickListener(null);
    tvYeWuTypeView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
