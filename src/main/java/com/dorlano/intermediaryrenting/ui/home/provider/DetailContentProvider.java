/*
 * Binds the main content row of a second-hand house detail list. It shows a media pager with
 * video, photo and floor-plan pages and their tab buttons, the house facts, a map with a marker,
 * and the agent card. convert builds the pager model and adapter only when the adapter is missing,
 * the pager holds a different adapter, or a different DataBean arrives. The text, map, optional
 * sections and click handlers are rebound on every call through initData. The page-change, tab and
 * pager-click listeners all read the model through one field. Every click is forwarded to the
 * OnContentListener given at construction.
 */
package com.dorlano.intermediaryrenting.ui.home.provider;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.dorlano.intermediaryrenting.app.MyUDID;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.model.bean.SecondHandHousingDetailEntity;
import com.dorlano.intermediaryrenting.ui.home.adapter.SecondHousingDetailAdapter;
import com.dorlano.intermediaryrenting.ui.home.adapter.SecondHousingPagerAdapter;
import com.dorlano.intermediaryrenting.ui.home.entity.SecondHousingDetailContentEntity;
import com.dorlano.intermediaryrenting.ui.home.model.DetailViewPagerModel;
import com.dorlano.intermediaryrenting.util.DictionariesUtils;
import com.dorlano.intermediaryrenting.util.GildeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.Arrays;
import java.util.List;

public class DetailContentProvider extends BaseItemProvider<SecondHousingDetailContentEntity, BaseViewHolder> {
    /**
     * Rebuilt with each pager rebuild. The listeners below read this field rather than a captured
     * copy, so an older listener also sees the newest model.
     */
    private DetailViewPagerModel mDetailViewPagerModel;
    private final SecondHousingDetailAdapter.OnContentListener mOnContentListener;
    /**
     * The adapter last set on a pager. It is compared by identity with the pager's current adapter
     * to detect a recycled or different view.
     */
    private SecondHousingPagerAdapter mAdapter;
    /**
     * Compared by reference, so a new DataBean object triggers a rebuild even if its contents are
     * equal.
     */
    private SecondHandHousingDetailEntity.DataBean mBoundData;

    public DetailContentProvider(SecondHousingDetailAdapter.OnContentListener onContentListener) {
        mOnContentListener = onContentListener;
    }

    @Override
    public int viewType() {
        // Type key 100 routes content entries to this provider, apart from the 200 used by
        // DetailItemProvider.
        return 100;
    }

    @Override
    public int layout() {
        return R.layout.item_second_housing_detail_content;
    }

