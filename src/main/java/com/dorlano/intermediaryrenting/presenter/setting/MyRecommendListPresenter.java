/*
 * Loads the paged recommendation list through DataManager and reports each outcome to the attached
 * view. One path loads the first page and the other appends later pages. Both paths run the
 * request through the shared scheduler transform and register the subscription with addSubscribe.
 * A response code of 0 counts as success; any other code, or a stream error, counts as failure.
 */
package com.dorlano.intermediaryrenting.presenter.setting;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.MyRecommendEntity;
import com.dorlano.intermediaryrenting.presenter.MyRecommendListContract;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;

import javax.inject.Inject;

/**
 * @Description: 我的推荐数据获取，推荐数据返回类型一样
 */
public class MyRecommendListPresenter extends RxPresenter<MyRecommendListContract.View>
        implements MyRecommendListContract.Presenter {

    private final DataManager mDataManager;

    @Inject
    public MyRecommendListPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void firstLoadData(final int page, int pagesize) {
        // The refresh indicator shown here is closed again in both onNext and onError.
        mView.swipeStartRefresh();
        addSubscribe(mDataManager.getMyRecommendList(page, pagesize)
                .compose(RxUtil.<MyRecommendEntity>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<MyRecommendEntity>(mView) {
                    @Override
                    public void onNext(MyRecommendEntity myRecommendEntity) {
                        if (myRecommendEntity.getCode() == 0) {
                            mView.firstLoadSuccess(myRecommendEntity);
                        } else {
                            mView.firstLoadFail();
                        }
                        // This runs after either branch, so a non-zero code also hides the
                        // indicator.
                        mView.swipeEndRefresh();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.swipeEndRefresh();
                        // The inherited error handling runs first, then the indicator is closed
                        // before the view hears of the failure.
                        mView.firstLoadFail();
                    }
                }));
    }

    @Override
    public void loadMoreData(int page, int pageSize) {
        // No refresh indicator is involved here, so the view is told only loadMoreSuccess or
        // loadMoreFail.
        addSubscribe(mDataManager.getMyRecommendList(page, pageSize)
                .compose(RxUtil.<MyRecommendEntity>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<MyRecommendEntity>(mView) {
                    @Override
                    public void onNext(MyRecommendEntity myRecommendEntity) {
                        if (myRecommendEntity.getCode() == 0) {
                            mView.loadMoreSuccess(myRecommendEntity);
                        } else {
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
