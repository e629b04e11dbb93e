/*
 * Contract for viewing and editing user information. The Presenter loads it, uploads edited fields
 * as a string map, and uploads an avatar from a file path. The View has a start/end pair of dialog
 * callbacks and one result callback carrying a type int plus a client bean and an agent bean.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.model.bean.AgentEntity;
import com.dorlano.intermediaryrenting.model.bean.ClientEntity;

import java.util.Map;

public interface UserInfomationContract {
    interface View extends BaseView {
        public void startLoadDialog();
        public void endLoadDialog();

        public void loadInfoSuccess(int type, ClientEntity.ClientBean clientEntity, AgentEntity.ClientBean agentEntity);

    }

    interface Presenter extends BasePresenter<View> {
        public void  uploadUserInfoParam(Map<String, String> map);
        public void loadUserInfoData();

        public void uploadAvatar(String filePath);
    }
}
