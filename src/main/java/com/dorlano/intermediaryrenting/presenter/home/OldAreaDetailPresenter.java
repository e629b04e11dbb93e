/*
 * Loads an old-area detail screen by issuing two DataManager requests for the same area id and
 * combining their results into one OldAreaDetailModel for the view. Flowable.zip pairs the area
 * detail with the area's house data, so the view is updated only once both have arrived.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.OldAreaDetailEntity;
import com.dorlano.intermediaryrenting.model.bean.OldAreaDetailModel;
import com.dorlano.intermediaryrenting.model.bean.OldAreaHouseEntity;
import com.dorlano.intermediaryrenting.presenter.OldAreaDetailContract;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class OldAreaDetailPresenter extends RxPresenter<OldAreaDetailContract.View> implements OldAreaDetailContract.Presenter {

    private final DataManager mManager;

    @Inject
    public OldAreaDetailPresenter(DataManager dataManager){
        mManager=dataManager;
    }

    @Override
    public void startLoadData(int id, int type, int status, int extId) {
        mView.SwipeStartLoad();
        // zip fails as soon as either request fails, so the single onError below covers both
        // requests. The combined model also carries extId alongside the two responses.
        addSubscribe(Flowable.zip(mManager.getOldAreaDetailByAreaId(id),
                mManager.getOldAreaHouseDetail(id,extId,1000,1),
                (OldAreaDetailEntity oldAreaDetailEntity,
                 OldAreaHouseEntity oldAreaHouseEntity)-> {
                    return new OldAreaDetailModel(extId,oldAreaDetailEntity,oldAreaHouseEntity);//单独写一个实体类封装，RxJava合并请求
                })
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<OldAreaDetailModel>(mView){

                    @Override
                    public void onNext(OldAreaDetailModel oldAreaDetailModel) {
                        mView.getDataSuccess(oldAreaDetailModel);
                        mView.SwipeEndLoad();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the loading indicator is stopped on error, and the view gets no
                        // failure callback here.
                        super.onError(e);
                        mView.SwipeEndLoad();
                    }
                }))
        ;
    }
}
