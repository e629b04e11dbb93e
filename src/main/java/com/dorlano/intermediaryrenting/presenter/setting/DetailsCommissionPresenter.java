/*
 * Loads a paged reward list from DataManager.getRewardList and reports it to an attached view,
 * with one path for the first page and one for later pages. Both methods build the same request,
 * compose it through RxUtil.rxSchedulerHelper, subscribe with a CommonSubscriber bound to the
 * view, and register the subscription through addSubscribe. Each path sends a response to its own
 * success and fail callbacks on the view. Only the first-load path starts and stops the refresh
 * indicator.
 */
package com.dorlano.intermediaryrenting.presenter.setting;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.RewardEntity;
import com.dorlano.intermediaryrenting.presenter.DetailsCommissionContract;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;

import javax.inject.Inject;

public class DetailsCommissionPresenter extends RxPresenter<DetailsCommissionContract.View>
        implements DetailsCommissionContract.Presenter {

    private final DataManager mDataManager;

    @Inject
    public DetailsCommissionPresenter(DataManager mDataManager){
        this.mDataManager = mDataManager;
    }

    @Override
    public void firstLoadData(int page, int pageSize) {

        // The refresh indicator starts before the request is built. mView is dereferenced directly
        // here, so a view must already be attached.
        mView.swipeStartRefresh();

        addSubscribe(mDataManager.getRewardList(page, pageSize)
                .compose(RxUtil.<RewardEntity>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<RewardEntity>(mView){

                    @Override
                    public void onNext(RewardEntity rewardEntity) {
                        // Only code 0 passes data to the view. Any other code is a failed load.
                        if (rewardEntity.getCode() == 0) {
                            mView.firstLoadSuccess(rewardEntity);
                        } else {
                            mView.firstLoadFail();
                        }
                        // This runs after either branch, so the spinner stops whether the code was
                        // 0 or not.
                        mView.swipeEndRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs first. The view is then told the load failed and
                        // the refresh is ended, so the indicator also stops when the request
                        // errors.
                        super.onError(e);
                        mView.firstLoadFail();
                        mView.swipeEndRefresh();
                    }
                }));

    }

    /**
     * This builds the same request as firstLoadData but makes no refresh calls. A code other than
     * 0, or a stream error, goes to loadMoreFail.
     */
    @Override
    public void loadMoreData(int page, int pageSize) {

        addSubscribe(mDataManager.getRewardList(page, pageSize)
                .compose(RxUtil.<RewardEntity>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<RewardEntity>(mView){

                    @Override
                    public void onNext(RewardEntity rewardEntity) {
                        if (rewardEntity.getCode() == 0) {

                            mView.loadMoreSuccess(rewardEntity);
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
