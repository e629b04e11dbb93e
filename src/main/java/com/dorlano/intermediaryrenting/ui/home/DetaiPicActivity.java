/*
 * Opens a DetailPicFragment that shows a set of pictures, starting at a chosen index. The launcher
 * joins the URLs of the given items into one comma-separated string and sends it with the start
 * position. getRootFragment copies both extras into the fragment's arguments under the same keys.
 */
package com.dorlano.intermediaryrenting.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.home.fragment.DetailPicFragment;
import com.dorlano.intermediaryrenting.ui.home.model.DetailViewPagerModel;
import com.dorlano.intermediaryrenting.util.BundleUtils;

import java.util.ArrayList;

@Route(path = "/detailPic/activity")
public class DetaiPicActivity extends FragmentContainerActivity {

    @Override
    protected Fragment getRootFragment() {
        String picUrls = getIntent().getStringExtra("PIC_URLS");
        // A missing position falls back to 0, the first picture.
        int currentPosition = getIntent().getIntExtra("PIC_CURRENT_POSITION", 0);
        DetailPicFragment detailPicFragment = new DetailPicFragment();
        Bundle bundle = BundleUtils.putSingleStringArgs("PIC_URLS",picUrls);
        bundle.putInt("PIC_CURRENT_POSITION",currentPosition);
        detailPicFragment.setArguments(bundle);
        return detailPicFragment;
    }

    public static void gotoDetailPicActivity(Context context, ArrayList<DetailViewPagerModel.ItemModel> itemModels,int currentPosition) {

        // picture URLs are passed as one comma-separated string
        String picUrls = "";
        // A comma goes only between entries, so the last URL gets none: items with URLs a, b and c
        // give "a,b,c". An empty list leaves picUrls as the empty string.
        for (int i = 0; i < itemModels.size(); i++) {
            if (i == itemModels.size() - 1) {
                picUrls += itemModels.get(i).getUrl();
            } else {
                picUrls += itemModels.get(i).getUrl() + ",";
            }
        }
        // Logs the joined string at error level on every launch, under the tag picUrls.
        Log.e("picUrls",picUrls);
        ARouter.getInstance()
                .build("/detailPic/activity")
                .withString("PIC_URLS", picUrls)
                .withInt("PIC_CURRENT_POSITION",currentPosition)
                .navigation(context);
    }
}
