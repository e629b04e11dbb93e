/*
 * Binds the header row of an apartment detail list: a ViewPager of pictures built from the house's
 * comma-separated picture string, radio buttons that follow whether the current page is a picture
 * or a video, and text fields for price, layout, area, labels and the manager. convert() builds a
 * DetailViewPagerModel, wraps it in a SecondHousingPagerAdapter and wires the page-change and
 * radio listeners. It then calls initData() to fill the text and the avatar. The model, the
 * adapter and the last bound picture string are fields of the provider, so every view holder this
 * provider binds shares them, and they change only when convert() rebuilds. Clicks go to the
 * ApartmentContract.View passed to the constructor.
 */
package com.dorlano.intermediaryrenting.ui.home.provider;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.dorlano.intermediaryrenting.app.MyUDID;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.model.bean.ApartmentEntity;
import com.dorlano.intermediaryrenting.presenter.ApartmentContract;
import com.dorlano.intermediaryrenting.ui.home.adapter.SecondHousingPagerAdapter;
import com.dorlano.intermediaryrenting.ui.home.entity.ApartmentContentEntity;
import com.dorlano.intermediaryrenting.ui.home.model.DetailViewPagerModel;
import com.dorlano.intermediaryrenting.util.DictionariesUtils;
import com.dorlano.intermediaryrenting.util.GildeUtils;
import com.dorlano.intermediaryrenting.widget.tagview.TagContainerLayout;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.Arrays;
import java.util.List;

public class ApartmentContentProvider extends BaseItemProvider<ApartmentContentEntity, BaseViewHolder> {

    /**
     * Receives pager and manager clicks; every listener created in convert() calls into it.
     */
    private final ApartmentContract.View mView;

    public ApartmentContentProvider(ApartmentContract.View view) {
        mView = view;
    }

    /**
     * Model behind the most recently built pager; the page-change and radio listeners also read
     * this field when they fire, so after a rebuild they all use the newest model.
     */
    private DetailViewPagerModel mDetailViewPagerModel;
    private SecondHousingPagerAdapter mAdapter;//viewPager适配器
    /**
     * Picture string used for the last rebuild; TextUtils.equals treats two nulls as equal, so the
     * comparison in convert() itself never throws.
     */
    private String mBoundPicUrl;

