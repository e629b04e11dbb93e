/*
 * Shows one agent's detail page: gotoAgentDetailActivity logs the id and routes here with it under
 * KEY_USER_ID, and getRootFragment passes that id to a new AgentDetailFragment through its
 * arguments bundle.
 */
package com.dorlano.intermediaryrenting.ui.contact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.contact.fragment.AgentDetailFragment;

@Route(path = "/agentDetail/activity")
public class AgentDetailActivity extends FragmentContainerActivity {

    /**
     * Extra key shared by the caller and getRootFragment; it is public and not final, so
     * reassigning it changes both sides.
     */
    public static  String KEY_USER_ID = "KEY_USER_ID";

    public static void gotoAgentDetailActivity(Context context,int userId){
        Log.e("AgentDetailActivity","USERID"+userId);
       ARouter.getInstance()
                .build("/agentDetail/activity")
                .withInt(KEY_USER_ID,userId)
                .navigation(context);
    }

    @Override
    protected Fragment getRootFragment() {
        Intent intent = getIntent();
        // Yields 0 when no id was passed; the value is boxed here and unboxed again by putInt.
        Integer userId = intent.getIntExtra(KEY_USER_ID,0);
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_USER_ID,userId);
        AgentDetailFragment fragment = new AgentDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
