/*
 * Links a DefaultModelItem.ViewHolder's three view fields to views in its row layout and clears
 * them again later. The constructor does the lookups, and unbind may run only once.
 */
package com.dorlano.intermediaryrenting.ui.home.popwindow.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlano.intermediaryrenting.R;

public class DefaultModelItem$ViewHolder_ViewBinding implements Unbinder {
  private DefaultModelItem.ViewHolder target;

  @UiThread
  public DefaultModelItem$ViewHolder_ViewBinding(DefaultModelItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so the row layout
    // needs a TextView, an ImageView and a LinearLayout under these ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefaultModelItem.ViewHolder target = this.target;
    // Calling unbind a second time throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivSelect = null;
    target.llContent = null;
  }
}
