/*
 * Connects the views of a LoginFragment's layout to its fields and routes taps on the back button,
 * login image and login text to its onClick. The constructor resolves each view by id from the
 * given root and fails on a missing or wrongly typed view. unbind reverses all of this and may run
 * only once.
 */
package com.dorlano.intermediaryrenting.ui.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlano.intermediaryrenting.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private LoginFragment target;

  /**
   * The three click views are kept so that unbind can remove their listeners.
   */
  private View imageLoginClickView;

  private View textLoginClickView;

  private View tvBackClickView;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btn_get_code, "field 'btnGetCode'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.llTypeKeHu = Utils.findRequiredViewAsType(source, R.id.ll_type_ke_hu, "field 'llTypeKeHu'", LinearLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.llTypeJingJiRen = Utils.findRequiredViewAsType(source, R.id.ll_type_jing_ji_ren, "field 'llTypeJingJiRen'", LinearLayout.class);
    // The login image is both a field and a click target, so it is found once, cast, and given a
    // listener; the login text and back button follow the same pattern below.
    view = Utils.findRequiredView(source, R.id.image_login, "field 'imageLogin' and method 'onClick'");
    target.imageLogin = Utils.castView(view, R.id.image_login, "field 'imageLogin'", ImageView.class);
    imageLoginClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores further taps until its re-enable is posted
    // to the main thread, so taps arriving almost together reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_login, "field 'textLogin' and method 'onClick'");
    target.textLogin = Utils.castView(view, R.id.text_login, "field 'textLogin'", TextView.class);
    textLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    // The back button is only a click target and has no field on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    tvBackClickView = view;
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
    LoginFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the fragment holds no views once its view hierarchy is gone.
    target.etPhone = null;
    target.etCode = null;
    target.btnGetCode = null;
    target.btnLogin = null;
    target.llTypeKeHu = null;
    target.etPassword = null;
    target.llTypeJingJiRen = null;
    target.imageLogin = null;
    target.textLogin = null;
    target.etAccount = null;

    // The listeners capture the fragment, so they are removed to stop the views from keeping it
    // reachable.
    imageLoginClickView.setOnClickListener(null);
    imageLoginClickView = null;
    textLoginClickView.setOnClickListener(null);
    textLoginClickView = null;
    tvBackClickView.setOnClickListener(null);
    tvBackClickView = null;
  }
}
