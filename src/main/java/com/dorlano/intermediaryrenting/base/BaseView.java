package com.dorlano.intermediaryrenting.base;

/**
 * What every presenter, CommonSubscriber and LoginController may call on a screen.
 */
public interface BaseView {

    void showErrorMsg(String msg);

    void showToastMessage(String message);

    void showLoadingDialog();

    void dimissLoadingDialog();
}
