/*
 * Lays out an estate's photo gallery as a mixed list of section labels and picture tiles. Type 0
 * uses the label layout, while types 1 and 2 share the picture layout. convert branches on the
 * entity's getType and routes taps back to the owning fragment. A type-1 tile opens its picture
 * large, and a type-2 tile shows a "more" marker that opens the full set for its picture category.
 */
package com.dorlano.intermediaryrenting.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.ui.home.entity.OldPicItemEntity;
import com.dorlano.intermediaryrenting.ui.home.fragment.OldAreaPicListFragment;
import com.dorlano.intermediaryrenting.util.GildeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OldAreaPicListAdapter extends BaseMultiItemQuickAdapter<OldPicItemEntity, BaseViewHolder> {

    /**
     * The owning fragment receives both big-picture and more-picture taps.
     */
    private final OldAreaPicListFragment mOldAreaPicListFragment;

    public OldAreaPicListAdapter(List<OldPicItemEntity> data, OldAreaPicListFragment view) {
        super(data);
        this.mOldAreaPicListFragment = view;
        addItemType(0, R.layout.item_old_pic_label);
        addItemType(1, R.layout.item_old_area_pic);
        addItemType(2, R.layout.item_old_area_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, OldPicItemEntity item) {
        int type = item.getType();
        if(type == 0){
            // The visibility is set in both branches because holders are recycled; a label first
            // shown at position 0 could otherwise keep its spacer hidden elsewhere.
            int position = helper.getAdapterPosition();
            // The top spacer is hidden only for the first label
            if(position == 0){
                helper.getView(R.id.view_top_bg).setVisibility(View.GONE);
            }else{
                helper.getView(R.id.view_top_bg).setVisibility(View.VISIBLE);
            }
            helper.setText(R.id.tv_label,item.getLabel());
        }else if(type == 1){
            ImageView iv = helper.getView(R.id.iv);
            // For picture items, getLabel holds the image URL rather than a caption; the same
            // value is loaded here and passed on tap.
            GildeUtils.commonLoad(helper.getConvertView().getContext(),item.getLabel(),R.drawable.landscape,iv);
            helper.getView(R.id.fl_content) .setOnClickListener(view->{
                mOldAreaPicListFragment.setBigPicClick(item.getLabel());
            });
        }else {
            // Type 2 is a picture tile with the "more" marker shown.
            helper.setVisible(R.id.tv_more,true);
            ImageView iv = helper.getView(R.id.iv);
            GildeUtils.commonLoad(helper.getConvertView().getContext(),item.getLabel(),R.drawable.landscape,iv);
            helper.getView(R.id.fl_content) .setOnClickListener(view->{
                // The category from getPicType, not the URL, is sent so the fragment can open
                // every picture of that kind.
                mOldAreaPicListFragment.setMoreClick(item.getPicType());
            });
        }
    }
}
