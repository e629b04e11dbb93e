/*
 * Connects a ChatFragment to its inflated layout with ButterKnife: the constructor looks up five
 * views by id, stores them in the fragment's fields, and wires the back button to the fragment's
 * onClick, and unbind reverses all of this. Every lookup is required, so a layout lacking any of
 * these ids makes construction throw. unbind may run only once, because a second call throws
 * IllegalStateException.
 */
package com.dorlano.intermediaryrenting.ui.conversation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jiguang.imui.chatinput.ChatInputView;
import cn.jiguang.imui.messages.MessageList;
import cn.jiguang.imui.messages.ptr.PullToRefreshLayout;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.aui.view.ChatView;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  /**
   * Kept so that unbind can detach the click listener from the back button.
   */
  private View tvBackView;

  @UiThread
  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.msgList = Utils.findRequiredViewAsType(source, R.id.msg_list, "field 'msgList'", MessageList.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_layout, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.chatInput = Utils.findRequiredViewAsType(source, R.id.chat_input, "field 'chatInput'", ChatInputView.class);
    target.chatView = Utils.findRequiredViewAsType(source, R.id.chat_view, "field 'chatView'", ChatView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.msgList = null;
    target.pullToRefreshLayout = null;
    target.chatInput = null;
    target.chatView = null;

    // Removing the listener drops the anonymous listener's reference to the fragment, so the back
    // view no longer reaches the fragment after unbind.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
