/*
 * Builds the top card of a community detail screen: a ViewPager gallery of videos followed by
 * pictures, a page counter, picture and video radio buttons that jump within the gallery, and a
 * block of text fields. convert turns the comma-separated video and picture URL strings of the
 * bound VillageEntity.DataBean into a DetailViewPagerModel. It wraps that model in a
 * SecondHousingPagerAdapter and wires the page, button and item-click listeners. The model, the
 * adapter and the last bound bean live in provider fields, so they persist between binds and are
 * shared by those listeners.
 */
package com.dorlano.intermediaryrenting.ui.home.provider;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.model.bean.VillageEntity;
import com.dorlano.intermediaryrenting.presenter.CommunityDetailContract;
import com.dorlano.intermediaryrenting.ui.home.adapter.SecondHousingPagerAdapter;
import com.dorlano.intermediaryrenting.ui.home.entity.CommunityDetailContentEntity;
import com.dorlano.intermediaryrenting.ui.home.model.DetailViewPagerModel;
import com.dorlano.intermediaryrenting.util.DictionariesUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.Arrays;
import java.util.List;

/**
 * 小区详情 图片绑定数据
 */

public class CommunityDetailContentProvider extends BaseItemProvider<CommunityDetailContentEntity, BaseViewHolder> {

    /**
     * Gallery items in pager order, all videos first and then all pictures; it is replaced on each
     * rebuild and read by the listeners.
     */
    private DetailViewPagerModel mDetailViewPagerModel;
    private final CommunityDetailContract.View mOnContentListener;
    /**
     * The adapter currently set on the pager; it is compared by identity to tell whether a
     * recycled view still shows this gallery.
     */
    private SecondHousingPagerAdapter mAdapter;
    /**
     * The bean that the current gallery was built from.
     */
    private VillageEntity.DataBean mBoundDetail;

    public CommunityDetailContentProvider(CommunityDetailContract.View onContentListener) {
        this.mOnContentListener=onContentListener;
    }

    @Override
    public int viewType() {
        return 100;
    }

    @Override
    public int layout() {
        return R.layout.item_community_content;
    }

