/*
 * Binds the recommendation form to IRecommendFragment. Four edit texts and the agent label are
 * looked up by id into fields, and the agent label, back and confirm views each get a debounced
 * listener that calls target.onClick with the clicked view. The constructor throws if any id is
 * missing. unbind may run once; it nulls the five fields and removes the three listeners, so the
 * views no longer reach the fragment.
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

public class IRecommendFragment_ViewBinding implements Unbinder {
  private IRecommendFragment target;

  /**
   * Kept only so that unbind can detach the listeners; tv_back and btn_confirm have no field in
   * the fragment at all.
   */
  private View tvGenBanTypeClick;

  private View tvBackClick;

  private View btnConfirmClick;

  @UiThread
  public IRecommendFragment_ViewBinding(IRecommendFragment target, View source) {
    this.target = target;

    View view;
    target.etKeHuName = Utils.findRequiredViewAsType(source, R.id.et_ke_hu_name, "field 'etKeHuName'", EditText.class);
    target.etTelephone = Utils.findRequiredViewAsType(source, R.id.et_telephone, "field 'etTelephone'", EditText.class);
    target.etMenPai = Utils.findRequiredViewAsType(source, R.id.et_men_pai, "field 'etMenPai'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_gen_ban_type, "field 'tvGenBanType' and method 'onClick'");
    target.tvGenBanType = Utils.castView(view, R.id.tv_gen_ban_type, "field 'tvGenBanType'", TextView.class);
    tvGenBanTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSuggestionContent = Utils.findRequiredViewAsType(source, R.id.et_suggestion_content, "field 'etSuggestionContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    tvBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    btnConfirmClick = view;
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
    IRecommendFragment target = this.target;
    // A second unbind throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etKeHuName = null;
    target.etTelephone = null;
    target.etMenPai = null;
    target.tvGenBanType = null;
    target.etSuggestionContent = null;

    tvGenBanTypeClick.setOnClickListener(null);
    tvGenBanTypeClick = null;
    tvBackClick.setOnClickListener(null);
    tvBackClick = null;
    btnConfirmClick.setOnClickListener(null);
    btnConfirmClick = null;
  }
}
