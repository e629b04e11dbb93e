/*
 * Connects the favorites fragment's layout to its fields and sends clicks from five of those views
 * to the fragment's single onClick method. The constructor looks up each view id in the source
 * view, stores it in the fragment, and attaches a click listener where needed. unbind reverses
 * this: it clears every field and removes every listener. The class expects to be constructed once
 * and unbound once.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlano.intermediaryrenting.R;

public class FavoriteListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs. After that it is null, which is how a second unbind call
   * is detected.
   */
  private FavoriteListFragment target;

  /**
   * The clickable views are kept here as well as in the fragment, so unbind can still reach them
   * after the fragment's fields have been set to null.
   */
  private View tvBackView;

  private View addShoucangEditBtnView;

  private View returnShoucangFolderBtnView;

  private View completeShoucangFolderBtnView;

  private View addCollectBtnView;

  @UiThread
  public FavoriteListFragment_ViewBinding(final FavoriteListFragment target, View source) {
    this.target = target;

    // ButterKnife's required lookups throw if the id is absent from the layout or the view has the
    // wrong type. The quoted text names the field in that error message.
    target.mShoucangEditView = Utils.findRequiredViewAsType(source, R.id.shoucang_edit_view, "field 'mShoucangEditView'", LinearLayout.class);
    target.mShoucangListView = Utils.findRequiredViewAsType(source, R.id.shoucang_list_view, "field 'mShoucangListView'", LinearLayout.class);
    View view;
    // One lookup serves both the field and the listener. The description therefore mentions both,
    // so a missing view is reported for each use.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled. This keeps one tap from triggering onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same target.onClick. That method must therefore tell the
        // buttons apart by the id of the view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_shoucang_edit_btn, "field 'mAddShoucangEditView' and method 'onClick'");
    target.mAddShoucangEditView = Utils.castView(view, R.id.add_shoucang_edit_btn, "field 'mAddShoucangEditView'", LinearLayout.class);
    addShoucangEditBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_shoucang_folder_btn, "field 'returnShoucangBtn' and method 'onClick'");
    target.returnShoucangBtn = Utils.castView(view, R.id.return_shoucang_folder_btn, "field 'returnShoucangBtn'", TextView.class);
    returnShoucangFolderBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complete_shoucang_folder_btn, "field 'completeShoucangBtn' and method 'onClick'");
    target.completeShoucangBtn = Utils.castView(view, R.id.complete_shoucang_folder_btn, "field 'completeShoucangBtn'", TextView.class);
    completeShoucangFolderBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editShoucangText = Utils.findRequiredViewAsType(source, R.id.edit_shoucang_text, "field 'editShoucangText'", EditText.class);
    target.mRvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_collect_btn, "field 'addCollectBtn' and method 'onClick'");
    target.addCollectBtn = Utils.castView(view, R.id.add_collect_btn, "field 'addCollectBtn'", TextView.class);
    addCollectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addCollectView = Utils.findRequiredViewAsType(source, R.id.add_collect_view, "field 'addCollectView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared first. A second unbind then hits
    // the null check and throws instead of running again.
    FavoriteListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShoucangEditView = null;
    target.mShoucangListView = null;
    target.tvBack = null;
    target.mAddShoucangEditView = null;
    target.returnShoucangBtn = null;
    target.completeShoucangBtn = null;
    target.editShoucangText = null;
    target.mRvRecyclerView = null;
    target.addCollectBtn = null;
    target.addCollectView = null;

    // Each listener is an anonymous class that holds the fragment. Removing it stops the views
    // from keeping the fragment alive after unbinding.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    addShoucangEditBtnView.setOnClickListener(null);
    addShoucangEditBtnView = null;
    returnShoucangFolderBtnView.setOnClickListener(null);
    returnShoucangFolderBtnView = null;
    completeShoucangFolderBtnView.setOnClickListener(null);
    completeShoucangFolderBtnView = null;
    addCollectBtnView.setOnClickListener(null);
    addCollectBtnView = null;
  }
}
