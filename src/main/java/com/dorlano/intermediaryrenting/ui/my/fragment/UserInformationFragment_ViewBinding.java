/*
 * Connects UserInformationFragment to its inflated layout. The constructor looks up each required
 * view in source and sets the avatar image and four text fields on the target. It also routes
 * clicks from seven views to the single target.onClick handler, which has to tell them apart by
 * the view passed in. unbind undoes this exactly once, clearing the target's fields and every
 * listener so the views no longer reach the fragment.
 */
package com.dorlano.intermediaryrenting.ui.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlano.intermediaryrenting.R;

public class UserInformationFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; unbind sets it to null, and a second call detects that.
   */
  private UserInformationFragment target;

  /**
   * Each *View field keeps a clicked view so unbind can remove its listener; of these, only
   * ivAvatar is also stored on the target.
   */
  private View ivAvatarView;

  private View tvBackView;

  private View llNameView;

  private View llSexView;

  private View llBirthView;

  private View llTelephoneView;

  private View llAvatarView;

  @UiThread
  public UserInformationFragment_ViewBinding(final UserInformationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    ivAvatarView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four text views get no listener, so unbind only nulls them.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
    // The back button and the four ll_* rows are bound only for clicks; no target field holds
    // them.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'onClick'");
    llNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onClick'");
    llSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birth, "method 'onClick'");
    llBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_telephone, "method 'onClick'");
    llTelephoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_avatar, "method 'onClick'");
    llAvatarView = view;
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
    UserInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvBirth = null;
    target.tvTelephone = null;

    // Listeners are removed before the references are dropped, so views that stay attached stop
    // holding listeners that capture target.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    llNameView.setOnClickListener(null);
    llNameView = null;
    llSexView.setOnClickListener(null);
    llSexView = null;
    llBirthView.setOnClickListener(null);
    llBirthView = null;
    llTelephoneView.setOnClickListener(null);
    llTelephoneView = null;
    llAvatarView.setOnClickListener(null);
    llAvatarView = null;
  }
}
