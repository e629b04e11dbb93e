/*
 * Declares both sides of login: the presenter asks for a verification code for a phone number,
 * then logs in with that phone, the code, the account type and a JPush id.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.model.bean.AgentEntity;
import com.dorlano.intermediaryrenting.model.bean.ClientEntity;

public interface LoginContract {
    interface Presenter extends BasePresenter<View> {

        void getVerificationCode(String phone);

        void login(String phone, String vercode, int accounttype, String JPushCID);
    }

    interface View extends BaseView {

        /**
         * Gets an agent bean and a client bean together with the account type, so the view keeps
         * the one that matches the type.
         */
        void LoginSuccess(AgentEntity.ClientBean data, ClientEntity.ClientBean data1, int accouttype);
    }
}
