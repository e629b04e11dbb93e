/*
 * Loads a paged agent list, filtered by keyword, in two modes that share one DataManager request.
 * firstLoadData wraps the request in the swipe-refresh indicator and reports firstLoadSuccess for
 * code 0, or firstLoadFail for any other code or an error. loadMoreData reports loadMoreSuccess or
 * loadMoreFail by the same rule, without touching the indicator. The page, pageSize and keyword
 * arguments go to the request unchanged; the caller chooses them.
 */
package com.dorlano.intermediaryrenting.presenter.contact;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.MainAgentEntity;
import com.dorlano.intermediaryrenting.presenter.MainAgentContract;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;

import javax.inject.Inject;

public class MainAgentPresenter extends RxPresenter<MainAgentContract.View>
        implements MainAgentContract.Presenter {

    private final DataManager mDataManager;

    @Inject
    public MainAgentPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void firstLoadData(int page, final int pageSize, String keyword) {
        // The indicator starts before the subscription, so it is visible while the request runs.
        // Both the reply path and the error path below end with swipeEndRefresh.
        mView.swipeStartRefresh();
        addSubscribe(mDataManager.getAgentList(page, pageSize, keyword)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribeWith(new CommonSubscriber<MainAgentEntity>(mView) {
                        @Override
                        public void onNext(MainAgentEntity entity) {

                            if (entity.getCode() == 0) {
                                mView.firstLoadSuccess(entity);

                            } else {
                                mView.firstLoadFail();
                            }
                            // This sits outside the if/else, so a reply with a non-zero code also
                            // stops the indicator.
                            mView.swipeEndRefresh();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // super.onError keeps CommonSubscriber's default error handling. The
                            // view is then told the load failed and the indicator is stopped, so a
                            // failed request does not leave it spinning.
                            super.onError(e);
                            mView.firstLoadFail();
                            mView.swipeEndRefresh();
                        }
                    })
        );


    }

    @Override
    public void loadMoreData(int page, final int pageSize, String keyword) {
        // There are no swipe calls here. Loading further pages reports only through the loadMore
        // callbacks.
        addSubscribe(mDataManager.getAgentList(page, pageSize, keyword)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<MainAgentEntity>(mView) {
                    @Override
                    public void onNext(MainAgentEntity entity) {

                        if (entity.getCode() == 0) {
                            mView.loadMoreSuccess(entity);

                        } else {
                            mView.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.loadMoreFail();
                    }
                })
        );

    }
}
