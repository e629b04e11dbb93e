/*
 * Presenter for a paged, keyword-searchable list loaded from DataManager.getJinqiData. It has a
 * first-page path that drives the view's pull-to-refresh indicator and a load-more path that does
 * not touch it. Both paths turn an empty keyword into null, read the token stored under "TOKEN" on
 * every call, schedule the request through RxUtil.rxSchedulerHelper() and register it with
 * addSubscribe. A reply counts as success only when its code is 0; any other code, or a stream
 * error, goes to the matching fail callback.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.JinQiEntity;
import com.dorlano.intermediaryrenting.presenter.JinQiContract;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;

import javax.inject.Inject;

public class JinqiPresenter extends RxPresenter<JinQiContract.View>
        implements JinQiContract.Presenter {

    private final DataManager mDataManager;

    @Inject
    public JinqiPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void firstLoadData(int page,int pageSize, String keyword) {
        // The refresh indicator is started before the request and stopped in both onNext and
        // onError, so these calls must stay paired.
        mView.swipeStartRefresh();
        String key;
        // keyword must not be null here because equals is called on it. An empty string is sent as
        // null, so "" becomes null while "abc" stays "abc".
        if (keyword.equals("")) {
            key = null;
        } else {
            key = keyword;
        }
        String token = mDataManager.getToken("TOKEN");
        addSubscribe(mDataManager.getJinqiData(page,pageSize,key,token)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<JinQiEntity>(mView) {
                    @Override
                    public void onNext(JinQiEntity jinQiEntity) {
                        // The indicator is stopped before the code check, so it ends on both
                        // success and a server-side failure code.
                        mView.swipeEndRefresh();
                        if(jinQiEntity.getCode() == 0){
                            mView.firstLoadSuccess(jinQiEntity);
                        }else{
                            mView.firstLoadFail();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.swipeEndRefresh();
                        mView.firstLoadFail();
                    }
                }));
    }

    @Override
    public void loadMoreData(int page,int pageSize, String keyword) {
        // Uses the same keyword and token handling as firstLoadData but leaves the refresh
        // indicator alone, so only loadMoreSuccess or loadMoreFail reports the outcome.
        String key;
        if (keyword.equals("")) {
            key = null;
        } else {
            key = keyword;
        }
        String token = mDataManager.getToken("TOKEN");
        addSubscribe(mDataManager.getJinqiData(page,pageSize,key,token)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<JinQiEntity>(mView) {
                    @Override
                    public void onNext(JinQiEntity jinQiEntity) {
                        if(jinQiEntity.getCode() == 0){
                            mView.loadMoreSuccess(jinQiEntity);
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
