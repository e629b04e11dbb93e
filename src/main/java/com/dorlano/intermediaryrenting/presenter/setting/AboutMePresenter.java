/*
 * Loads the about-page content. getAboutMe asks DataManager for an AboutEntity, passes the stream
 * through RxUtil's scheduler helper and hands each result to the view's getDataOk, with the
 * subscription registered through addSubscribe.
 */
package com.dorlano.intermediaryrenting.presenter.setting;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.AboutEntity;
import com.dorlano.intermediaryrenting.presenter.AboutMeContract;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;

import javax.inject.Inject;

public class AboutMePresenter extends RxPresenter<AboutMeContract.View> implements AboutMeContract.Presenter {
    private final DataManager mDataManager;

    @Inject
    public AboutMePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getAboutMe() {
        addSubscribe(mDataManager.getAboutMe()
                .compose(RxUtil.<AboutEntity>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<AboutEntity>(mView) {
                    @Override
                    public void onNext(AboutEntity aboutEntity) {
                        // The entity is passed on without any check, and failures are left to
                        // CommonSubscriber's error handling.
                        mView.getDataOk(aboutEntity);
                    }
                }));
    }
}
