/*
 * Loads pages of records for one customer from DataManager.getCustomerGenJinData and reports them
 * to an attached view, through a first-load path and a load-more path. Both send customerId, page
 * and pageSize, compose through RxUtil.rxSchedulerHelper, subscribe with a CommonSubscriber bound
 * to the view, and register through addSubscribe. Code 0 means success, while other codes and
 * errors go to the fail callbacks. Only the first load starts and ends the refresh indicator.
 */
package com.dorlano.intermediaryrenting.presenter.setting;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.MyCustomerGenJinEntity;
import com.dorlano.intermediaryrenting.presenter.MyCustomerGenJinListContract;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;

import javax.inject.Inject;

public class MyCustomerGenJinListPresenter extends RxPresenter<MyCustomerGenJinListContract.View>
        implements MyCustomerGenJinListContract.Presenter {

    private final DataManager mManager;

    @Inject
    public MyCustomerGenJinListPresenter(DataManager mManager){
        this.mManager = mManager;
    }

    @Override
    public void firstLoadData(int customerId, int page, int pageSize) {

        // mView is used directly before the request is made, so a view must already be attached.
        mView.swipeStartRefresh();

        addSubscribe(mManager.getCustomerGenJinData(customerId, page, pageSize)
                .compose(RxUtil.<MyCustomerGenJinEntity>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<MyCustomerGenJinEntity>(mView){

                    @Override
                    public void onNext(MyCustomerGenJinEntity myCustomerGenJinEntity) {

                        if (myCustomerGenJinEntity.getCode() == 0) {

                            mView.firstLoadSuccess(myCustomerGenJinEntity);
                        }else {
                            mView.firstLoadFail();

                        }
                        // This runs after both branches, so the refresh stops whether the code was
                        // 0 or not.
                        mView.swipeEndRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Unlike the success path, the error path ends the refresh before it
                        // reports the failure to the view.
                        mView.swipeEndRefresh();
                        mView.firstLoadFail();
                    }

                }));

    }

    /**
     * Load-more leaves the refresh indicator alone and only reports success or failure, judged by
     * the same code 0 rule.
     */
    @Override
    public void loadMoreData(int customerId, int page, int pageSize) {

        addSubscribe(mManager.getCustomerGenJinData(customerId, page, pageSize)
                .compose(RxUtil.<MyCustomerGenJinEntity>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<MyCustomerGenJinEntity>(mView){

                    @Override
                    public void onNext(MyCustomerGenJinEntity myCustomerGenJinEntity) {
                        if (myCustomerGenJinEntity.getCode() == 0) {

                            mView.loadMoreSuccess(myCustomerGenJinEntity);
                        } else {
                            mView.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.loadMoreFail();
                    }
                }));

    }
}
