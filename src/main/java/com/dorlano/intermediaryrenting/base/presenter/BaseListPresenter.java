/*
 * Drives the first load of a list screen. firstLoadData shows the refresh indicator and subscribes
 * to the subclass's Flowable on the schedulers from RxUtil, then reports the result to the
 * attached view. Subclasses supply the data source and the success check, and the subscription is
 * registered through RxPresenter's addSubscribe.
 */
package com.dorlano.intermediaryrenting.base.presenter;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;

import io.reactivex.Flowable;

public abstract class BaseListPresenter<T> extends RxPresenter<BaseListContract.View> implements
        BaseListContract.Presenter {

    private final DataManager mManager;

    public BaseListPresenter(DataManager mManager) {
        this.mManager = mManager;
    }

    /**
     * 当第一次 rxjava 运行成功以后是否是成功
     *
     * @return 是否成功
     */
    protected abstract boolean isSuccess();

    /**
     * 获取 第一次的 数据源，Rxjava 的 Flowable
     *
     * @return RxJava - Flowable 的数据源
     */
    protected abstract Flowable<T> getFlowableData();


    @Override
    public void firstLoadData(int page, int pageSize) {
        // mView must already be attached when this runs, because it is dereferenced before any
        // subscription exists.
        mView.swipeStartRefresh();
        addSubscribe(getFlowableData()
                .compose(RxUtil.<T>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<T>(mView) {
                    @Override
                    public void onNext(T t) {
                        // isSuccess takes no argument, so a subclass judges success from state it
                        // holds rather than from t. The refresh indicator is stopped on both
                        // branches, once per emission.
                        if (isSuccess()) {
                            mView.firstLoadSuccess(t);
                        } else {
                            mView.firstLoadFail();
                        }
                        mView.swipeEndRefresh();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets CommonSubscriber's own error handling on mView run
                        // first. After that the list stops refreshing and reports failure, so the
                        // indicator never stays spinning after an error.
                        super.onError(t);
                        mView.swipeEndRefresh();
                        mView.firstLoadFail();
                    }
                }));
    }

    @Override
    public void loadMoreData(int page, int pageSize) {
    }
}
