/*
 * Requests data through getJsqData with a caller-supplied parameter map and forwards each result
 * to the view along with a caller-chosen type value. A loading dialog is shown before the request
 * and dismissed on error or on completion. Unlike the other presenters here, the response code is
 * not checked, so every emitted entity reaches getDataOk.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.JsqEntity;
import com.dorlano.intermediaryrenting.presenter.FangDaiContract;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class FangdaiPresenter extends RxPresenter<FangDaiContract.View> implements FangDaiContract.Presenter{

    private final DataManager mManager;

    @Inject
    public FangdaiPresenter(DataManager manager){
        mManager=manager;
    }

    @Override
    public void loadData(Map<String, String> params, final int type) {
        mView.showLoadingDialog();
        addSubscribe(mManager.getJsqData(params)
                .compose(RxUtil.<JsqEntity>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<JsqEntity>(mView) {
                    @Override
                    public void onNext(JsqEntity jsqEntity) {
                        mView.getDataOk(jsqEntity,type);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.dimissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The dialog is closed here rather than in onNext, so it stays up until
                        // the stream completes.
                        mView.dimissLoadingDialog();
                    }
                }));
    }
}
