// Replacement for the Aurora IMUI chat views, written for this app: small working views built on framework and support widgets.
package cn.jiguang.imui.messages.ptr;

public interface PtrHandler {
    void onRefreshBegin(PullToRefreshLayout layout);
}
