// Replacement for the AndPermission library, written for this app: the callback of a permission request.
package com.yanzhenjie.permission;

public interface Action<T> {
    void onAction(T data);
}
