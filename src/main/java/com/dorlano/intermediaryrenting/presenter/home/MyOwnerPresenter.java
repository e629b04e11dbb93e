/*
 * Submits an owner record through DataManager and reports the outcome to the attached view. The
 * presenter shows a loading dialog, then subscribes to the upload. Each result or error closes the
 * dialog and shows a toast, and only a response code of 0 also calls uploadSuccess.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.jsonbody.OwnerAddEntity;
import com.dorlano.intermediaryrenting.model.response.HttpResponse;
import com.dorlano.intermediaryrenting.presenter.MyOwnerContract;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;

import javax.inject.Inject;

public class MyOwnerPresenter extends RxPresenter<MyOwnerContract.View> implements MyOwnerContract.Presenter {

    private final DataManager mManager;

    @Inject
    public MyOwnerPresenter(DataManager dataManager){
        mManager=dataManager;
    }

    @Override
    public void uploadOwnerInformation(OwnerAddEntity params) {
        // The dialog opens before the request is built, so every result and error branch below has
        // to close it again.
        mView.showLoadingDialog();
        addSubscribe(mManager.uploadOwnerInformation(params)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<Object>>(mView){
                    @Override
                    public void onNext(HttpResponse<Object> objectHttpResponse) {
                        // Code 0 is treated as success. Any other code shows the server's own
                        // message instead of the fixed success text, and uploadSuccess is not
                        // called.
                        if (objectHttpResponse.getCode()==0){
                            mView.showToastMessage("提交成功");
                            mView.dimissLoadingDialog();
                            mView.uploadSuccess();
                        }else {
                            mView.showToastMessage(objectHttpResponse.getMsg());
                            mView.dimissLoadingDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's error handling runs first, then the dialog is
                        // closed and the exception message is shown as a toast.
                        super.onError(e);
                        mView.dimissLoadingDialog();
                        mView.showToastMessage(e.getMessage());
                    }
                })
        );
    }
}
