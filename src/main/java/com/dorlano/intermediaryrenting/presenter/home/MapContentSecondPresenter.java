/*
 * Follows the same loading flow as MapContentRentPresenter and serves the same
 * MapContentRentContract view. The three rent sources for a type are zipped into one RentXYEntity
 * and passed to onSuccess. Here the combiner is a lambda instead of an anonymous Function3.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.RentHouseXYEntity;
import com.dorlano.intermediaryrenting.model.bean.RentProvinceEntity;
import com.dorlano.intermediaryrenting.model.bean.RentXianEntity;
import com.dorlano.intermediaryrenting.presenter.MapContentRentContract;
import com.dorlano.intermediaryrenting.ui.home.bean.RentXYEntity;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class MapContentSecondPresenter extends RxPresenter<MapContentRentContract.View>
        implements MapContentRentContract.Presenter {
    @Inject
    public MapContentSecondPresenter(DataManager mManager) {
        this.mManager = mManager;
    }

    /**
     * Assigned in the constructor above even though it is declared below it.
     */
    private final DataManager mManager;

    @Override
    public void loadData(int type) {
        // All three sources receive type. If one errors, the zip fails and only CommonSubscriber's
        // own error handling runs, because onError is not overridden.
        addSubscribe(Flowable.zip(mManager.getRentProvinceData(type),
                mManager.getRentHouseXYData(type,27.971725,120.887750,1000000000),
                mManager.getRentHouseXianData(type), (rentProvinceEntity, rentHouseXYEntity, rentXianEntity) -> {
            return new RentXYEntity(rentProvinceEntity,rentHouseXYEntity,rentXianEntity);
                }).compose(RxUtil.rxSchedulerHelper()).subscribeWith(new CommonSubscriber<RentXYEntity>(mView){
            @Override
            public void onNext(RentXYEntity entity) {
                mView.onSuccess(entity);
            }
        }));
    }
}
