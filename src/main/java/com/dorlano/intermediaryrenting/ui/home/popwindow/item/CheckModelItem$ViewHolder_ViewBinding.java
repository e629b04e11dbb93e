/*
 * Links a CheckModelItem.ViewHolder's two view fields to views in its row layout and clears them
 * again later. The constructor does the lookups, and unbind may run only once.
 */
package com.dorlano.intermediaryrenting.ui.home.popwindow.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlano.intermediaryrenting.R;

public class CheckModelItem$ViewHolder_ViewBinding implements Unbinder {
  private CheckModelItem.ViewHolder target;

  @UiThread
  public CheckModelItem$ViewHolder_ViewBinding(CheckModelItem.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, so the
    // row layout must contain both views.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckModelItem.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.cbSelect = null;
  }
}
