/*
 * Loads area details by area id for the area information view. It uses the same DataManager
 * request as AreaDetailPresenter.startLoadData, but has no collection removal. The swipe loading
 * indicator is shown before the request and hidden after any reply or error, and only a reply with
 * code 0 is forwarded to getDataSuccess.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import android.util.Log;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.AreaDetailEntity;
import com.dorlano.intermediaryrenting.presenter.AreaInformationContract;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;

import javax.inject.Inject;

public class AreaInformationPresenter extends RxPresenter<AreaInformationContract.View> implements AreaInformationContract.Presenter {
    private final DataManager mManager;

    @Inject
    public AreaInformationPresenter(DataManager mManager) {
        this.mManager = mManager;
    }

    @Override
    public void startLoadData(int areaId) {
        // The indicator starts before the subscription. SwipeEndLoad in both onNext and onError is
        // what stops it.
        mView.SwipeStartLoad();
        addSubscribe(mManager.getAreaDetailByAreaId(areaId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<AreaDetailEntity>(mView) {
                    @Override
                    public void onNext(AreaDetailEntity entity) {

                        if (entity.getCode() == 0) {
                            Log.e("rentHandHousingDetail", "成功了" + entity.getData());
                            mView.getDataSuccess(entity);

                        }
                        // This runs for non-zero codes as well, so the indicator stops even when
                        // no data is delivered.
                        mView.SwipeEndLoad();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // CommonSubscriber's default error handling runs first, then the indicator
                        // is hidden.
                        super.onError(e);
                        mView.SwipeEndLoad();
                    }
                })
        );

    }
}
