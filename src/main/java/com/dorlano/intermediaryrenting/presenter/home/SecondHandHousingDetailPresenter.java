/*
 * Loads one second-hand house's detail and removes a collect entry for a house and user. Each call
 * goes through DataManager as an Rx stream registered with addSubscribe from RxPresenter. A
 * response code of 0 counts as success; any other code or a thrown error is handled through the
 * view instead. The presenter holds only the injected DataManager. mView comes from RxPresenter
 * and must be attached before startLoadData, which calls it at once.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import android.util.Log;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.BaseEntity;
import com.dorlano.intermediaryrenting.model.bean.SecondHandHousingDetailEntity;
import com.dorlano.intermediaryrenting.presenter.SecondHandHousingDetailContract;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;

import javax.inject.Inject;

public class SecondHandHousingDetailPresenter extends RxPresenter<SecondHandHousingDetailContract.View> implements SecondHandHousingDetailContract.Presenter {

    private final DataManager mManager;

    @Inject
    public SecondHandHousingDetailPresenter(DataManager mManager) {
        this.mManager = mManager;
    }

    @Override
    public void startLoadData(final int id) {
        // Shows the loading indicator before the request is made, so both callbacks below end with
        // SwipeEndLoad to hide it again.
        mView.SwipeStartLoad();
        addSubscribe(mManager.getSecondHandHousingDetailByHouseId(id).compose(RxUtil.<SecondHandHousingDetailEntity>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<SecondHandHousingDetailEntity>(mView) {
                    @Override
                    public void onNext(SecondHandHousingDetailEntity entity) {
                        // Only code 0 hands the entity to the view; any other code just ends the
                        // loading indicator and shows no message.
                        if (entity.getCode()==0){
                            Log.e("SecondHandHousingDetail","成功了"+ entity.getData());
                            mView.getDataSuccess(entity);
                        }
                        mView.SwipeEndLoad();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs CommonSubscriber's shared error handling before this screen's own
                        // cleanup.
                        super.onError(e);
                        Log.e("SecondHandHousingDetail","失败");
                        mView.SwipeEndLoad();

                    }
                }));
    }

    @Override
    public void removeCollect(int houseId, int userId) {
        addSubscribe(mManager.removeCollect(houseId, userId).compose(RxUtil.<BaseEntity>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseEntity>(mView) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        if (entity.getCode() == 0) {
                            mView.getRemoveSuccess(entity);
                        } else {
                            // A non-zero code and a thrown error both end in the same fixed error
                            // message, so the view cannot tell them apart.
                            mView.showErrorMsg("增加收藏失败");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.showErrorMsg("增加收藏失败");
                        Log.e("SecondHandHousingDetail","失败");
                    }
                }));
    }


}
