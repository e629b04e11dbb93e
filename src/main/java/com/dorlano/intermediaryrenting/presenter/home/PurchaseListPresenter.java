/*
 * Loads pages from getPurchaseList for a list view and also reacts to GouFangEvent messages posted
 * on RxBus. The bus subscription is made in the constructor and calls the view's refresh with each
 * event. firstLoadData and loadMoreData both call getPurchaseList with the same arguments and
 * branch on response code 0. Only the first-load path drives the swipe refresh indicator.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.component.RxBus;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.GouFangBaiKeEntity;
import com.dorlano.intermediaryrenting.model.event.GouFangEvent;
import com.dorlano.intermediaryrenting.presenter.PurchaseListContract;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;

import javax.inject.Inject;

public class PurchaseListPresenter extends RxPresenter<PurchaseListContract.View> implements PurchaseListContract.Presenter {

    private final DataManager mManager;

    @Inject
    public PurchaseListPresenter(DataManager dataManager){
        mManager=dataManager;
        // Subscribing here means each presenter instance listens for GouFangEvent from the moment
        // it is constructed, for as long as that subscription lives.
        initEvent();
    }

    /**
     * 收到 GouFangEvent 时刷新界面
     */
    private void initEvent() {
        addSubscribe(
                RxBus.getDefault().toFlowable(GouFangEvent.class)
                        .compose(RxUtil.rxSchedulerHelper())
                        .subscribeWith(new CommonSubscriber<GouFangEvent>(mView,"登录失败"){
                            @Override
                            public void onNext(GouFangEvent gouFangEvent) {
                                // Each event taken from the bus is passed to the view unchanged.
                                mView.refresh(gouFangEvent);
                            }
                        })
        );
    }

    @Override
    public void firstLoadData(int type, int page, int pageNum,String keyword) {
        mView.swipeStartRefresh();
        // Calling equals on the literal keeps a null keyword from throwing, so a null keyword
        // simply passes through as null.
        addSubscribe(mManager.getPurchaseList(type,page,pageNum,"".equals(keyword)?null:keyword)//如果是空字符串就传null
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<GouFangBaiKeEntity>(mView){
                    @Override
                    public void onNext(GouFangBaiKeEntity gouFangBaiKeEntity) {
                        if (gouFangBaiKeEntity.getCode()==0){
                            mView.firstLoadSuccess(gouFangBaiKeEntity);
                        }else {
                            mView.firstLoadFail();
                        }
                        mView.swipeEndRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Failure is reported before the indicator stops, which is the same order
                        // as in onNext.
                        mView.firstLoadFail();
                        mView.swipeEndRefresh();
                    }
                })
        );
    }

    @Override
    public void loadMoreData(int type, int page, int pageNum,String keyword) {
        // Same request and keyword handling as the first load, but the refresh indicator is left
        // alone and results go to the load-more callbacks.
        addSubscribe(mManager.getPurchaseList(type,page,pageNum,"".equals(keyword)?null:keyword)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<GouFangBaiKeEntity>(mView){
                    @Override
                    public void onNext(GouFangBaiKeEntity gouFangBaiKeEntity) {
                        if (gouFangBaiKeEntity.getCode()==0){
                            mView.loadMoreSuccess(gouFangBaiKeEntity);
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
