/*
 * Subscriptions passed to addSubscribe go into one container created on first use. detachView
 * first drops the view and then clears that container, so callbacks that still arrive afterwards
 * find mView null.
 */
package com.dorlano.intermediaryrenting.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps the view and every subscription a presenter starts; detachView disposes them all.
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    protected T mView;
    /**
     * Stays null for a presenter that never subscribes; clear rather than dispose leaves it usable
     * after a later attachView.
     */
    protected CompositeDisposable mCompositeDisposable;

    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    protected void addSubscribe(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
        unSubscribe();
    }
}
