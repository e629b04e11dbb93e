/*
 * Presenter behind a recommendation screen: it fetches a page of agents and submits a
 * recommendation form through the injected DataManager, and reports results back to the attached
 * view. Each request is wrapped with RxUtil.rxSchedulerHelper() and subscribed with a
 * CommonSubscriber bound to mView, and the resulting disposable is handed to addSubscribe from
 * RxPresenter. Replies are judged by their code field, where 0 means success.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.MainAgentEntity;
import com.dorlano.intermediaryrenting.model.jsonbody.IRecommendAddEntity;
import com.dorlano.intermediaryrenting.model.response.HttpResponse;
import com.dorlano.intermediaryrenting.presenter.IRecommendContract;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;

import javax.inject.Inject;

public class IRecommendPresenter extends RxPresenter<IRecommendContract.View>
        implements IRecommendContract.Presenter {

    /**
     * Data source for both requests, set once by injection.
     */
    private final DataManager mManager;

    @Inject
    public IRecommendPresenter(DataManager mManager) {
        this.mManager = mManager;
    }

    @Override
    public void getAgentList(int page, int pageSize) {
        // Passes null as the third argument of getAgentList. A reply whose code is not 0 leads to
        // no view call at all, so the view is not told about it.
        addSubscribe(mManager.getAgentList(page,pageSize,null)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<MainAgentEntity>(mView){
                    @Override
                    public void onNext(MainAgentEntity entity) {
                        if(entity.getCode() == 0){
                            mView.loadAgentSuccess(entity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));

    }

    @Override
    public void uploadIRecommendData(IRecommendAddEntity params) {
        addSubscribe(mManager.uploadIRecommendData(params)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<Object>>(mView){
                    @Override
                    public void onNext(HttpResponse<Object> response) {
                        // On code 0 the view shows the fixed success toast, closes the loading
                        // dialog and then runs uploadSuccess. Any other code shows the server's
                        // msg instead and only closes the dialog.
                        if(response.getCode() ==0){
                            mView.showToastMessage("提交成功");
                            mView.dimissLoadingDialog();
                            mView.uploadSuccess();
                        }else{
                            mView.showToastMessage(response.getMsg());
                            mView.dimissLoadingDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base handling, the dialog is closed and the exception message
                        // is toasted, so the dialog is also closed when the request itself fails.
                        super.onError(e);
                        mView.dimissLoadingDialog();
                        mView.showToastMessage(e.getMessage());
                    }
                }));
    }
}
