/*
 * Binds the image view and the badge anchor of a ConversationMessageItem.ViewHolder from its
 * inflated row, and later clears them. The constructor runs on the UI thread. unbind works once:
 * it nulls the stored target, so a second call throws.
 */
package com.dorlano.intermediaryrenting.ui.conversation.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlano.intermediaryrenting.R;

public class ConversationMessageItem$ViewHolder_ViewBinding implements Unbinder {
  private ConversationMessageItem.ViewHolder target;

  @UiThread
  public ConversationMessageItem$ViewHolder_ViewBinding(ConversationMessageItem.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or is not an ImageView, and the quoted
    // field name appears in that error.
    target.ivConversationUser = Utils.findRequiredViewAsType(source, R.id.iv_conversation_user, "field 'ivConversationUser'", ImageView.class);
    target.vBadgeTarget = Utils.findRequiredView(source, R.id.v_badge_target, "field 'vBadgeTarget'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationMessageItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivConversationUser = null;
    target.vBadgeTarget = null;
  }
}
