/*
 * Opens a chat screen for one conversation: gotoChatActivity sends four string extras through
 * ARouter to the path this activity registers, and getRootFragment copies the same four extras
 * into the arguments of a new ChatFragment. Each key is written as a literal in both methods, so
 * renaming a key means changing it in both places.
 */
package com.dorlano.intermediaryrenting.ui.conversation;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.conversation.fragment.ChatFragment;

@Route(path = "/chat/activity")
public class ChatActivity extends FragmentContainerActivity {
    @Override
    protected Fragment getRootFragment() {

        // An extra missing from the intent comes back as null and is passed on to the fragment as
        // a null argument.
        String targetId=getIntent().getStringExtra("TARGET_ID");
        String targetAppKey=getIntent().getStringExtra("TARGET_APP_KEY");
        String targetNickName=getIntent().getStringExtra("TARGET_NICKNAME");
        String houseInfo=getIntent().getStringExtra("houseInfo");
        Bundle bundle=new Bundle();
        bundle.putString("TARGET_ID",targetId);
        bundle.putString("TARGET_APP_KEY",targetAppKey);
        bundle.putString("TARGET_NICKNAME",targetNickName);
        bundle.putString("houseInfo",houseInfo);
        ChatFragment fragment=new ChatFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static void gotoChatActivity(Context context, String id, String appKey, String nickName, String houseInfo){

        // This path must equal the @Route value on the class, or navigation finds no target.
        ARouter.getInstance().build("/chat/activity")
                .withString("TARGET_NICKNAME",nickName)
                .withString("TARGET_ID",id)
                .withString("TARGET_APP_KEY",appKey)
                .withString("houseInfo",houseInfo)
                .navigation(context);
    }
}
