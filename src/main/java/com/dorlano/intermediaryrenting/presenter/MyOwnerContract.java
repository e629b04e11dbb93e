/*
 * Contract for submitting one OwnerAddEntity body through the Presenter; the View's only callback
 * of its own is uploadSuccess, which carries no data.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.model.jsonbody.OwnerAddEntity;

public interface MyOwnerContract {
    interface View extends BaseView {
        void uploadSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void uploadOwnerInformation(OwnerAddEntity ownerAddEntity);
    }
}
