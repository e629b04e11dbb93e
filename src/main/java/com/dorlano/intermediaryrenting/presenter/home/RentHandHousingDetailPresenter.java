/*
 * Loads the detail of one rental listing by house id and removes a favourite, passing the results
 * to the attached view. Each method gets a request from the DataManager, applies the RxUtil
 * scheduler transform, subscribes with a CommonSubscriber bound to the view and registers that
 * subscription through addSubscribe. A response counts as success only when its code is 0. A view
 * must be attached first, because startLoadData calls mView before the request is even built.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import android.util.Log;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.BaseEntity;
import com.dorlano.intermediaryrenting.model.bean.RentHandHousingDetailEntity;
import com.dorlano.intermediaryrenting.presenter.RentHandHousingDetailContract;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;

import javax.inject.Inject;

public class RentHandHousingDetailPresenter extends RxPresenter<RentHandHousingDetailContract.View> implements RentHandHousingDetailContract.Presenter {
    /**
     * The single data source for both requests. It is set once by the injected constructor and
     * never replaced.
     */
    private final DataManager mManager;

    @Inject
    public RentHandHousingDetailPresenter(DataManager manager) {
        this.mManager = manager;
    }

    @Override
    public void startLoadData(int houseId) {
        // The indicator started here is stopped in both onNext and onError, so it is cleared
        // whatever the outcome.
        mView.SwipeStartLoad();
        addSubscribe(mManager.getRentHandHousingDetailByHouseId(houseId).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<RentHandHousingDetailEntity>(mView) {
                    @Override
                    public void onNext(RentHandHousingDetailEntity rentHandHousingDetailEntity) {
                        // With a non-zero code the view gets no data and no error call; only the
                        // indicator is stopped.
                        if (rentHandHousingDetailEntity.getCode() == 0) {
                            Log.e("rentHandHousingDetail","成功了"+rentHandHousingDetailEntity.getData());
                            mView.getDataSuccess(rentHandHousingDetailEntity);
                        }
                        mView.SwipeEndLoad();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The shared CommonSubscriber handling runs before the indicator is
                        // stopped.
                        super.onError(e);
                        mView.SwipeEndLoad();
                    }
                }));
    }
    @Override
    public void removeCollect(int id, int type) {
        addSubscribe(mManager.removeCollect(id,type).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseEntity>(mView){

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // Only code 0 reports the removal. Any other code, and any failed request,
                        // shows the same fixed message.
                        if (baseEntity.getCode()==0){
                            mView.getRemoveSuccess(baseEntity);
                        }else {
                            mView.showErrorMsg("增加收藏失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.showErrorMsg("增加收藏失败");
                        Log.e("SecondHandHousingDetail","失败");
                    }
                })
        );
    }
}
