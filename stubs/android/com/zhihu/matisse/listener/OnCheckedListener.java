// Replacement for the Matisse library, written for this app: told when the "original" check changes.
package com.zhihu.matisse.listener;

public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
