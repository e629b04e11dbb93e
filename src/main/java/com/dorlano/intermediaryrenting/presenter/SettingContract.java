/*
 * Empty contract whose View and Presenter add nothing to BaseView and BasePresenter<View>.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;

public interface SettingContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
