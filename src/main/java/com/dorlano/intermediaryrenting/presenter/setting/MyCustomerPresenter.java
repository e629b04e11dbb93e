/*
 * Drives a paged customer list and the renaming of a customer, each as a DataManager request
 * reported to the attached view. Paging calls getMyCustomerData for the first page or for later
 * pages and succeeds only on code 0. Other codes and errors go to the matching fail callback. No
 * refresh indicator is started or stopped in this presenter. Renaming sends the new name to the
 * server and, on code 0, passes the index and name back to the view.
 */
package com.dorlano.intermediaryrenting.presenter.setting;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.MyCustomerEntity;
import com.dorlano.intermediaryrenting.model.response.HttpResponse;
import com.dorlano.intermediaryrenting.presenter.MyCustomerContract;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;

import javax.inject.Inject;

public class MyCustomerPresenter extends RxPresenter<MyCustomerContract.View> implements MyCustomerContract.Presenter {

    private final DataManager mDataManager;

    @Inject
    public MyCustomerPresenter(DataManager mDataManager){
        this.mDataManager = mDataManager;
    }

    /**
     * name and index are final so the subscriber can hand them back to updateClientData. Only id
     * and name are sent to the server; index is never sent and is only passed back to the view
     * with name.
     */
    @Override
    public void changeClientName(int id, final String name, final int index) {
        addSubscribe(mDataManager.changeClientName(id, name)
                .compose(RxUtil.<HttpResponse<Object>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<Object>>(mView){

                    @Override
                    public void onNext(HttpResponse<Object> objectHttpResponse) {

                        // The server message is toasted before the code check, so it shows on
                        // success and on failure. Only code 0 updates the view's data.
                        mView.showToastMessage(objectHttpResponse.getMsg());

                        if (objectHttpResponse.getCode() == 0) {

                            mView.updateClientData(index, name);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors show a fixed message, because no response message exists in this
                        // case.
                        mView.showToastMessage("未知错误");
                    }
                }));
    }

    /**
     * Sends the same request as loadMoreData. The two differ only in which view callbacks receive
     * the result.
     */
    @Override
    public void firstLoadData(int page, int pageSize) {

        addSubscribe(mDataManager.getMyCustomerData(page, pageSize)
                .compose(RxUtil.<MyCustomerEntity>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<MyCustomerEntity>(mView){

                    @Override
                    public void onNext(MyCustomerEntity myCustomerEntity) {

                        if (myCustomerEntity.getCode() == 0) {

                            mView.firstLoadSuccess(myCustomerEntity);
                        }else {
                            mView.firstLoadFail();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error reaches firstLoadFail after the base onError, the same callback
                        // that a non-zero code reaches.
                        mView.firstLoadFail();
                    }
                }));

    }

    @Override
    public void loadMoreData(int page, int pageSize) {

        addSubscribe(mDataManager.getMyCustomerData(page, pageSize)
                .compose(RxUtil.<MyCustomerEntity>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<MyCustomerEntity>(mView){

                    @Override
                    public void onNext(MyCustomerEntity myCustomerEntity) {

                        if (myCustomerEntity.getCode() == 0) {

                            mView.loadMoreSuccess(myCustomerEntity);
                        } else {
                            mView.loadMoreFail();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.loadMoreFail();
                    }
                }));

    }
}
