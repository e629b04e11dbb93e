/*
 * Contract for a house detail screen loaded by id and delivered whole through getDataSuccess, with
 * BaseEntity results for adding and removing a collection entry. removeCollect takes the id plus a
 * type int, while startLoadData takes the id alone.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.model.bean.BaseEntity;
import com.dorlano.intermediaryrenting.model.bean.SecondHandHousingDetailEntity;

public interface SecondHandHousingDetailContract {
    interface View extends BaseView {
        void getDataSuccess(SecondHandHousingDetailEntity secondHandHousingDetailEntity);

        void onGuessItemLick(int position);

        void SwipeStartLoad();

        void SwipeEndLoad();
        void getAddSuccess(BaseEntity baseEntity);
        void getRemoveSuccess(BaseEntity baseEntity);
    }

    interface Presenter extends BasePresenter<View> {
        void startLoadData(int id);

        void removeCollect(int id, int type);
    }
}
