/*
 * Loads pages of new-house search results from DataManager and feeds them to a list view, with one
 * path for the first page and another for appending. Both methods send the same query map, page
 * and pageSize to getSearchNewHouseData and branch on the response code, with 0 meaning success.
 * They differ only in which view callbacks they call. Only the first-load path drives the swipe
 * refresh indicator, and the load-more path never touches it.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import android.util.Log;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.NewHouseListEntity;
import com.dorlano.intermediaryrenting.presenter.NewHousingListContract;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class NewHousingListPresenter extends RxPresenter<NewHousingListContract.View> implements NewHousingListContract.Presenter {

    private final DataManager mManager;

    @Inject
    public NewHousingListPresenter(DataManager dataManager){
        mManager=dataManager;
    }

    @Override
    public void firstLoadSecondHouseData(Map<String, String> params, int page, int pageSize) {
        // The refresh indicator starts here, and both onNext and onError below stop it, whatever
        // the response code.
        mView.swipeStartRefresh();
        addSubscribe(mManager.getSearchNewHouseData(params,page,pageSize)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<NewHouseListEntity>(mView){

                    @Override
                    public void onNext(NewHouseListEntity newHouseListEntity) {
                        // Rows are passed on only when the code is 0. Any other code counts as a
                        // failed first load even though the request itself completed.
                        if (newHouseListEntity.getCode()==0){
                            mView.firstLoadSuccess(newHouseListEntity.getRows());
                            Log.e("SecondHandHous","成功了"+newHouseListEntity.getRows());
                        }else {
                            mView.firstLoadFail();
                            Log.e("SecondHandHous","失败");
                        }
                        mView.swipeEndRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On error the indicator is stopped before the failure callback, which is
                        // the reverse of the order used in onNext.
                        mView.swipeEndRefresh();
                        mView.firstLoadFail();
                        Log.e("SecondHandHous","失败"+e.getMessage());
                    }
                })
        );
    }

    @Override
    public void loadMoreSecondHouseData(Map<String, String> params, int page, int pageSize) {
        // Unlike the first load, this path never starts or stops the swipe refresh indicator. The
        // view hears only loadMoreSuccess or loadMoreFail, both for a non-zero code and for a
        // thrown error.
        addSubscribe(mManager.getSearchNewHouseData(params,page,pageSize)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<NewHouseListEntity>(mView){

                    @Override
                    public void onNext(NewHouseListEntity newHouseListEntity) {
                        if (newHouseListEntity.getCode()==0){
                            mView.loadMoreSuccess(newHouseListEntity.getRows());
                            Log.e("SecondHandHous","成功了"+newHouseListEntity.getRows());
                        }else {
                            mView.loadMoreFail();
                            Log.e("SecondHandHous","失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.loadMoreFail();
                        Log.e("SecondHandHous","失败"+e.getMessage());
                    }
                })
        );
    }
}
