/*
 * Connects CashWithdrawalFragment to its inflated layout. The constructor looks up the four
 * EditText fields and the balance TextView by id into the fragment's fields. It also puts
 * debounced click listeners on tv_back and btn_confirm, and both forward to the single
 * target.onClick, which switches on the view id. unbind drops the target reference first, nulls
 * every bound field and removes both listeners, so the fragment must not use its views afterwards.
 */
package com.dorlano.intermediaryrenting.ui.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlano.intermediaryrenting.R;

public class CashWithdrawalFragment_ViewBinding implements Unbinder {
  private CashWithdrawalFragment target;

  private View tvBackView;

  /**
   * Kept only so that unbind can remove the listener.
   */
  private View btnConfirmView;

  @UiThread
  public CashWithdrawalFragment_ViewBinding(final CashWithdrawalFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and names the field in the message.
    target.etKaihuXingMing = Utils.findRequiredViewAsType(source, R.id.et_kaihu_xing_ming, "field 'etKaihuXingMing'", EditText.class);
    target.etKaHao = Utils.findRequiredViewAsType(source, R.id.et_ka_hao, "field 'etKaHao'", EditText.class);
    target.etZhihangMingChen = Utils.findRequiredViewAsType(source, R.id.et_zhihang_ming_chen, "field 'etZhihangMingChen'", EditText.class);
    target.tvTiXianMoney = Utils.findRequiredViewAsType(source, R.id.tv_ti_xian_money, "field 'tvTiXianMoney'", EditText.class);
    target.tvYuE = Utils.findRequiredViewAsType(source, R.id.tv_yu_e, "field 'tvYuE'", TextView.class);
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
    CashWithdrawalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that a repeated unbind fails at the check above.
    this.target = null;

    target.etKaihuXingMing = null;
    target.etKaHao = null;
    target.etZhihangMingChen = null;
    target.tvTiXianMoney = null;
    target.tvYuE = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
