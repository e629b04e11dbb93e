/*
 * Loads the home page data in one request and hands it to the view, showing a loading dialog while
 * the request runs. Code 0 passes the entity to getHomeDataSuccess. Any other code, and any stream
 * error, dismisses the dialog and shows the same fixed error message through showErrorMsg.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.HomeDataEntity;
import com.dorlano.intermediaryrenting.presenter.HomeContract;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;

import javax.inject.Inject;

public class HomePresenter extends RxPresenter<HomeContract.View> implements HomeContract.Presenter {

    @Override
    public void attachView(HomeContract.View view) {
        super.attachView(view);

    }


    private final DataManager mManager;

    @Inject
    public HomePresenter(DataManager manager){
        mManager=manager;
    }
    @Override
    public void loadHomeData() {
        mView.showLoadingDialog();
        addSubscribe( mManager.getHomeData()
                .compose(RxUtil.<HomeDataEntity>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HomeDataEntity>(mView) {
                    @Override
                    public void onNext(HomeDataEntity homeDataEntity) {
                        if (homeDataEntity.getCode()==0){
                            mView.getHomeDataSuccess(homeDataEntity);
                        }else {
                            mView.showErrorMsg("首页数据加载失败");
                        }
                        // Dismissed after either branch, so the dialog also closes for non-zero
                        // codes.
                        mView.dimissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On error the dialog closes before the message appears; in onNext the
                        // order is reversed.
                        mView.dimissLoadingDialog();
                        mView.showErrorMsg("首页数据加载失败");
                    }
                }));
    }
}
