package com.dorlano.intermediaryrenting.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.di.component.DaggerFragmentComponent;
import com.dorlano.intermediaryrenting.di.component.FragmentComponent;
import com.dorlano.intermediaryrenting.di.module.FragmentModule;

import javax.inject.Inject;

/**
 * Base of the fragments with a presenter: the subclass injects it in initInject, and it is
 * attached to this view before initEventAndData runs and detached with the view.
 */
public abstract class BaseFragment<T extends BasePresenter> extends SimpleFragment implements BaseView {

    @Inject
    protected T mPresenter;

    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        initInject();
        mPresenter.attachView(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        mPresenter.detachView();
        super.onDestroyView();
    }

    protected abstract void initInject();

    @Override
    public void showErrorMsg(String msg) {
        if (mContext != null) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A hook: the fragments that are sent messages toast them in their override.
     */
    @Override
    public void showToastMessage(String message) {
    }

    @Override
    public void showLoadingDialog() {
    }

    @Override
    public void dimissLoadingDialog() {
    }
}
