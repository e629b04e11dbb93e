/*
 * Declares chat presenter and view sides that add nothing to BasePresenter and BaseView.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;

public interface ChatContract {
    interface Presenter extends BasePresenter<View> {
    }

    interface View extends BaseView {

    }
}
