/*
 * Routed search screen that passes one int, the search type, from gotoSearchHouseActivity through
 * the intent into a SearchHouseFragment's arguments. Both steps use the TYPE_SEARCH key.
 */
package com.dorlano.intermediaryrenting.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.home.fragment.SearchHouseFragment;

/**
 * 搜索二手房
 */
@Route(path = "/searchHouse/activity")
public class SearchHouseActivity extends FragmentContainerActivity {
    /**
     * Key shared by the launcher and getRootFragment, so changing its value changes both ends at
     * once.
     */
    public static final String TYPE_SEARCH = "TYPE_SEARCH";

    public static void gotoSearchHouseActivity(Context context, int type){
        ARouter.getInstance().build("/searchHouse/activity")
                .withInt(TYPE_SEARCH,type).navigation(context);
    }

    @Override
    protected Fragment getRootFragment() {
        // Defaults to 0 when no type was sent. getIntExtra returns a primitive, so the boxed value
        // is never null when putInt unboxes it.
        Integer searchType = getIntent().getIntExtra(TYPE_SEARCH, 0);
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_SEARCH,searchType);
        SearchHouseFragment searchHouseFragment = new SearchHouseFragment();
        searchHouseFragment.setArguments(bundle);
        return searchHouseFragment;
    }
}
