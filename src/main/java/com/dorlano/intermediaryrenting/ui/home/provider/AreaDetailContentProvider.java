/*
 * Binds the header row of an estate detail list. The row holds a ViewPager with the estate's
 * videos followed by its pictures, plus picture/video toggles. It also holds a horizontal list of
 * the estate's houses, an HTML introduction in a WebView, and the price, labels, opening date,
 * address and manager fields. convert() checks whether the DataBean is the same object as last
 * time and whether the pager and list still hold this provider's adapters; if not, it rebuilds the
 * pager model and the house list. It then always rebinds the manager and load-more clicks and
 * calls initData(). The pager model, both adapters and the last bound DataBean are provider fields
 * shared by every holder this provider binds.
 */
package com.dorlano.intermediaryrenting.ui.home.provider;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.dorlano.intermediaryrenting.app.MyUDID;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.model.bean.AreaDetailEntity;
import com.dorlano.intermediaryrenting.presenter.AreaDetailContract;
import com.dorlano.intermediaryrenting.ui.home.adapter.AreaHouseListAdapter;
import com.dorlano.intermediaryrenting.ui.home.adapter.SecondHousingPagerAdapter;
import com.dorlano.intermediaryrenting.ui.home.entity.AreaDetailContentEntity;
import com.dorlano.intermediaryrenting.ui.home.entity.AreaHouseItemEntity;
import com.dorlano.intermediaryrenting.ui.home.model.DetailViewPagerModel;
import com.dorlano.intermediaryrenting.util.DateUtils;
import com.dorlano.intermediaryrenting.util.DictionariesUtils;
import com.dorlano.intermediaryrenting.util.GildeUtils;
import com.dorlano.intermediaryrenting.widget.tagview.TagContainerLayout;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AreaDetailContentProvider extends BaseItemProvider<AreaDetailContentEntity, BaseViewHolder> {
    /**
     * Receives every click; it is also passed to AreaHouseListAdapter, so house cards report to
     * the same view.
     */
    private final AreaDetailContract.View mView;

    public AreaDetailContentProvider(AreaDetailContract.View view) {
        mView = view;
    }
    private SecondHousingPagerAdapter mAdapter;//viewPager适配器
    private DetailViewPagerModel mDetailViewPagerModel;
    /**
     * Horizontal house-list adapter; it is rebuilt under the same data-change rule as the pager.
     */
    private AreaHouseListAdapter mAdapter1;
    /**
     * Last DataBean bound. convert() compares it by reference, so a new object with identical
     * content still counts as new data and forces both rebuilds.
     */
    private AreaDetailEntity.DataBean mBoundDataBean;
    @Override
    public void convert(final BaseViewHolder helper, AreaDetailContentEntity data, int position) {


        AreaDetailEntity.DataBean dataBean = data.getData();
        boolean newData = dataBean != mBoundDataBean;
        mBoundDataBean = dataBean;
        final AreaDetailEntity.DataBean.NewAreaBean newAreaBean = dataBean.getNewArea();
        final AreaDetailEntity.DataBean.ManagerBean mManagerBean = dataBean.getManager();
        List<AreaDetailEntity.DataBean.NewHouseListBean> mNewHouseListBeanList = dataBean.getNewHouseList();

        // 2.3 初始化图片视频列表
        final ViewPager vpContent = helper.getView(R.id.vp_content);//视频播放图片viewPager
        // Pager, model and toggle listeners are rebuilt when the estate data or the bound pager
        // changes.
        if (mAdapter==null || newData || vpContent.getAdapter()!=mAdapter){//ViewPager适配器为空的时候重新赋值
            final RadioButton rbPic = helper.getView(R.id.rb_pic);
            final RadioButton rbMovie = helper.getView(R.id.rb_video);
            mDetailViewPagerModel = new DetailViewPagerModel();
            //判断是否有视频，及视频地址，有则加入列表
            String picUrlPrams = newAreaBean.getPicUrl();
            // The picture and movie strings are both split without null checks, so both must be
            // non-null.
            String moviePrams = newAreaBean.getMovieUrl();
            // Example: a movie string "m1.mp4" and a picture string "p1.jpg,p2.jpg" give the pages
            // [video, picture, picture]. The counter then starts at "1/3" with the video toggle
            // checked.
            String[] movieListPrams = moviePrams.split(",");
            String[] picUrlListPrams = picUrlPrams.split(",");
             List<String> movieList = Arrays.asList(movieListPrams);
             List<String> picUrlList = Arrays.asList(picUrlListPrams);
            // Videos are added before pictures, so every video page comes before every picture
            // page. The video toggle relies on this by moving to page 0, and the picture toggle
            // relies on it by scanning past the leading videos.
            if (movieListPrams.length != 0){
                  for (String moviePrams1:movieList){//视频url
                    if (!moviePrams1.equals("")){//判断视频地址是否为空，不为空加入viewpager列表
                        DetailViewPagerModel.ItemModel item = new DetailViewPagerModel.ItemModel(DetailViewPagerModel.ItemModel.TYPE_VIDEO);//视频类型
                        item.setUrl(moviePrams1);
                        mDetailViewPagerModel.add(item);
                        mDetailViewPagerModel.setHasMovie(true);
                    }
                 }
            }

            if (picUrlListPrams.length != 0){
                for (String picUrl:picUrlList){//图片url
                    if (!picUrl.equals("")){//判断图片地址是否为空，不为空加入viewpager列表
                        DetailViewPagerModel.ItemModel item = new DetailViewPagerModel.ItemModel(DetailViewPagerModel.ItemModel.TYPE_PIC);//图片类型
                        item.setUrl(picUrl);
                        mDetailViewPagerModel.add(item);
                        // Only pictures go into the picture-only list; videos appear only in the
                        // full page list.
                        mDetailViewPagerModel.addPicModel(item);
                        mDetailViewPagerModel.setHasPic(true);
                    }
                }
            }

            mAdapter = new SecondHousingPagerAdapter(mDetailViewPagerModel);

            mAdapter.setOnViewPagerListener(new SecondHousingPagerAdapter.OnViewPagerListener() {
                @Override
                public void onClick(int currentItem, int viewId) {
                    mView.onViewPagerClick(currentItem,viewId,mDetailViewPagerModel.getItemModel(currentItem), mDetailViewPagerModel);
                }
            });
            vpContent.setAdapter(mAdapter);
            // Replaces any earlier page-change listener on this pager, so a rebuild leaves one
            // listener, and that listener reads the current model.
            vpContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                // The counter is 1-based: position 1 of 3 shows "2/3". TYPE_EMPTY items leave both
                // toggles unchanged.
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
                // No media: the counter shows "1/1" and both toggles are hidden.
                helper.setText(R.id.tv_pic_current, "1/1");
                helper.getView(R.id.rb_pic).setVisibility(View.GONE);
                helper.getView(R.id.rb_video).setVisibility(View.GONE);
            } else if (!mDetailViewPagerModel.isHasMovie()){
                // Pictures only: the video toggle is hidden and the picture toggle is shown
                // checked.
                helper.getView(R.id.rb_video).setVisibility(View.GONE);
                helper.setText(R.id.tv_pic_current, "1/"+mDetailViewPagerModel.getSize());
                if (!mDetailViewPagerModel.isHasPic()){
                    helper.getView(R.id.rb_pic).setVisibility(View.GONE);
                }else {
                    final RadioButton rb_pic  = helper.getView(R.id.rb_pic);
                    helper.getView(R.id.rb_pic).setVisibility(View.VISIBLE);
                    rb_pic.setChecked(true);
                }
            }else {
                // With any video, the video toggle starts checked and the picture toggle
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

            rbPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDetailViewPagerModel.isHasMovie()){
                        // The first picture follows all movies.
                        int first = 0;
                        // Trace: with the pages [video, video, picture], first stops at 2. If
                        // every page is a video, the loop ends at getSize().
                        while (first < mDetailViewPagerModel.getSize() && mDetailViewPagerModel.getItemModel(first).getType() == DetailViewPagerModel.ItemModel.TYPE_VIDEO) {
                            first++;
                        }
                        vpContent.setCurrentItem(first);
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


        //楼盘数据适配器
        if (mAdapter1 == null || newData || ((RecyclerView) helper.getView(R.id.rv_area_list)).getAdapter() != mAdapter1){
            // The house list is rebuilt when the estate data or the bound list changes; a null
            // house list throws in the loop.
            ArrayList<AreaHouseItemEntity> areaHouseItemEntities = new ArrayList<>();
            for (AreaDetailEntity.DataBean.NewHouseListBean mNewHouseList:mNewHouseListBeanList){
                // Each house becomes the card entity the list adapter expects: the status code is
                // mapped through DictionariesUtils, the three room counts become one room-type
                // string, and the area gets the "m²" suffix.
                String mState = DictionariesUtils.getSaleStatus(mNewHouseList.getStatus());//房屋出售状态
                AreaHouseItemEntity mData = new AreaHouseItemEntity(
                        mNewHouseList.getPicUrl(), //房屋照片地址
                        DictionariesUtils.getRoomTypeString(mNewHouseList.getRoom1(),
                                mNewHouseList.getRoom2(),
                                mNewHouseList.getRoom3()),//获得房屋样式
                        mNewHouseList.getAcreage()+"m²", //获得房间面积
                        mNewHouseList.getPrice(),//获得房屋价格
                        mState,//获得房屋出售状态
                        mNewHouseList.getHouseId());//获得房间id
                areaHouseItemEntities.add(mData);
            }
            mAdapter1 = new AreaHouseListAdapter( areaHouseItemEntities,mView);
            RecyclerView recyclerView = helper.getView(R.id.rv_area_list);
            // Each rebuild sets a new horizontal LinearLayoutManager, replacing the previous one,
            // before the adapter is attached.
            recyclerView.setLayoutManager(new LinearLayoutManager(helper.getConvertView().getContext(),LinearLayoutManager.HORIZONTAL,false));
            recyclerView.setAdapter(mAdapter1);
        }

        //给经纪人添加点击事件
        helper.getView(R.id.cl_manager).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mView.onManagerItemClick(mManagerBean);
            }
        });

        // Rebound on every call and capturing this bind's estate bean, so onLoadMore receives the
        // estate currently shown.
        helper.getView(R.id.tv_load_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mView.onLoadMore(newAreaBean);
            }
        });


        initData(helper,newAreaBean,mManagerBean);
    }

    /**
     * Fills the introduction, name, price, labels, opening date, address and manager views.
     * newAreaBean is dereferenced without null checks, but the manager may be null.
     */
    private void initData(BaseViewHolder helper,  AreaDetailEntity.DataBean.NewAreaBean newAreaBean, AreaDetailEntity.DataBean.ManagerBean mManagerBean) {

        // 1.1 小区简介
        myLoadHtml(helper,(String) newAreaBean.getRemark());

        //1.2 楼盘名字
        helper.setText(R.id.tv_area_name, newAreaBean.getAreaName());

        //1.3 楼盘单价
        Float mDanJia = newAreaBean.getPrice();

        // The boxed Float is joined into a string: 12000.0f shows as "12000.0元/m²", and a null
        // price shows as "null元/m²".
        helper.setText(R.id.tv_danjia, mDanJia+"元/m²");

        //1.5 楼盘标签
        TagContainerLayout mTagContainerLayout = helper.getView(R.id.tg_container);
        String mLable = newAreaBean.getLabel();
        // "a,b" gives two tags; a null label throws at split.
        String[] mLableList = mLable.split(",");
        mTagContainerLayout.setTags(mLableList);

        //1.6 开盘日期
        if (!(newAreaBean.getPublish().equals(""))){
            String mKaipanRiqi = newAreaBean.getPublish();
            mKaipanRiqi = DateUtils.str3Timestamp(mKaipanRiqi);
            helper.setText(R.id.tv_kaipan_riqi, mKaipanRiqi+"开盘");
        }

        //1.4 地址
        String mDizhi = newAreaBean.getProvinceString();
        helper.setText(R.id.tv_dizhi,mDizhi);

        App.getInstance().getMyAgent();
        App.getInstance().getAccounttype();

            //1.8 经纪人信息
            if (mManagerBean != null) {
                // 1.8.1 姓名
                helper.setText(R.id.tv_jing_ji_ren_name, mManagerBean.getUserName());

                //1.8.2 所属中介
                helper.setText(R.id.tv_zhong_jie, mManagerBean.getCompany());

                // 1.8.3 头像地址
                ImageView imageView = helper.getView(R.id.iv_avatar); //头像地址
                // The load address is MyUDID.getAvatarUrl() with the manager's avatar path
                // appended; R.drawable.logo is passed along with it.
                GildeUtils.avatarLoad(helper.getConvertView().getContext(), MyUDID.getAvatarUrl()+mManagerBean.getAvatar(), R.drawable.logo,imageView);

            }
        }

    @Override
    public int viewType() {
        // View type that sends AreaDetailContentEntity rows to this provider and the
        // item_area_detail_content layout.
        return 100;
    }

    @Override
    public int layout() { 
        return R.layout.item_area_detail_content;
    }

    //-------------楼盘简介使用的WebView----------
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    @SuppressWarnings("deprecation")
    private void initWebView(BaseViewHolder helper) {
        //获取控件
        final WebView webView = (WebView)helper.getView(R.id.zwmDetailWebView);
        //设置WebView属性
        WebSettings setting = webView.getSettings();
        //js方法，关闭
        setting.setJavaScriptEnabled(false);

        //禁用缩放
        setting.setSupportZoom(false);
        //不显示放大缩小
        setting.setBuiltInZoomControls(false);
        setting.setDisplayZoomControls(false);

        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                //拦截alert，不弹窗
                return true;
            }
        });
    }

    /**
     * Wraps a fragment in a full page: the viewport meta fits the device width without user
     * scaling, and the style stretches every img to page width with auto height and removes all
     * margins. Example: "<p>x</p>" comes back with the head string before it and the tail string
     * after it.
     */
    private String getHtmlData(String htmlStr){
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>";
        String tail = "</body></html>";
        return (head+htmlStr+tail);
    }

    /**
     * The text must be non-null because equals is called on it. Non-empty text loads with a null
     * base URL as text/html in utf-8; empty text hides the WebView and the view beside it.
     */
    private void myLoadHtml(BaseViewHolder helper,String e){
        initWebView(helper);
        WebView webView = helper.getView(R.id.zwmDetailWebView);
        if (e.equals("")){
            //不显示webView；
            webView.setVisibility(View.GONE);
            helper.getView(R.id.zwmDetailWebViewgray).setVisibility(View.GONE);
        }else {
            webView.loadDataWithBaseURL(null,getHtmlData(e),"text/html","utf-8",null);
        }

    }
}
