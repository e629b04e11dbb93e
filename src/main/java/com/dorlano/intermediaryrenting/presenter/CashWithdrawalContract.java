/*
 * Declares both sides of cash withdrawal: the presenter fetches the current user and submits a
 * CashWithEntity, and the view gets the user info, a withdrawal failure or a withdrawal success.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.model.bean.AgentEntity;
import com.dorlano.intermediaryrenting.model.bean.ClientEntity;
import com.dorlano.intermediaryrenting.model.jsonbody.CashWithEntity;

public interface CashWithdrawalContract {
    interface Presenter extends BasePresenter<CashWithdrawalContract.View> {

        void getUserInfo();

        void withdrawCash(CashWithEntity entity);
    }

    interface View extends BaseView {

        /**
         * Passes both a client bean and an agent bean along with the account type, so the view
         * picks the one that matches the type.
         */
        void loadUserInfoSuccess(int accounttype, ClientEntity.ClientBean clientBean, AgentEntity.ClientBean agentClientBean);

        void drawCashFail();
        /**
         * Its arguments come in a different order from loadUserInfoSuccess: agent bean, then
         * client bean, then type last.
         */
        void drwaCashSuccess(AgentEntity.ClientBean agentClient, ClientEntity.ClientBean clientClient, int type);
    }
}
