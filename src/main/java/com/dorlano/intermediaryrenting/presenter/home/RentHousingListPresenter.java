/*
 * Fetches pages of rental listings that match a filter map, with one path for the first page and
 * one for later pages. Both paths call the same DataManager search with params, page and pageSize,
 * and treat code 0 as success. Both hand the view the entity's rows. Only the first-page path
 * drives the swipe refresh indicator; the load-more path leaves it alone.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import android.util.Log;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.RentHouseListEntity;
import com.dorlano.intermediaryrenting.presenter.RentHousingListContract;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class RentHousingListPresenter extends RxPresenter<RentHousingListContract.View> implements RentHousingListContract.Presenter {
    private final DataManager mManager;

    @Inject
    public RentHousingListPresenter(DataManager manager) {
        this.mManager = manager;
    }

    @Override
    public void firstLoadSecondHouseData(Map<String, String> params, int page, int pageSize) {
        // The indicator started here is stopped in onNext after either outcome, and again in
        // onError.
        mView.swipeStartRefresh();
        addSubscribe(mManager.getSearchRentHouseData(params,page,pageSize).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<RentHouseListEntity>(mView){
                    @Override
                    public void onNext(RentHouseListEntity secondHandHouseListEntity) {
                        // Code 0 passes getRows() to the view. Any other code reports a first-load
                        // failure, so the view gets exactly one of the two calls.
                        if (secondHandHouseListEntity.getCode()==0) {
                            mView.firstLoadSuccess(secondHandHouseListEntity.getRows());
                            Log.e("SecondHandHous","成功了"+secondHandHouseListEntity.getRows());
                        }else {
                            mView.firstLoadFail();
                            Log.e("SecondHandHous","失败");
                        }
                        mView.swipeEndRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The indicator is stopped before firstLoadFail, matching the order used
                        // in onNext.
                        mView.swipeEndRefresh();
                        mView.firstLoadFail();
                        Log.e("SecondHandHous","失败"+e.getMessage());
                    }
                })
        );
    }

    /**
     * Same request as the first load, but the refresh indicator is not touched, so the caller's
     * own load-more state is the only progress shown. The caller picks the page number.
     */
    @Override
    public void loadMoreSecondHouseData(Map<String, String> params, int page, int pageSize) {
        addSubscribe(mManager.getSearchRentHouseData(params,page,pageSize).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<RentHouseListEntity>(mView){
                    @Override
                    public void onNext(RentHouseListEntity secondHandHouseListEntity) {
                        // Code 0 appends the rows; any other code, and any error below, reports a
                        // load-more failure.
                        if (secondHandHouseListEntity.getCode()==0) {
                            mView.loadMoreSuccess(secondHandHouseListEntity.getRows());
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
