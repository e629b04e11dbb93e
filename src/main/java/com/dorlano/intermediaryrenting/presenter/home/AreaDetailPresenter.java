/*
 * Serves the area detail view with two independent requests on the shared DataManager.
 * startLoadData fetches details by area id inside the swipe loading indicator, forwards a code-0
 * reply, and hides the indicator on every outcome. removeCollect sends a user id and house id to
 * the removal request, and calls getRemoveSuccess on code 0 or showErrorMsg otherwise. Both
 * subscriptions are registered through addSubscribe.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import android.util.Log;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.AreaDetailEntity;
import com.dorlano.intermediaryrenting.model.bean.BaseEntity;
import com.dorlano.intermediaryrenting.presenter.AreaDetailContract;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;

import javax.inject.Inject;

public class AreaDetailPresenter extends RxPresenter<AreaDetailContract.View> implements AreaDetailContract.Presenter {
    private final DataManager mManager;

    @Inject
    public AreaDetailPresenter(DataManager mManager) {
        this.mManager = mManager;
    }

    @Override
    public void startLoadData(int areaId) {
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
                        // The indicator is hidden even when the code is non-zero and no data
                        // reaches the view.
                        mView.SwipeEndLoad();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.SwipeEndLoad();
                    }
                })
        );

    }

    @Override
    public void removeCollect(int userId, int houseId) {
        addSubscribe(mManager.removeCollect(userId, houseId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseEntity>(mView) {
                    @Override
                    public void onNext(BaseEntity entity) {

                        // A non-zero code and a thrown error both end in the same showErrorMsg
                        // text, so the view cannot tell the two cases apart.
                        if (entity.getCode() == 0) {
                            mView.getRemoveSuccess(entity);

                        } else {
                            mView.showErrorMsg("增加收藏失败");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // CommonSubscriber's default error handling runs before the view's error
                        // message and the log line.
                        super.onError(e);
                        mView.showErrorMsg("增加收藏失败");
                        Log.e("SecondHandHousingDetail", "失败");
                    }
                })
        );
    }
}
