/*
 * Supplies the pages of a looping picture pager, one full-size ImageView per OldAreaPicModel item.
 * Each page loads its URL with Glide, showing the logo drawable until the image arrives. A tap on
 * any page is forwarded to the single onItemClick callback set through setOnPageClick. That
 * callback must be set before the first tap.
 */
package com.dorlano.intermediaryrenting.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.baiiu.autoloopviewpager.BaseLoopPagerAdapter;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.ui.entity.OldAreaPicModel;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * @说明: VIEWPAGER图片适配器
 */

public class OldAreaPicAdapter extends BaseLoopPagerAdapter<OldAreaPicModel.ItemModel> {


    private final Context mContext;
    /**
     * Set only through setOnPageClick; the page listener calls it without a check.
     */
    private onItemClick mItemClick;


    public OldAreaPicAdapter(Context context, List<OldAreaPicModel.ItemModel> list) {
        super(context, list);
        this.mContext = context;
    }


    @Override
    public View onCreateView(int position) {
        final OldAreaPicModel.ItemModel itemModel = mList.get(position);
        // A fresh ImageView is built for each page, stretched by FIT_XY to fill the pager in both
        // directions.
        ImageView view = new ImageView(mContext);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(mContext)
                .load(itemModel.getUrl())
                .placeholder(R.drawable.logo)
                .into(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemClick.onClick();
            }
        });
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE marks every page as changed, so notifyDataSetChanged destroys
        // and rebuilds all pages instead of keeping old ones.
        return POSITION_NONE;
    }




    /**
     * Call before pages can be tapped, since the page listener invokes this callback directly.
     */
    public void setOnPageClick(onItemClick mItemClick) {
        this.mItemClick = mItemClick;
    }


    public interface onItemClick {
        void onClick();
    }

}
