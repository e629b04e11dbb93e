/*
 * Shows recommended houses in a paged list and also reacts to login events published on RxBus.
 * Attaching a view subscribes to LoginEvent, and each event is forwarded to changeUIByLogin. The
 * resulting Disposable goes to addSubscribe alongside the data requests. Loading follows the other
 * list presenters: the first page runs the refresh indicator during the request, later pages do
 * not, and only response code 0 counts as success.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.component.RxBus;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.RecommendHouseEntity;
import com.dorlano.intermediaryrenting.model.event.LoginEvent;
import com.dorlano.intermediaryrenting.presenter.HomeListContract;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class HomeListPresenter extends RxPresenter<HomeListContract.View>
                                    implements HomeListContract.Presenter {

    private final DataManager mManager;

    @Inject
    public HomeListPresenter(DataManager manager){
        mManager=manager;
    }

    @Override
    public void attachView(HomeListContract.View view) {
        super.attachView(view);
        registerEvent();
    }

    private void registerEvent(){

        // The subscriber gets mView plus a fixed message for the CommonSubscriber constructor and
        // overrides only onNext.
        Disposable disposable =RxBus.getDefault().toFlowable(LoginEvent.class)
                .compose(RxUtil.<LoginEvent>rxSchedulerHelper())  //切回到主线程
                .subscribeWith(new CommonSubscriber<LoginEvent>(mView, "登录失败"){
                    @Override
                    public void onNext(LoginEvent loginEvent) {
                        mView.changeUIByLogin(loginEvent);
                    }
                });
        // The event subscription goes through addSubscribe just like the data requests.
        addSubscribe(disposable);
    }

    @Override
    public void firstLoadRecommendHouseData(int page, int pagesize, int houseType) {
        mView.swipeStartRefresh();
        addSubscribe(mManager.getRecommendHouseData(page, pagesize, houseType)
                .compose(RxUtil.<RecommendHouseEntity>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<RecommendHouseEntity>(mView) {
                    @Override
                    public void onNext(RecommendHouseEntity recommendHouseEntity) {
                        // Code 0 passes the whole entity to firstLoadSuccess; any other code
                        // reports failure, and in both cases the indicator is stopped below.
                        if (recommendHouseEntity.getCode()==0){
                            mView.firstLoadSuccess(recommendHouseEntity);
                        }else {
                            mView.firstLoadFail();
                        }
                        mView.swipeEndRefresh();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.swipeEndRefresh();
                        mView.firstLoadFail();
                    }
                }));
    }

    @Override
    public void loadMoreRecommendHouseData(int page, int pagesize, int houseType) {
        // This path makes no swipe calls; the outcome reaches the view only through
        // loadMoreSuccess or loadMoreFail.
        addSubscribe(mManager.getRecommendHouseData(page, pagesize, houseType)
                .compose(RxUtil.<RecommendHouseEntity>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<RecommendHouseEntity>(mView) {
                    @Override
                    public void onNext(RecommendHouseEntity recommendHouseEntity) {
                        if (recommendHouseEntity.getCode()==0){
                            mView.loadMoreSuccess(recommendHouseEntity);
                        }else {
                            mView.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.loadMoreFail();
                    }
                }));
    }
}
