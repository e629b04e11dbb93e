/*
 * Declares both sides of the profile screen. startLoadUI is the presenter's one request, and the
 * view gets MyAgentEntity data, user info updates, login changes and a not-logged-in state. Most
 * view methods are click handlers for the profile menu entries.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.model.bean.AgentEntity;
import com.dorlano.intermediaryrenting.model.bean.ClientEntity;
import com.dorlano.intermediaryrenting.model.bean.MyAgentEntity;
import com.dorlano.intermediaryrenting.model.event.LoginEvent;

public interface MyContract {
    interface Presenter extends BasePresenter<MyContract.View> {
        void startLoadUI();
    }

    interface View extends BaseView {

        void getMyAgentSuccess(MyAgentEntity data);

        void onClickUserDetailInfo();

        void onClickMyRecommend();

        void onClickDetailsCommission();

        void onClickMyCollection();

        void onClickliulanjilu();

        void onClickMyUser();

        void onClickMyAgent();

        void onClickCashWithdrawal();

        void onClickSetting();

        /**
         * Receives both a client bean and an agent bean along with the account type, so the view
         * shows the one that matches the type.
         */
        void updateUserInfo(int accounttype, ClientEntity.ClientBean clientBean, AgentEntity.ClientBean agentClient);

        void changeUIByLogin(LoginEvent event);

        /**
         * Takes no argument: the view is told only that no user is logged in.
         */
        void unLogin();
    }
}
