/*
 * Loads the first page and further pages of a house list whose source depends on type, and removes
 * a favourite from it. When type is 0 the request goes to getLiuLangjiluHouseData without the user
 * id. For any other type it goes to getScAndLiuLangjiluHouseData with the user id. Every request
 * follows the same chain: a DataManager call, the RxUtil scheduler transform, and a
 * CommonSubscriber bound to the view, registered through addSubscribe. Code 0 counts as success.
 * The whole entity, not just its rows, is handed to the view.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.BaseEntity;
import com.dorlano.intermediaryrenting.model.bean.ScAndlIuLangJiLuEntity;
import com.dorlano.intermediaryrenting.presenter.ScAndLiuLangjiluListContract;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;

import javax.inject.Inject;

public class ScAndLiuLangjiluListPresenter extends RxPresenter<ScAndLiuLangjiluListContract.View> implements ScAndLiuLangjiluListContract.Presenter {
    /**
     * The single data source for every request, set once by the injected constructor.
     */
    private final DataManager mManager;

    @Inject
    public ScAndLiuLangjiluListPresenter(DataManager manager) {
        this.mManager = manager;
    }

    @Override
    public void attachView(ScAndLiuLangjiluListContract.View view) {
        // The base class is attached first, so the view is in place before registerEvent runs.
        super.attachView(view);
        registerEvent();
    }

    @Override
    public void firstLoadRecommendHouseData(int userId, int type,int page, int pageSize,int houseType) {
        mView.swipeStartRefresh();
        // Only type 0 drops userId. For example, userId 5 with type 0 sends just type, page,
        // pageSize and houseType. The same userId with type 1 also sends 5.
        if (type==0){
            addSubscribe(mManager.getLiuLangjiluHouseData(type,page,pageSize,houseType).compose(RxUtil.rxSchedulerHelper())
                    .subscribeWith(new CommonSubscriber<ScAndlIuLangJiLuEntity>(mView){
                        @Override
                        public void onNext(ScAndlIuLangJiLuEntity scAndlIuLangJiLuEntity) {
                            // Code 0 delivers the entity; any other code reports a first-load
                            // failure. In both cases the indicator is then stopped.
                            if (scAndlIuLangJiLuEntity.getCode()==0){
                                mView.firstLoadSuccess(scAndlIuLangJiLuEntity);
                            }else {
                                mView.firstLoadFail();
                            }
                            mView.swipeEndRefresh();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // On error the indicator is stopped before the failure is reported, so
                            // the view can show its failure state after the spinner is gone.
                            mView.swipeEndRefresh();
                            mView.firstLoadFail();
                        }
                    })
            );
        }else {
            // This branch differs from the type 0 one only in the DataManager method and the extra
            // userId argument. The callbacks are identical, so a change to one should be mirrored
            // in the other.
            addSubscribe(mManager.getScAndLiuLangjiluHouseData(userId,type,page,pageSize,houseType).compose(RxUtil.rxSchedulerHelper())
                    .subscribeWith(new CommonSubscriber<ScAndlIuLangJiLuEntity>(mView){
                        @Override
                        public void onNext(ScAndlIuLangJiLuEntity scAndlIuLangJiLuEntity) {
                            if (scAndlIuLangJiLuEntity.getCode()==0){
                                mView.firstLoadSuccess(scAndlIuLangJiLuEntity);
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

    }

    @Override
    public void loadMoreRecommendHouseData(int userId, int type,int page, int pageSize,int houseType) {
        // The same type 0 split as the first load, so later pages come from the same source as
        // page one. The refresh indicator is not touched here.
        if (type==0){
            addSubscribe(mManager.getLiuLangjiluHouseData(type,page,pageSize,houseType).compose(RxUtil.rxSchedulerHelper())
                    .subscribeWith(new CommonSubscriber<ScAndlIuLangJiLuEntity>(mView){
                        @Override
                        public void onNext(ScAndlIuLangJiLuEntity scAndlIuLangJiLuEntity) {
                            // Code 0 delivers the next page; any other code, and any error,
                            // reports a load-more failure.
                            if (scAndlIuLangJiLuEntity.getCode()==0){
                                mView.loadMoreSuccess(scAndlIuLangJiLuEntity);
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
        }else {
            // Sends userId for every non-zero type, like the first-load branch, and shares its
            // callbacks with the type 0 branch.
            addSubscribe(mManager.getScAndLiuLangjiluHouseData(userId,type,page,pageSize,houseType).compose(RxUtil.rxSchedulerHelper())
                    .subscribeWith(new CommonSubscriber<ScAndlIuLangJiLuEntity>(mView){
                        @Override
                        public void onNext(ScAndlIuLangJiLuEntity scAndlIuLangJiLuEntity) {
                            if (scAndlIuLangJiLuEntity.getCode()==0){
                                mView.loadMoreSuccess(scAndlIuLangJiLuEntity);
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

    /**
     * Sends houseBean's id to the server. On success it hands back the same bean, so the view can
     * tell which row was removed without another lookup.
     */
    public void removeCollect(ScAndlIuLangJiLuEntity.RowsBean houseBean, int type) {
        addSubscribe(mManager.removeCollect(houseBean.getId(),type).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseEntity>(mView){

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // Only code 0 counts as removed. Any other code, and any request error,
                        // shows the same fixed message, and the bean is not returned.
                        if (baseEntity.getCode()==0){
                            mView.getRemoveSuccess(houseBean);
                        }else {
                            mView.showErrorMsg("删除收藏失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.showErrorMsg("删除收藏失败");
                    }
                })
        );
    }

    private void registerEvent() {

    }


}
