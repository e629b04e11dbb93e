/*
 * Requests rent province, XY and Xian data for a given type and hands them to the view together as
 * one RentXYEntity. Flowable.zip combines one item from each DataManager source through Function3.
 * The zipped stream goes through RxUtil.rxSchedulerHelper(), and its subscription is kept via
 * addSubscribe.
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
import io.reactivex.functions.Function3;

import javax.inject.Inject;

public class MapContentRentPresenter extends RxPresenter<MapContentRentContract.View>
        implements MapContentRentContract.Presenter {

    @Inject
    public MapContentRentPresenter(DataManager mManager) {
        this.mManager = mManager;
    }

    /**
     * Declared after the constructor, but it is still final and assigned exactly once there.
     */
    private final DataManager mManager;

    @Override
    public void loadData(int type) {
        // type is forwarded to all three sources, and the XY source also gets fixed literal
        // arguments. An error from any source ends the zip and skips onSuccess.
        addSubscribe(Flowable.zip(mManager.getRentProvinceData(type),
                mManager.getRentHouseXYData(type,27.971725,120.887750,1000000000),
                mManager.getRentHouseXianData(type), new Function3<RentProvinceEntity, RentHouseXYEntity, RentXianEntity, RentXYEntity>() {
                    @Override
                    public RentXYEntity apply(RentProvinceEntity rentProvinceEntity, RentHouseXYEntity rentHouseXYEntity, RentXianEntity rentXianEntity) throws Exception {
                        return new RentXYEntity(rentProvinceEntity,rentHouseXYEntity,rentXianEntity);
                    }
                }).compose(RxUtil.rxSchedulerHelper()).subscribeWith(new CommonSubscriber<RentXYEntity>(mView){
            @Override
            public void onNext(RentXYEntity entity) {
                mView.onSuccess(entity);
            }
        }));
    }
}
