/*
 * Presenter for a paged commission list loaded from DataManager.getMyCommissionList. It has a
 * first-load path that drives the view's refresh indicator and a load-more path that only reports
 * success or failure. The keyword is passed through as given, with no mapping of empty strings to
 * null. Each request is scheduled through RxUtil.rxSchedulerHelper() and registered with
 * addSubscribe. Code 0 means success; any other code, or a stream error, reaches the fail
 * callback.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.MyCommissionEntity;
import com.dorlano.intermediaryrenting.presenter.MyCommissionContract;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;

import javax.inject.Inject;

public class MyCommissionPresenter extends RxPresenter<MyCommissionContract.View>
        implements MyCommissionContract.Presenter {

    private final DataManager mDataManager;

    @Inject
    public MyCommissionPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void firstLoadData(int page,int pageSize, String keyword) {
        // swipeStartRefresh is paired with swipeEndRefresh in both onNext and onError below.
        mView.swipeStartRefresh();
        addSubscribe(mDataManager.getMyCommissionList(page,pageSize,keyword)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<MyCommissionEntity>(mView) {
                    @Override
                    public void onNext(MyCommissionEntity myCommissionEntity) {
                        if(myCommissionEntity.getCode() == 0){
                            mView.firstLoadSuccess(myCommissionEntity);
                        }else{
                            mView.firstLoadFail();
                        }
                        // The indicator is stopped after the success or fail callback, the reverse
                        // of the order in JinqiPresenter, so the view gets its result before the
                        // refresh ends.
                        mView.swipeEndRefresh();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.firstLoadFail();
                        mView.swipeEndRefresh();
                    }
                }));
    }

    @Override
    public void loadMoreData(int page, int pageSize, String keyword) {
        // The refresh indicator is not used here, and both a non-zero code and a stream error end
        // in loadMoreFail.
        addSubscribe(mDataManager.getMyCommissionList(page,pageSize,keyword)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<MyCommissionEntity>(mView) {
                    @Override
                    public void onNext(MyCommissionEntity myCommissionEntity) {
                        if(myCommissionEntity.getCode() == 0){
                            mView.loadMoreSuccess(myCommissionEntity);
                        }else{
                            mView.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.loadMoreFail();
                    }
                }));
    }
}
