/*
 * Loads three new-house data sets and delivers them to the view together as a single NewXYEntity.
 * Flowable.zip waits for one item from each of the three DataManager sources and combines them in
 * Function3. The zipped stream is scheduled through RxUtil.rxSchedulerHelper() and registered with
 * addSubscribe.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.NewHouseXYEntity;
import com.dorlano.intermediaryrenting.model.bean.NewHouseXianEntity;
import com.dorlano.intermediaryrenting.model.bean.RentProvinceEntity;
import com.dorlano.intermediaryrenting.presenter.setting.MapContentNewHouseContract;
import com.dorlano.intermediaryrenting.ui.home.bean.NewXYEntity;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;

import io.reactivex.Flowable;
import io.reactivex.functions.Function3;

import javax.inject.Inject;

public class MapContentNewHousePresenter extends RxPresenter<MapContentNewHouseContract.View>
        implements MapContentNewHouseContract.Presenter {

    private final DataManager mManager;

    @Inject
    public MapContentNewHousePresenter(DataManager mManager) {
        this.mManager = mManager;
    }

    @Override
    public void loadData(int type) {

        // The XY request always receives the same three literal arguments. If any source errors,
        // zip ends with that error and onSuccess is not called, and zip emits only as many
        // combined results as its shortest source.
        addSubscribe(Flowable.zip(mManager.getNewHouseProvinceData(),mManager.getNewHouseXYData(27.971725,120.887750,1000000000),mManager.getNewHouseXianData(), new Function3<RentProvinceEntity, NewHouseXYEntity, NewHouseXianEntity, NewXYEntity>() {

            @Override
            public NewXYEntity apply(RentProvinceEntity rentProvinceEntity, NewHouseXYEntity newHouseXYEntity, NewHouseXianEntity newHouseXianEntity) throws Exception {
                return new NewXYEntity(rentProvinceEntity,newHouseXYEntity,newHouseXianEntity);
            }
        })
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<NewXYEntity>(mView){
                    @Override
                    public void onNext(NewXYEntity entity) {
                        // Only onNext is overridden, so errors are left entirely to
                        // CommonSubscriber's own handling.
                        mView.onSuccess(entity);
                    }
                }));
    }
}
