/*
 * Empty contract: View and Presenter declare nothing beyond what BaseView and BasePresenter<View>
 * supply.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;

public interface OnlyEntrustContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
