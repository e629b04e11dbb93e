/*
 * Pages through a list fetched by page index, page size and an attention type, giving the view
 * separate callbacks for the first page and for later pages. The first-load path starts the view's
 * refresh indicator and stops it in both onNext and onError; the load-more path never touches it.
 * A response code of 0 passes the whole entity to the success callback; any other code, or a
 * stream error, calls the matching fail method.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.GenJinEntity;
import com.dorlano.intermediaryrenting.presenter.GenJinListContract;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;

import javax.inject.Inject;

public class GenJinListPresenter extends RxPresenter<GenJinListContract.View>
        implements GenJinListContract.Presenter {

    private final DataManager mManager;

    @Inject
    public GenJinListPresenter(DataManager manager){
        mManager=manager;
    }

    @Override
    public void firstLoadData(int pageindex, int pageSize, int attentionType) {
        mView.swipeStartRefresh();
        addSubscribe(mManager.getGenJinData(pageindex, pageSize, attentionType)
                .compose(RxUtil.<GenJinEntity>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<GenJinEntity>(mView) {
                    @Override
                    public void onNext(GenJinEntity genJinEntity) {
                        // Code 0 is the only success value; for example, a response with code -1
                        // still arrives here but yields firstLoadFail.
                        if (genJinEntity.getCode()==0){
                            mView.firstLoadSuccess(genJinEntity);
                        }else {
                            mView.firstLoadFail();
                        }
                        // Placed after the branch so the indicator stops whatever the code.
                        mView.swipeEndRefresh();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.swipeEndRefresh();
                        mView.firstLoadFail();
                    }
                }));
    }

    @Override
    public void loadMoreData(int pageindex, int pageSize, int attentionType) {
        addSubscribe(mManager.getGenJinData(pageindex, pageSize, attentionType)
        .compose(RxUtil.<GenJinEntity>rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<GenJinEntity>(mView) {
            @Override
            public void onNext(GenJinEntity genJinEntity) {
                if (genJinEntity.getCode()==0){
                    mView.loadMoreSuccess(genJinEntity);
                }else {
                    mView.loadMoreFail();
                }
            }

            @Override
            public void onError(Throwable t) {
                // A load-more failure is only reported; there is no indicator to reset on this
                // path.
                super.onError(t);
                mView.loadMoreFail();
            }
        }));
    }
}
