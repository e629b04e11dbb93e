/*
 * Declares both sides of the I-recommend form: the presenter uploads an IRecommendAddEntity and
 * loads agents for a house type and location. The view gets an upload success and a
 * MainAgentEntity.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.model.bean.MainAgentEntity;
import com.dorlano.intermediaryrenting.model.jsonbody.IRecommendAddEntity;

public interface IRecommendContract {
    interface Presenter extends BasePresenter<View> {

        void uploadIRecommendData(IRecommendAddEntity entity);

        void getAgentList(int houseTypeId, int locationId);
    }

    interface View extends BaseView {
        /**
         * Only success has a callback; this contract gives no failure callback for uploads.
         */
        void uploadSuccess();

        void loadAgentSuccess(MainAgentEntity entity);
    }
}