    @Override
    public void convert(final BaseViewHolder helper, final ApartmentContentEntity data, int position) {

        // The DataBean, its NewHouseBean and its ManagerBean are used without null checks here and
        // in initData(), so the entity must carry all three.
        final ApartmentEntity.DataBean dataBean = data.getData();
        final ApartmentEntity.DataBean.ManagerBean mManagerBean = dataBean.getManager();
        final ApartmentEntity.DataBean.NewHouseBean mNewHouseBean = dataBean.getNewHouse();

        final ViewPager vpContent = helper.getView(R.id.vp_content);

        // The pager, its model and the radio-button listeners are rebuilt when this view holder's
        // pager does not hold the current adapter or the media list has changed.
        if (mAdapter==null || vpContent.getAdapter()!=mAdapter
                || !TextUtils.equals(mBoundPicUrl, mNewHouseBean.getPicUrl())){//ViewPager适配器为空的时候重新赋值
            final RadioButton rbPic = helper.getView(R.id.rb_pic);
            final RadioButton rbMovie = helper.getView(R.id.rb_video);
            mDetailViewPagerModel = new DetailViewPagerModel();
            //图片viewpager

            //获取传过来图片地址，判断是否为空
            String picUrlPrams = mNewHouseBean.getPicUrl();
            mBoundPicUrl = picUrlPrams;
            // The picture string must be non-null because split is called on it. Example:
            // "a.jpg,,b.jpg" splits into three strings, the empty middle one is skipped below, and
            // that leaves two picture pages and a counter of "1/2". A string of only "," splits
            // into an empty array, which the length check handles.
            String[] picUrlListPrams = picUrlPrams.split(",");
            List<String> picUrlList = Arrays.asList(picUrlListPrams);
            if (picUrlListPrams.length != 0){
                for (String picUrl:picUrlList){//图片url
                    if (!picUrl.equals("")){//判断图片地址是否为空，不为空加入viewpager列表
                        // Each picture goes into the full page list (add) and into the
                        // picture-only list (addPicModel); setHasPic selects the visibility branch
                        // further down.
                        DetailViewPagerModel.ItemModel item = new DetailViewPagerModel.ItemModel(DetailViewPagerModel.ItemModel.TYPE_PIC);//图片类型
                        item.setUrl(picUrl);
                        mDetailViewPagerModel.add(item);
                        mDetailViewPagerModel.addPicModel(item);
                        mDetailViewPagerModel.setHasPic(true);
                    }
                }
            }

            mAdapter = new SecondHousingPagerAdapter(mDetailViewPagerModel);

            mAdapter.setOnViewPagerListener(new SecondHousingPagerAdapter.OnViewPagerListener() {
                @Override
                public void onClick(int currentItem, int viewId) {
                    // Reads the field at click time, so the callback receives the most recently
                    // built model.
                    mView.onViewPagerClick(currentItem,viewId, mDetailViewPagerModel.getItemModel(currentItem), mDetailViewPagerModel);
                }
            });
            // setOnPageChangeListener replaces any earlier listener on this pager instead of
            // adding one, so a rebuild leaves a single listener.
            vpContent.setAdapter(mAdapter);
            vpContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                // The counter is 1-based: selecting position 2 of 5 pages shows "3/5". Items of
                // type TYPE_EMPTY leave both radio buttons as they were.
                @Override
                public void onPageSelected(int position) {
                    //viewPager切换对应显示对应图片,及图片数量数字
                    helper.setText(R.id.tv_pic_current, (position+1)+"/"+mDetailViewPagerModel.getSize());
                    DetailViewPagerModel.ItemModel item = mDetailViewPagerModel.getItemModel(position);
                    if (item.getType() != DetailViewPagerModel.ItemModel.TYPE_EMPTY) {
                        if (item.getType() == DetailViewPagerModel.ItemModel.TYPE_VIDEO){//视频类型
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

            //设置默认页面图片/视频，当地址空时显示
            if (!mDetailViewPagerModel.isHasPic() && !mDetailViewPagerModel.isHasMovie()){
                // No media at all: the counter is fixed at "1/1" and both toggles are hidden.
                helper.setText(R.id.tv_pic_current, "1/1");
                helper.getView(R.id.rb_pic).setVisibility(View.GONE);
                helper.getView(R.id.rb_video).setVisibility(View.GONE);
            } else if (!mDetailViewPagerModel.isHasMovie()){
                helper.getView(R.id.rb_video).setVisibility(View.GONE);
                // Pictures only: the video toggle is hidden and the picture toggle is shown
                // checked, with the counter starting at "1/N" for N pages.
                helper.setText(R.id.tv_pic_current, "1/"+mDetailViewPagerModel.getSize());
                if (!mDetailViewPagerModel.isHasPic()){
                    helper.getView(R.id.rb_pic).setVisibility(View.GONE);
                }else {
                    final RadioButton rb_pic  = helper.getView(R.id.rb_pic);
                    helper.getView(R.id.rb_pic).setVisibility(View.VISIBLE);
                    rb_pic.setChecked(true);
                }
            }else {
                // With any video, the video toggle starts checked and the picture toggle starts
                // unchecked; the picture toggle is hidden when there are no pictures.
                helper.setText(R.id.tv_pic_current, "1/"+mDetailViewPagerModel.getSize());
                RadioButton rb_video = helper.getView(R.id.rb_video);
                rb_video.setChecked(true);
                final RadioButton rb_pic  = helper.getView(R.id.rb_pic);
                if (!mDetailViewPagerModel.isHasPic()){
                    helper.getView(R.id.rb_pic).setVisibility(View.GONE);
                    rb_pic.setChecked(false);
                }else {
                    helper.getView(R.id.rb_pic).setVisibility(View.VISIBLE);
                    rb_pic.setChecked(false);
                }
            }

            // The picture toggle moves to page 1 when the model reports a video and to page 0
            // otherwise; the video toggle always moves to page 0.
            rbPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDetailViewPagerModel.isHasMovie()){
                        vpContent.setCurrentItem(1);
                    }else {
                        vpContent.setCurrentItem(0);
                    }
                }
            });
            rbMovie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vpContent.setCurrentItem(0);
                }
            });

        }

        //给经纪人添加点击事件
       helper.getView(R.id.cl_manager).setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               mView.onManagerItemClick(mManagerBean);
           }
       });

        // The manager click target and all text fields are re-bound on every call, so a
        // recycled view shows the current row.
        initData(helper, mNewHouseBean,mManagerBean);//赋值
    }

    /**
     * Fills the row's text, tags and avatar from the house and manager beans. Both beans are
     * dereferenced directly, so neither may be null.
     */
    private void initData(BaseViewHolder helper, ApartmentEntity.DataBean.NewHouseBean mNewHouseBean, ApartmentEntity.DataBean.ManagerBean mManagerBean) {

        //小区名字
        helper.setText(R.id.tv_apartment_name,mNewHouseBean.getHouseName());

        // The boxed Float is joined into a string: 120.5f shows as "120.5万", and a null price
        // shows as "null万" instead of throwing.
        Float mNewHouseBeanPrice = mNewHouseBean.getPrice();

        //价位
        helper.setText(R.id.tv_rental,mNewHouseBeanPrice+"万");

        //户型
        helper.setText(R.id.tv_room_type,
                DictionariesUtils.getRoomTypeString(
                        mNewHouseBean.getRoom1(),
                        mNewHouseBean.getRoom2(),
                        mNewHouseBean.getRoom3()));

        //面积
        helper.setText(R.id.tv_The_measure_area,mNewHouseBean.getAcreage()+"m²");

        //物业类型
        helper.setText(R.id.tv_wuye_leixing, DictionariesUtils.getPropertyType(
                mNewHouseBean.getPropertyType()
        ));

        //朝向
        helper.setText(R.id.tv_chaoxiang, DictionariesUtils.getOrientation(
                mNewHouseBean.getOrientation()
        ));

        //首付占比
        helper.setText(R.id.tv_shoufu_zhanbi, mNewHouseBean.getPayProportion()+"%");

        //所属楼盘
        helper.setText(R.id.tv_suoshu_loupan, mNewHouseBean.getProvinceString()+"     "+
                mNewHouseBean.getAreaName());

        //标签
        TagContainerLayout mTagContainerLayout = helper.getView(R.id.tg_container);
        // Labels are comma-separated: "a,b" gives two tags. An empty label passes one empty string
        // to setTags, and a null label throws at split.
        mTagContainerLayout.setTags(mNewHouseBean.getLabel().split(","));

        //经纪人名称
        helper.setText(R.id.tv_jing_ji_ren_name, mManagerBean.getUserName());

        //中介
        helper.setText(R.id.tv_zhong_jie, mManagerBean.getCompany());

        ImageView imageView = helper.getView(R.id.iv_avatar); //头像地址
        // The load address is MyUDID.getAvatarUrl() with the manager's avatar path appended;
        // R.drawable.logo is passed to GildeUtils.avatarLoad with it.
        GildeUtils.avatarLoad(helper.getConvertView().getContext(), MyUDID.getAvatarUrl()+mManagerBean.getAvatar(), R.drawable.logo,imageView);


    }

    /**
     * View type the multi-type adapter uses to send rows to this provider; it must not clash with
     * another provider registered in the same adapter.
     */
    @Override
    public int viewType() {
        return 100;
    }

    @Override
    public int layout() {
        // Every id looked up in convert() and initData() must exist in this layout.
        return R.layout.item_apartment_content;
    }
}
