/*
 * ButterKnife binding that sets DetailVideoFragment.videoView from the source layout and clears it
 * in unbind, which may run only once per binding.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.dorlano.intermediaryrenting.R;

/**
 * Binds the DetailVideoFragment views to the fragment. unbind clears them again.
 */
public class DetailVideoFragment_ViewBinding implements Unbinder {
  private DetailVideoFragment target;

  @UiThread
  public DetailVideoFragment_ViewBinding(final DetailVideoFragment target, View source) {
    this.target = target;

    // Fails with an exception if video_view is missing or is not the exomedia VideoView type.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailVideoFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
  }
}
