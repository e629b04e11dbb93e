/*
 * Shows an area's pictures in a three-column grid, in up to three titled sections built from
 * comma-separated URL strings in an OldAreaDetailEntity.DataBean that arrives as a JSON argument.
 * initEventAndData parses that bean and calls initAdapter, which builds a fresh item list and
 * adapter from it. setMoreClick sets a per-section flag and rebuilds, so that section lists every
 * picture. setBigPicClick opens a single picture in the viewer.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.base.SimpleFragment;
import com.dorlano.intermediaryrenting.model.bean.OldAreaDetailEntity;
import com.dorlano.intermediaryrenting.ui.home.DetaiPicActivity;
import com.dorlano.intermediaryrenting.ui.home.OldAreaPicListActivity;
import com.dorlano.intermediaryrenting.ui.home.adapter.OldAreaPicListAdapter;
import com.dorlano.intermediaryrenting.ui.home.entity.OldPicItemEntity;
import com.dorlano.intermediaryrenting.ui.home.model.DetailViewPagerModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;

public class OldAreaPicListFragment extends SimpleFragment {
    /**
     * Set once in initEventAndData; initAdapter reads it again on every rebuild.
     */
    private OldAreaDetailEntity.DataBean mDataBean;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_back)
    TextView tvBack;
    private ArrayList<OldPicItemEntity> mArrayList;
    private OldAreaPicListAdapter mOldAreaPicListAdapter;
    /**
     * These are per-section expand flags for sections 0, 1 and 2. Once a flag is set it is never
     * reset, so that section stays fully expanded for the life of the fragment.
     */
    private boolean type0=false;
    private boolean type1=false;
    private boolean type2=false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_old_area_pic_list;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            changeStatusBarLightWhite();
        }
    }

    @Override
    protected void initEventAndData() {
        tvBack.setOnClickListener((v) -> {
            getActivity().finish();
        });
        changeStatusBarLightWhite();
        Bundle arguments = getArguments();
        // Arguments must be non-null and hold the JSON under OldAreaPicListActivity.TYPE_PIC.
        String string = arguments.getString(OldAreaPicListActivity.TYPE_PIC);
        mDataBean = new Gson().fromJson(string, OldAreaDetailEntity.DataBean.class);
        initAdapter();
    }

    // Item types: 0 = section title, 1 = picture, 2 = "show more" tile
    private void initAdapter() {
        String picUrl1 = mDataBean.getPicUrl1();
        String picUrl2 = mDataBean.getPicUrl2();
        String picUrl3 = mDataBean.getPicUrl3();
        mArrayList = new ArrayList<>();
        OldPicItemEntity entity;
        // A null URL string leaves out the whole section, title included. The count in the title
        // is the number of comma-separated parts, not the number of pictures actually shown.
        if (picUrl1!=null){

        String[] split = picUrl1.split(",");
            entity = new OldPicItemEntity(0, "分布图(" + split.length + ")", 0);
            mArrayList.add(entity);
            // A collapsed section with more than 6 URLs shows only URLs 0 to 4, then a "show more"
            // tile as the sixth cell, which carries this section's index (0 here, 1 and 2 below).
            // For example, 9 URLs give a title reading 9, five pictures and the tile. Six or fewer
            // URLs, or an expanded section, list them all.
            if (split.length!=0&&split.length>6&&!type0) {
                for(int i =0;i<6;i++){
                    if(i!=5){
                        mArrayList.add(new OldPicItemEntity(1, split[i], 0));
                    }else{
                        mArrayList.add(new OldPicItemEntity(2,"显示更多",0));
                    }

                }
            }else {
                for (String s : split) {
                    mArrayList.add(new OldPicItemEntity(1, s, 0));
                }
            }
        }
        if (picUrl2!=null){
            String[] split = picUrl2.split(",");
            entity = new OldPicItemEntity(0, "户型图("+split.length+")", 0);
            mArrayList.add(entity);
            if (split.length!=0&&split.length>6&&!type1) {
                for(int i =0;i<6;i++){
                    if(i!=5){
                        mArrayList.add(new OldPicItemEntity(1, split[i], 0));
                    }else{
                        mArrayList.add(new OldPicItemEntity(2,"显示更多",1));
                    }

                }
            }else {
                for (String s : split) {
                    mArrayList.add(new OldPicItemEntity(1, s, 0));
                }
            }
        }
        if (picUrl3!=null){
            String[] split = picUrl3.split(",");
            entity = new OldPicItemEntity(0, "环境图("+split.length+")", 0);
            mArrayList.add(entity);
            if (split.length!=0&&split.length>6&&!type2) {
                for(int i =0;i<6;i++){
                    if(i!=5){
                        mArrayList.add(new OldPicItemEntity(1, split[i], 0));
                    }else{
                        mArrayList.add(new OldPicItemEntity(2,"显示更多",2));
                    }

                }
            }else {
                for (String s : split) {
                    mArrayList.add(new OldPicItemEntity(1, s, 0));
                }
            }
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        rvContent.setLayoutManager(gridLayoutManager);
        mOldAreaPicListAdapter = new OldAreaPicListAdapter(mArrayList,this);
        // Title items (type 0) take all 3 columns, so each section starts on a new row; pictures
        // and "more" tiles take one cell each.
        mOldAreaPicListAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {

            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                if (mArrayList.get(position).getType() == 0) {
                    return 3;
                }
                return 1;
            }
        });
        rvContent.setAdapter(mOldAreaPicListAdapter);
    }

    /**
     * Index 0 expands the first section, 1 the second, and any other value the third. The grid is
     * then rebuilt from mDataBean.
     */
    public void setMoreClick(int position) {
        if(position==0){
            type0 = true;
        }else if(position ==1){
            type1 = true;
        }else{
            type2 = true;
        }
        initAdapter();
    }

    /**
     * Wraps the single URL in a one-item picture list and opens the viewer at index 0.
     */
    public void setBigPicClick(String string) {
        ArrayList<DetailViewPagerModel.ItemModel> itemList = new ArrayList<>();
        DetailViewPagerModel.ItemModel itemModel = new DetailViewPagerModel.ItemModel(DetailViewPagerModel.ItemModel.TYPE_PIC);
        itemModel.setUrl(string);
        itemList.add(itemModel);
        DetaiPicActivity.gotoDetailPicActivity(getContext(), itemList, 0);
    }
}
