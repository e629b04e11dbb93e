/*
 * Loads pages of second-hand house search results for a list screen, through DataManager as Rx
 * streams registered with addSubscribe. firstLoadSecondHouseData drives the swipe-refresh
 * indicator and reports first-page success or failure. loadMoreSecondHouseData reports appended
 * pages and leaves the indicator alone. Both treat response code 0 as success and pass the
 * entity's rows to the view. The presenter keeps no paging state: option, page and rows go
 * unchanged to DataManager, so the caller must track and advance the page itself.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import android.util.Log;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.SecondHandHouseListEntity;
import com.dorlano.intermediaryrenting.presenter.SecondHandHousingListContract;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class SecondHandHousingListPresenter extends RxPresenter<SecondHandHousingListContract.View> implements SecondHandHousingListContract.Presenter {

    private final DataManager mManager;

    @Inject
    public SecondHandHousingListPresenter(DataManager mManager) {
        this.mManager = mManager;
    }

    @Override
    public void firstLoadSecondHouseData(Map<String, String> option, int page, int rows) {
        // Refresh starts before the request, and both the onNext and onError paths below end it.
        mView.swipeStartRefresh();
        addSubscribe(mManager.getSearchSecondHouseData(option, page, rows).compose(RxUtil.<SecondHandHouseListEntity>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<SecondHandHouseListEntity>(mView) {
                    @Override
                    public void onNext(SecondHandHouseListEntity houseListEntity) {
                        // Code 0 passes getRows() to the view; any other code is a failed first
                        // load, so a response with code 1 calls firstLoadFail and then still ends
                        // the refresh.
                        if (houseListEntity.getCode() == 0) {
                            mView.firstLoadSuccess(houseListEntity.getRows());
                            Log.e("SecondHandHous", "成功了"+houseListEntity.getRows());
                        }else {
                            mView.firstLoadFail();
                            Log.e("SecondHandHous", "失败");

                        }
                        mView.swipeEndRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // CommonSubscriber's shared error handling runs first; the refresh is then
                        // ended before the failure is reported.
                        super.onError(e);
                        mView.swipeEndRefresh();
                        mView.firstLoadFail();
                        Log.e("SecondHandHous", "失败"+e.getMessage());

                    }
                }));
    }

    @Override
    public void loadMoreSecondHouseData(Map<String, String> option, int page, int rows) {
        // No indicator is started here, so neither callback ends one, and a failure only calls
        // loadMoreFail.
        addSubscribe(mManager.getSearchSecondHouseData(option, page, rows).compose(RxUtil.<SecondHandHouseListEntity>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<SecondHandHouseListEntity>(mView) {
                    @Override
                    public void onNext(SecondHandHouseListEntity houseListEntity) {
                        if (houseListEntity.getCode() == 0) {
                            mView.loadMoreSuccess(houseListEntity.getRows());
                            Log.e("SecondHandHous", "成功了"+houseListEntity.getRows());
                        }else {
                            mView.loadMoreFail();
                            Log.e("SecondHandHous", "失败");

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.loadMoreFail();
                        Log.e("SecondHandHous", "失败"+e.getMessage());

                    }
                }));
    }
}
