/*
 * Hosts one list fragment for a single house: a static helper routes here with the house id, and
 * getRootFragment copies that id from the intent into the fragment's arguments.
 */
package com.dorlano.intermediaryrenting.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.home.fragment.GenJinListFragment;

@Route(path = "/GenJin/activity")
public class GenJinActivity extends FragmentContainerActivity {

    public static void gotoGenJinActivity(Context context,int house_id){

         ARouter.getInstance()
                .build("/GenJin/activity")
                .withInt("HOUSE_ID",house_id)
                .navigation(context);
    }


    @Override
    protected Fragment getRootFragment() {
        Intent intent = getIntent();
        // Defaults to 0 when the extra is missing.
        int houseId = intent.getIntExtra("HOUSE_ID",0);

        GenJinListFragment fragment = new GenJinListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("HOUSE_ID",houseId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        super.initEventAndData(savedInstanceState);


    }
}
