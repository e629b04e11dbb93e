/*
 * Declares both sides of a loan calculation: loadData sends a parameter map and a house type id,
 * and getDataOk returns a JsqEntity along with a house type.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.model.bean.JsqEntity;

import java.util.Map;

public interface FangDaiContract {
    public interface Presenter extends BasePresenter<FangDaiContract.View>{

        void loadData(Map<String, String> map, int houseTypeId);
    }

    public interface View extends BaseView{

        /**
         * The house type comes back with the result, so the view can tell which type of request it
         * answers.
         */
        void getDataOk(JsqEntity entity, int housetype);
    }
}