    @Override
    public void convert(BaseViewHolder helper, SecondHousingDetailContentEntity data, int position) {
        SecondHandHousingDetailEntity.DataBean dataBean = data.getData();
        final SecondHandHousingDetailEntity.DataBean.OldHouseBean oldHouse = dataBean.getOldHouse();
        SecondHandHousingDetailEntity.DataBean.ManagerBean manager = dataBean.getManager();
        final ViewPager vpContent = helper.getView(R.id.vp_content);
        // The pager model, adapter and tab listeners are built on the first bind, and again when
        // the bound pager or the data changes. Other binds reuse them.
        if (mAdapter == null || vpContent.getAdapter() != mAdapter || dataBean != mBoundData) {
            mBoundData = dataBean;
            // The names are crossed: rb_video holds the rb_pic button and rb_movie holds the
            // rb_video button, so the photo handling below is attached through rb_video.
            final RadioButton rb_video = helper.getView(R.id.rb_pic);   //这里是转换过后的
            final RadioButton rb_movie = helper.getView(R.id.rb_video); //这里是转换过后的
            final RadioButton rb_layout = helper.getView(R.id.rb_layout);
            mDetailViewPagerModel = new DetailViewPagerModel();
            String picUrl = oldHouse.getPicUrl();
            String movieUrl = oldHouse.getMovieUrl();
            String layoutPicUrl = oldHouse.getLayoutPic();
            // Only the layout URL gets an empty-string substitute; picUrl and movieUrl are split
            // directly and must be non-null.
            if (layoutPicUrl == null) {
                layoutPicUrl = "";
            }
            // Each string is a comma-separated URL list. An empty string splits to one empty
            // piece, which the loops skip. For example "a.jpg,,b.jpg" yields three pieces and two
            // items.
            String[] movie = movieUrl.split(",");
            String[] pics = picUrl.split(",");
            String[] layoutPic = layoutPicUrl.split(",");
            List<String> movieList = Arrays.asList(movie);
            List<String> picsList = Arrays.asList(pics);
            List<String> layoutPicList = Arrays.asList(layoutPic);
            // Pages are appended in the order videos, photos, floor plans. The tab handlers and
            // the layout-tab index depend on this order.
            if (movie.length != 0) {
                for (String string : movieList) {
                    if (!string.equals("")) {
                        DetailViewPagerModel.ItemModel videoModel = new DetailViewPagerModel.ItemModel(DetailViewPagerModel.ItemModel.TYPE_VIDEO);
                        videoModel.setUrl(string);
                        mDetailViewPagerModel.add(videoModel);
                        mDetailViewPagerModel.setHasMovie(true);
                    }
                }
            }
            if (pics.length != 0) {
                for (String string : picsList) {
                    if (!string.equals("")) {
                        DetailViewPagerModel.ItemModel photoModel = new DetailViewPagerModel.ItemModel(DetailViewPagerModel.ItemModel.TYPE_PIC);
                        photoModel.setUrl(string);
                        mDetailViewPagerModel.add(photoModel);
                        // Besides the full page list, each photo also goes to addPicModel, and the
                        // hasPic flag set here decides which tab buttons show below.
                        mDetailViewPagerModel.addPicModel(photoModel);
                        mDetailViewPagerModel.setHasPic(true);
                    }
                }
            }
            if (layoutPic.length != 0) {
                for (String string : layoutPicList) {
                    if (!string.equals("")) {
                        DetailViewPagerModel.ItemModel layoutPicModel = new DetailViewPagerModel.ItemModel(DetailViewPagerModel.ItemModel.TYPE_LAYOUT);
                        layoutPicModel.setUrl(string);
                        mDetailViewPagerModel.add(layoutPicModel);
                        mDetailViewPagerModel.addLayoutModel(layoutPicModel);
                        mDetailViewPagerModel.setHasLayout(true);
                    }
                }
            }
            mAdapter = new SecondHousingPagerAdapter(mDetailViewPagerModel);
            mAdapter.setOnViewPagerListener(new SecondHousingPagerAdapter.OnViewPagerListener() {
                @Override
                public void onClick(int position, int type) {
                    // The listener gets the page index, its type, the item at that index and the
                    // whole model.
                    mOnContentListener.onViewPagerClick(position, type, mDetailViewPagerModel.getItemModel(position), mDetailViewPagerModel);
                }
            });
            vpContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The counter is 1-based: with 6 pages, selecting index 2 shows "3/6".
                    helper.setText(R.id.tv_pic_current, (position + 1) + "/" + mDetailViewPagerModel.getSize());
                    DetailViewPagerModel.ItemModel item = mDetailViewPagerModel.getItemModel(position);
                    // type 2 pages leave the radio buttons unchanged
                    if (item.getType() != DetailViewPagerModel.ItemModel.TYPE_EMPTY) {
                        // The checked button follows the type of the selected page, so swiping
                        // across a section boundary moves the tab highlight.
                        if (item.getType() == DetailViewPagerModel.ItemModel.TYPE_VIDEO) {
                            rb_video.setChecked(false);
                            rb_movie.setChecked(true);
                            rb_layout.setChecked(false);
                        } else if (item.getType() == DetailViewPagerModel.ItemModel.TYPE_PIC) {
                            rb_video.setChecked(true);
                            rb_movie.setChecked(false);
                            rb_layout.setChecked(false);
                        } else if (item.getType() == DetailViewPagerModel.ItemModel.TYPE_LAYOUT) {
                            rb_video.setChecked(false);
                            rb_movie.setChecked(false);
                            rb_layout.setChecked(true);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            vpContent.setAdapter(mAdapter);
            // Neither videos nor photos: only floor plans can remain, so both media tabs are
            // hidden and the counter starts at the first page.
            if (!mDetailViewPagerModel.isHasPic() && !mDetailViewPagerModel.isHasMovie()) { //不存在视屏的情况
                helper.setText(R.id.tv_pic_current, "1/" + mDetailViewPagerModel.getSize());
                helper.getView(R.id.rb_pic).setVisibility(View.GONE);
                helper.getView(R.id.rb_video).setVisibility(View.GONE);
            } else if (!mDetailViewPagerModel.isHasMovie()) { //没有视频的情况(视频显示上默认被隐藏)
                helper.getView(R.id.rb_video).setVisibility(View.GONE);
                helper.setText(R.id.tv_pic_current, "1/" + mDetailViewPagerModel.getSize());
                if (!mDetailViewPagerModel.isHasPic()) { //隐藏
                    helper.getView(R.id.rb_pic).setVisibility(View.GONE);
                } else {
                    RadioButton rb_pic = helper.getView(R.id.rb_pic);
                    helper.getView(R.id.rb_pic).setVisibility(View.VISIBLE);
                    rb_pic.setChecked(true);
                }
            } else { //同时存在的情况
                helper.setText(R.id.tv_pic_current, "1/" + mDetailViewPagerModel.getSize());
                RadioButton rbVideo = helper.getView(R.id.rb_video);
                rbVideo.setChecked(true);
                RadioButton rb_pic = helper.getView(R.id.rb_pic);
                if (!mDetailViewPagerModel.isHasPic()) { //没有豫图片
                    helper.getView(R.id.rb_pic).setVisibility(View.GONE);
                    rb_pic.setChecked(false);
                } else { //存在图片
                    helper.getView(R.id.rb_pic).setVisibility(View.VISIBLE);
                    rb_pic.setChecked(false);
                }
            }
            // The floor-plan tab is shown or hidden on its own, whatever the other two tabs do.
            if (mDetailViewPagerModel.isHasLayout()) {
                helper.getView(R.id.rb_layout).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.rb_layout).setVisibility(View.GONE);
            }
            rb_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mDetailViewPagerModel.isHasMovie()) {
                        // The picture tab goes to the first photo page, after the videos.
                        vpContent.setCurrentItem(firstPageOfType(DetailViewPagerModel.ItemModel.TYPE_PIC));
                    } else {
                        // Without videos the photos start at index 0.
                        vpContent.setCurrentItem(0);
                    }
                }
            });
            rb_movie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Videos, when present, always start at index 0.
                    vpContent.setCurrentItem(0);
                }
            });
            rb_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Floor plans are the last pages, so their first index is the total minus
                    // their count: 1 video, 3 photos and 2 plans give 6 − 2 = 4.
                    vpContent.setCurrentItem(mDetailViewPagerModel.getSize() - mDetailViewPagerModel.getLayoutSize());
                }
            });

        }

        // Unlike the pager, these handlers are reattached on every bind, so they capture this
        // row's oldHouse and manager.
        helper.getView(R.id.tv_xiao_qu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnContentListener.onXiaoquClick(oldHouse);
            }
        });
        helper.getView(R.id.cl_manager).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnContentListener.onManagerItemClick(manager);
            }
        });
        initData(helper, oldHouse, manager);
        ((MapView) helper.getView(R.id.mv)).getMap().setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                mOnContentListener.onMapClick(oldHouse);
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });
    }

    /**
     * Linear scan for the first page of the given type, returning 0 when none exists. For example,
     * with 2 videos then 3 photos, the photo type gives 2.
     */
    private int firstPageOfType(int type) {
        for (int i = 0; i < mDetailViewPagerModel.getSize(); i++) {
            if (mDetailViewPagerModel.getItemModel(i).getType() == type) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Fills the fixed text fields, centres the map and adds a marker, loads the agent avatar, and
     * shows or hides the optional sections. It runs on every bind.
     */
    private void initData(BaseViewHolder helper, SecondHandHousingDetailEntity.DataBean.OldHouseBean oldHouse, SecondHandHousingDetailEntity.DataBean.ManagerBean manager) {
        helper.setText(R.id.tv_house_name, oldHouse.getHouseName());
        // Price carries the 万 unit, area m² and unit price 元/m². Coded fields go through
        // DictionariesUtils to become display text.
        helper.setText(R.id.tv_price, oldHouse.getPrice() + "万");
        helper.setText(R.id.tv_room_type, DictionariesUtils.getRoomTypeString(oldHouse.getRoom1(), oldHouse.getRoom2(), oldHouse.getRoom3()));
        helper.setText(R.id.tv_The_measure_area, String.valueOf(oldHouse.getAcreage()) + "m²");
        helper.setText(R.id.tv_unit_price, String.valueOf(oldHouse.getUnitPrice()) + "元/m²");
        helper.setText(R.id.tv_orientation, DictionariesUtils.getOrientation(oldHouse.getOrientation()));
        helper.setText(R.id.tv_renovation, DictionariesUtils.getRenovation(oldHouse.getRenovation()));
        helper.setText(R.id.tv_years, oldHouse.getYears());
        helper.setText(R.id.tv_residence, DictionariesUtils.getZhuZhaiType(oldHouse.getType()));
        helper.setText(R.id.tv_fang_ben_nian_xian, DictionariesUtils.getFangBenNianXian(oldHouse.getPremisesPermit()));
        helper.setText(R.id.tv_dian_ti, DictionariesUtils.getElevator(oldHouse.getElevator()));
        helper.setText(R.id.tv_wei_yi_zhu_fang, DictionariesUtils.getonlyHouse(oldHouse.getOnlyHouse()));
        // Floor is shown as current/total: level 5 of 18 gives "5层/18层".
        helper.setText(R.id.tv_lou_ceng, String.valueOf(oldHouse.getLevel()) + "层/" + oldHouse.getAllLevel() + "层");
        helper.setText(R.id.tv_yusuan, oldHouse.getBudget());
        helper.setText(R.id.tv_xiao_qu, oldHouse.getAreaName());
        helper.setText(R.id.tv_dong_zuo, String.valueOf(oldHouse.getBuildNum()));
        helper.setText(R.id.tv_fanghao, String.valueOf(oldHouse.getRoomNum()));

        BaiduMap mapview = ((MapView) helper.getView(R.id.mv)).getMap();
        // Animates the map to the house coordinates at zoom level 13, then marks the same point
        // with the icon_marka drawable.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(new LatLng(oldHouse.getLatitude(), oldHouse.getLongitude())).zoom(13).build());
        mapview.animateMapStatus(mapStatusUpdate);
        LatLng ll = new LatLng(oldHouse.getLatitude(), oldHouse.getLongitude());
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_marka);
        MarkerOptions markerOptions = new MarkerOptions().position(ll).icon(bitmap);
        // A marker overlay is added on each call to initData.
        mapview.addOverlay(markerOptions);

        App.getInstance().getMyAgent();
        App.getInstance().getAccounttype();
        helper.setText(R.id.tv_jing_ji_ren_name, manager.getUserName());
        helper.setText(R.id.tv_zhong_jie, manager.getCompany());
        ImageView imageView = helper.getView(R.id.iv_avatar);
        // The avatar value is appended to the avatar base, so it has to be a relative file name,
        // not a full URL.
        String url = MyUDID.getAvatarUrl();
        String managerPortrait = manager.getAvatar();//是头像地址
        GildeUtils.avatarLoad(helper.getConvertView().getContext(), url + managerPortrait, R.drawable.logo, imageView);

        // Only account type 1 sees the follow-up entry and the ll_need_hide block; any other type
        // has both hidden.
        if (App.getInstance().getAccounttype() != 1) {
            helper.getView(R.id.ll_genjin).setVisibility(View.GONE);
            helper.getView(R.id.ll_need_hide).setVisibility(View.GONE);
        }

        // The follow-up click sends the house id to the listener, and it is attached even when the
        // entry is hidden.
        helper.getView(R.id.ll_genjin).setOnClickListener((v) -> mOnContentListener.setOnGenJinClick(oldHouse.getHouseId()));

        // special1 picks a badge: 0 hides the section, 1 to 3 choose one of three icons, and any
        // other value leaves the icon as it was.
        if (oldHouse.getSpecial1() == 0) {
            helper.getView(R.id.ll_tese).setVisibility(View.GONE);
        } else {
            ImageView imageView1 = helper.getView(R.id.iv_tese);
            if (oldHouse.getSpecial1() == 1) {
                imageView1.setImageResource(R.drawable.ic_tuijian1);
            } else if (oldHouse.getSpecial1() == 2) {
                imageView1.setImageResource(R.drawable.ic_tuijian2);
            } else if (oldHouse.getSpecial1() == 3) {
                imageView1.setImageResource(R.drawable.ic_tuijian3);
            }
        }

        // special2, special3 and special4 each fill one text section, and a null or empty value
        // hides that section.
        if (oldHouse.getSpecial2() == null || oldHouse.getSpecial2().equals("")) {
            helper.getView(R.id.ll_liangdian).setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_liangdian, oldHouse.getSpecial2());
        }

        if (oldHouse.getSpecial3() == null || oldHouse.getSpecial3().equals("")) {
            helper.getView(R.id.ll_huxingjieshao).setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_huxingjieshao, oldHouse.getSpecial3());
        }

        if (oldHouse.getSpecial4() == null || oldHouse.getSpecial4().equals("")) {
            helper.getView(R.id.ll_jiaotongchuxing).setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_jiaotongchuxing, oldHouse.getSpecial4());
        }


    }


}
