/*
 * Loads the community record for one area id and hands it to the view, with the view's loading
 * indicator running while the request is in flight. A response with code 0 is passed whole to
 * getDataSuccess. Any other code, and any stream error, only stops the indicator, so the view gets
 * no failure callback from this class.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import android.util.Log;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.VillageEntity;
import com.dorlano.intermediaryrenting.presenter.CommunityDetailContract;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;

import javax.inject.Inject;

public class CommunityDetailPresenter extends RxPresenter<CommunityDetailContract.View>
        implements CommunityDetailContract.Presenter {

    private final DataManager mManager;

    @Inject
    public CommunityDetailPresenter(DataManager manager){
        mManager=manager;
    }

    @Override
    public void startLoadData(int areaId) {
        // Started before subscribing; onNext and onError both call SwipeEndLoad, so the indicator
        // stops on every outcome that reaches them.
        mView.SwipeStartLoad();
        addSubscribe(mManager.getCommunityByAreaId(areaId)
                .compose(RxUtil.<VillageEntity>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<VillageEntity>(mView) {
                    @Override
                    public void onNext(VillageEntity villageEntity) {
                        if (villageEntity.getCode()==0){
                            Log.e("SecondHandHousingDetail","成功了"+villageEntity.getData());
                            mView.getDataSuccess(villageEntity);
                        }
                        // Sits outside the if so the indicator also stops for non-zero codes.
                        mView.SwipeEndLoad();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e("SecondHandHousingDetail","失败");
                        mView.SwipeEndLoad();
                    }
                }));
    }
}