    /**
     * The gallery is built on the first bind, and again when the pager or the detail data changes.
     * Other binds reuse it and refresh only the text fields at the end.
     */
    @Override
    public void convert(BaseViewHolder helper, CommunityDetailContentEntity data, int position) {
        //设置详情首页图片
        final VillageEntity.DataBean detail=data.getData();
        ViewPager vpContent=helper.getView(R.id.vp_content);
        // The comparison is by reference, so a new bean object with the same content still counts
        // as changed and triggers a rebuild.
        if(mAdapter==null || vpContent.getAdapter()!=mAdapter || detail!=mBoundDetail){
            mBoundDetail=detail;
            final RadioButton rbPic= (RadioButton) helper.getView(R.id.rb_pic);//图片
            final RadioButton rbMovie= (RadioButton) helper.getView(R.id.rb_video);//视频

            mDetailViewPagerModel=new DetailViewPagerModel();

            // A null picUrl is treated as empty and gives no pictures; movieUrl has no such guard
            // and must be non-null.
            String picUrl=(detail.getPicUrl()==null)?"":detail.getPicUrl();
            String[] movie=detail.getMovieUrl().split(",");
            // Splitting an empty string would give one empty element, so an empty string maps
            // straight to an empty array.
            String[] picID=(picUrl.equals(""))?new String[0]:picUrl.split(",");
            List<String> mvList=Arrays.asList(movie);
            List<String> picPicList=Arrays.asList(picID);

            // split can return an empty array, for example for ",", hence the length check. Empty
            // parts, such as the middle of "a,,b", are skipped below.
            if(movie.length!=0){
                for(String str:mvList){
                    if(!str.equals("")){
                        //类型0：视频
                        DetailViewPagerModel.ItemModel itemModel=new DetailViewPagerModel.ItemModel(DetailViewPagerModel.ItemModel.TYPE_VIDEO);
                        itemModel.setUrl(str);
                        mDetailViewPagerModel.add(itemModel);//添加所有
                        mDetailViewPagerModel.setHasMovie(true);
                    }
                }
            }

            // Pictures are appended after every video and are also collected in the model's
            // separate picture list.
            if(picID.length!=0){
                for(String str:picPicList){
                    if(!str.equals("")){
                        //类型1：图片
                        DetailViewPagerModel.ItemModel itemModel=new DetailViewPagerModel.ItemModel(DetailViewPagerModel.ItemModel.TYPE_PIC);
                        itemModel.setUrl(str);
                        mDetailViewPagerModel.add(itemModel);//添加所有
                        mDetailViewPagerModel.addPicModel(itemModel);//添加图片
                        mDetailViewPagerModel.setHasPic(true);
                    }
                }
            }

            mAdapter=new SecondHousingPagerAdapter(mDetailViewPagerModel);

            // A pager tap reports the page index, the item type, the tapped item and the whole
            // model to the view contract.
            mAdapter.setOnViewPagerListener(new SecondHousingPagerAdapter.OnViewPagerListener() {
                @Override
                public void onClick(int position, int type) {
                    mOnContentListener.onViewPagerClick(position,type,mDetailViewPagerModel.getItemModel(position),mDetailViewPagerModel);
                }
            });
            vpContent.setAdapter(mAdapter);

            // setOnPageChangeListener replaces any previous listener, so a rebuild does not stack
            // listeners on a reused pager.
            vpContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The counter is 1-based: with 2 videos and 3 pictures, selecting page 2 shows
                    // 3/5.
                    helper.setText(R.id.tv_pic_current, (position+1)+"/"+mDetailViewPagerModel.getSize());

                    DetailViewPagerModel.ItemModel itemModel=mDetailViewPagerModel.getItemModel(position);

                    // Empty items leave both radio buttons as they were. A video page checks the
                    // video button, and any other type checks the picture button.
                    if(itemModel.getType()!=DetailViewPagerModel.ItemModel.TYPE_EMPTY){
                        if(itemModel.getType()==DetailViewPagerModel.ItemModel.TYPE_VIDEO){
                            rbPic.setChecked(false);
                            rbMovie.setChecked(true);
                        }else {
                            rbPic.setChecked(true);
                            rbMovie.setChecked(false);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            /**1、当视频跟图片都不存在的时候
             *  2. 当视频不存在的时候
             *  3. 当视频存在的时候
             */

            if (!mDetailViewPagerModel.isHasPic() && !mDetailViewPagerModel.isHasMovie()) {//1、当视频跟图片都不存在的时候
                helper.setText(R.id.tv_pic_current, "1/1");//更新当前第几张图片
                helper.getView(R.id.rb_pic).setVisibility(View.GONE);
                helper.getView(R.id.rb_video).setVisibility(View.GONE);
            } else if (!mDetailViewPagerModel.isHasMovie()) {//2. 当视频不存在的时候
                helper.getView(R.id.rb_video).setVisibility(View.GONE);
                // With pictures only, the counter starts at the first page and the picture button
                // is shown checked.
                helper.setText(R.id.tv_pic_current, "1/" + mDetailViewPagerModel.getSize());//更新当前第几张图片

                if (!mDetailViewPagerModel.isHasPic()) {
                    helper.getView(R.id.rb_pic).setVisibility(View.GONE);

                } else {
                    RadioButton rbPic2 = (RadioButton) helper.getView(R.id.rb_pic);
                    helper.getView(R.id.rb_pic).setVisibility(View.VISIBLE);
                    rbPic2.setChecked(true);
                }

            } else {//3. 当视频存在的时候
                // Videos occupy the first pages, so the pager opens on a video and the video
                // button starts checked. The picture button is shown only when pictures exist, and
                // it stays unchecked either way.
                helper.setText(R.id.tv_pic_current, "1/" + mDetailViewPagerModel.getSize());//更新当前第几张图片
                RadioButton rbVideo = (RadioButton) helper.getView(R.id.rb_video);
                helper.getView(R.id.rb_video).setVisibility(View.VISIBLE);
                rbVideo.setChecked(true);
                RadioButton rbPic2 = (RadioButton) helper.getView(R.id.rb_pic);
                if (!mDetailViewPagerModel.isHasPic()) {
                    helper.getView(R.id.rb_pic).setVisibility(View.GONE);
                    rbPic2.setChecked(false);
                } else {
                    helper.getView(R.id.rb_pic).setVisibility(View.VISIBLE);
                    rbPic2.setChecked(false);
                }
            }
            // Handlers are attached inside the gallery setup block, along with the pager
            // listener.
            rbPic.setOnClickListener(new View.OnClickListener() {//图片
                @Override
                public void onClick(View v) {
                    if (mDetailViewPagerModel.isHasMovie()) {
                        // The first picture follows all videos, which take the first pages.
                        int first=0;
                        // The scan stops at the first non-video index, capped at the last page.
                        // With 2 videos and 3 pictures, indices 0 and 1 are videos, so first ends
                        // at 2.
                        while(first<mDetailViewPagerModel.getSize()-1 && mDetailViewPagerModel.getItemModel(first).getType()==DetailViewPagerModel.ItemModel.TYPE_VIDEO){
                            first++;
                        }
                        vpContent.setCurrentItem(first);
                    } else {
                        vpContent.setCurrentItem(0);
                    }
                }
            });
            rbMovie.setOnClickListener(new View.OnClickListener() {//视频
                @Override
                public void onClick(View v) {
                    // Page 0 holds the first video whenever any video exists, because videos are
                    // added before pictures.
                    vpContent.setCurrentItem(0);
                }
            });


        }

        // The text fields below are refreshed on every bind, even when the gallery is reused.
        String saleState= DictionariesUtils.getwuYeType(detail.getType());//物业类型

        helper.setText(R.id.tv_house_name,detail.getAreaName());//小区名称
        helper.setText(R.id.tv_wuyeleixing,saleState);//物业类型
        // Keeps the first 11 characters of overTime, which must be at least that long or substring
        // throws.
        helper.setText(R.id.tv_shigongshijian,detail.getOverTime().substring(0,11));//交房时间
        helper.setText(R.id.tv_lvhualv,detail.getGreeningRate()+"%");//绿化率
        // The greening rate and property fee are shown with their units appended; type codes are
        // turned into text through DictionariesUtils.
        helper.setText(R.id.tv_wuyefei,detail.getPropertyFee()+"元/m²");//物业费
        helper.setText(R.id.tv_jianzhuleixing,DictionariesUtils.getbuildType(detail.getBuildType()));//建筑类型
        helper.setText(R.id.tv_jiaoyuziyuan,detail.getStudy());//教育资源

    }
}
