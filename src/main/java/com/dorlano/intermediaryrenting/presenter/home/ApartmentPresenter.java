/*
 * Loads one apartment by house id. The swipe loading indicator is shown, the request is run on
 * RxUtil's schedulers, and a reply with code 0 is passed to getDataSuccess. The indicator is
 * hidden after any reply or error. Error-level log lines record the id, the data on success, each
 * reply's message, and the error text.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import android.util.Log;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.ApartmentEntity;
import com.dorlano.intermediaryrenting.presenter.ApartmentContract;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;

import javax.inject.Inject;

public class ApartmentPresenter extends RxPresenter<ApartmentContract.View> implements ApartmentContract.Presenter {
    private final DataManager mManager;

    @Inject
    public ApartmentPresenter(DataManager mManager) {
        this.mManager = mManager;
    }

    @Override
    public void startLoadData(int houseId) {
        // The indicator starts before the request is built. The reply path and the error path each
        // end with SwipeEndLoad to match it.
        mView.SwipeStartLoad();
        Log.e("areaId", "成功了" + houseId);
        addSubscribe(mManager.getApartmentByHouseId(houseId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApartmentEntity>(mView) {
                    @Override
                    public void onNext(ApartmentEntity entity) {

                        if (entity.getCode() == 0) {
                            Log.e("apart", "成功了" + entity.getData());
                            mView.getDataSuccess(entity);

                        }
                        // This runs for every reply, whatever its code. String.valueOf turns a
                        // null message into the text "null" instead of throwing.
                        Log.e("apart", String.valueOf(entity.getMsg()));
                        mView.SwipeEndLoad();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The default handling in CommonSubscriber runs first. The indicator is
                        // then stopped so a failed load does not leave it showing.
                        super.onError(e);
                        Log.e("apart", String.valueOf(e.getMessage()));
                        mView.SwipeEndLoad();
                    }
                })
        );

    }
}
