/*
 * Drives a paged list screen from search results: each call takes a filter map plus page and page
 * size, asks DataManager for one page, and routes the result to the view. The first-load path
 * wraps the request in the view's refresh indicator and reports either the rows or a failure. The
 * load-more path reports rows or failure without touching the indicator. Both paths treat a
 * response code of 0 as success; any other code, or a stream error, goes to the matching fail
 * callback. Both methods call mView, so a view must be attached before either is called.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import android.util.Log;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.AreaListEntity;
import com.dorlano.intermediaryrenting.presenter.AreaListContract;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class AreaListPresenter extends RxPresenter<AreaListContract.View>
        implements AreaListContract.Presenter {

    /**
     * Source for every request; set once by the injected constructor.
     */
    private final DataManager mManager;

    @Inject
    public AreaListPresenter(DataManager manager){
        mManager=manager;
    }

    @Override
    public void firstLoadSecondHouseData(Map<String, String> params, int page, int pagesize) {
        // Started before subscribing so the indicator shows while the request runs; onNext and
        // onError both stop it again.
        mView.swipeStartRefresh();
        addSubscribe(mManager.getSearchAreaData(params, page, pagesize)
                .compose(RxUtil.<AreaListEntity>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<AreaListEntity>(mView) {
                    @Override
                    public void onNext(AreaListEntity secondHouseEntity) {
                        // Only code 0 counts as success; for example, a response with code 1 still
                        // reaches onNext but is reported through firstLoadFail.
                        if (secondHouseEntity.getCode()==0){
                            mView.firstLoadSuccess(secondHouseEntity.getRows());
                            Log.e("SecondHandHous","成功了"+secondHouseEntity.getRows());
                        }else {
                            mView.firstLoadFail();
                            Log.e("SecondHandHous","失败");
                        }
                        // Runs after both branches, so the indicator stops whether the code was 0
                        // or not.
                        mView.swipeEndRefresh();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handler runs first, then the view is told to stop refreshing
                        // and that the first load failed.
                        super.onError(t);
                        mView.swipeEndRefresh();
                        mView.firstLoadFail();
                        Log.e("SecondHandHous","失败"+t.getMessage());
                    }
                }));
    }

    @Override
    public void loadMoreSecondHouseData(Map<String, String> params, int page, int pagesize) {
        // This path makes no refresh calls; the outcome reaches the view only through
        // loadMoreSuccess or loadMoreFail.
        addSubscribe(mManager.getSearchAreaData(params, page, pagesize)
                .compose(RxUtil.<AreaListEntity>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<AreaListEntity>(mView) {
                    @Override
                    public void onNext(AreaListEntity secondHouseEntity) {
                        if (secondHouseEntity.getCode()==0){
                            mView.loadMoreSuccess(secondHouseEntity.getRows());
                            Log.e("SecondHandHous","成功了"+secondHouseEntity.getRows());
                        }else {
                            mView.loadMoreFail();
                            Log.e("SecondHandHous","失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.loadMoreFail();
                        Log.e("SecondHandHous","失败"+t.getMessage());
                    }
                }));
    }
}
