/*
 * Pages through results of getOnlyEntrustData for a list view, with separate paths for the first
 * page and for later pages. Both send page, pageNum and buildingType to DataManager and treat a
 * response code of 0 as success. They hand the whole OnlyEntrustEntity to the view rather than
 * just its rows. Only the first-load path starts and stops the swipe refresh indicator.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.OnlyEntrustEntity;
import com.dorlano.intermediaryrenting.presenter.OnlyEntrustListContract;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;

import javax.inject.Inject;

public class OnlyEntrustListPresenter extends RxPresenter<OnlyEntrustListContract.View> implements OnlyEntrustListContract.Presenter {

    private final DataManager mManager;

    @Inject
    public OnlyEntrustListPresenter(DataManager dataManager){
        mManager=dataManager;
    }

    @Override
    public void firstLoadOnlyEntrustData(int page, int pageNum, int buildingType) {
        // Started before the request is made. onNext and onError both stop it, whatever the
        // response code.
        mView.swipeStartRefresh();
        addSubscribe(mManager.getOnlyEntrustData(page,pageNum,buildingType)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<OnlyEntrustEntity>(mView){

                    @Override
                    public void onNext(OnlyEntrustEntity onlyEntrustEntity) {

                        // A non-zero code reports a failed first load even though the request
                        // completed, and the indicator is stopped either way.
                        if (onlyEntrustEntity.getCode()==0){
                            mView.firstLoadSuccess(onlyEntrustEntity);
                        }else {
                            mView.firstLoadFail();
                        }
                        mView.swipeEndRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.swipeEndRefresh();
                        mView.firstLoadFail();
                    }
                })
        );
    }

    @Override
    public void loadMoreOnlyEntrustData(int page, int pageNum, int buildingType) {
        // Load-more leaves the indicator untouched. A non-zero code and a thrown error both end in
        // loadMoreFail.
        addSubscribe(mManager.getOnlyEntrustData(page,pageNum,buildingType)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<OnlyEntrustEntity>(mView){

                    @Override
                    public void onNext(OnlyEntrustEntity onlyEntrustEntity) {

                        if (onlyEntrustEntity.getCode()==0){
                            mView.loadMoreSuccess(onlyEntrustEntity);
                        }else {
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
