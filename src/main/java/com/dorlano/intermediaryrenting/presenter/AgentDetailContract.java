/*
 * Declares both sides of the agent detail screen: the presenter loads an agent's details by user
 * id, and the view gets the AgentDetailEntity through getDataSuccess. The rest of the view handles
 * clicks on the header and on second-hand, new and rental house items.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.model.bean.AgentDetailEntity;
import com.dorlano.intermediaryrenting.ui.contact.entity.MyAgentDetailItemNewHouseEntity;
import com.dorlano.intermediaryrenting.ui.contact.entity.MyAgentDetailItemOldHouseEntity;
import com.dorlano.intermediaryrenting.ui.contact.entity.MyAgentDetailItemRentHouseEntity;

public interface AgentDetailContract {
    interface Presenter extends BasePresenter<View>{


        /**
         * The int is a user id, not an agent record id, as the method name states.
         */
        void getAgentDeatilsByUserId(int id);
    }

    interface View extends BaseView{


        /**
         * Unlike the other click callbacks, which take an entity, this one takes a plain String.
         */
        void onHeadClick(String item);

        void onSecondClick(MyAgentDetailItemOldHouseEntity item);

        void getDataSuccess(AgentDetailEntity data);

        void onNewClick(MyAgentDetailItemNewHouseEntity item);

        void setOnRentclick(MyAgentDetailItemRentHouseEntity item);
    }
}
