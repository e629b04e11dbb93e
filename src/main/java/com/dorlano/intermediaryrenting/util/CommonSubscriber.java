package com.dorlano.intermediaryrenting.util;

import android.text.TextUtils;

import com.dorlano.intermediaryrenting.base.BaseView;

import io.reactivex.subscribers.ResourceSubscriber;
import retrofit2.HttpException;

/**
 * Subscriber whose errors reach the view: its loading dialog ends, and it shows a caller-given
 * message first, else a network error text for HTTP failures, else the throwable's own message.
 */
public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {
    private BaseView mView;
    private String mErrorMsg;

    protected CommonSubscriber(BaseView view) {
        this.mView = view;
    }

    protected CommonSubscriber(BaseView view, String errorMsg) {
        this.mView = view;
        this.mErrorMsg = errorMsg;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        if (mView == null) {
            return;
        }
        mView.dimissLoadingDialog();
        if (mErrorMsg != null && !TextUtils.isEmpty(mErrorMsg)) {
            mView.showErrorMsg(mErrorMsg);
        } else if (e instanceof HttpException) {
            mView.showErrorMsg("数据加载失败ヽ(≧Д≦)ノ");
        } else if (!TextUtils.isEmpty(e.getMessage())) {
            mView.showErrorMsg(e.getMessage());
        } else {
            mView.showErrorMsg("未知错误ヽ(≧Д≦)ノ");
        }
    }
}
