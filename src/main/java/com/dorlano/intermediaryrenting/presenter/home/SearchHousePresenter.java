/*
 * Searches houses by name and type, with one path for the first page and one for later pages.
 * Before the request, both paths swap houseType values 1 and 2, then call the same DataManager
 * search. Code 0 counts as success, and the whole SearchHouseEntity is passed to the view.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.SearchHouseEntity;
import com.dorlano.intermediaryrenting.presenter.SearchHouseContract;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;

import javax.inject.Inject;

public class SearchHousePresenter extends RxPresenter<SearchHouseContract.View> implements SearchHouseContract.Presenter {
    private final DataManager mManager;

    @Inject
    public SearchHousePresenter(DataManager manager) {
        this.mManager = manager;
    }

    @Override
    public void firstLoadData(int houseType, int page, int pageSize, String houseName) {
        // The caller's type 1 is sent as 2 and type 2 as 1; every other value is sent unchanged.
        // For example, houseType 1 is requested as 2 and houseType 3 as 3. Only the local
        // parameter is changed.
        if (houseType==1){
            houseType=2;
        }else if (houseType==2){
            houseType=1;
        }
        // The indicator is started after the swap and stopped in both callbacks.
        mView.swipeStartRefresh();
        addSubscribe(mManager.getSearcHouseByHouseName(houseType,page,pageSize,houseName).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<SearchHouseEntity>(mView){
                    @Override
                    public void onNext(SearchHouseEntity searchHouseEntity) {
                        // Code 0 delivers the result; any other code reports a first-load failure.
                        // Either way the indicator is then stopped.
                        if (searchHouseEntity.getCode()==0){
                            mView.firstLoadSuccess(searchHouseEntity);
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
    public void loadMoreData(int houseType, int page, int pageSize, String houseName) {
        // The same swap as firstLoadData. Both must map types alike, or later pages would query a
        // different type than page one.
        if (houseType==1){
            houseType=2;
        }else if (houseType==2){
            houseType=1;
        }
        addSubscribe(mManager.getSearcHouseByHouseName(houseType,page,pageSize,houseName).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<SearchHouseEntity>(mView){
                    @Override
                    public void onNext(SearchHouseEntity searchHouseEntity) {
                        // Code 0 delivers the next page; any other code, and any error, reports a
                        // load-more failure. The refresh indicator is not used on this path.
                        if (searchHouseEntity.getCode()==0){
                            mView.loadMoreSuccess(searchHouseEntity);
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
