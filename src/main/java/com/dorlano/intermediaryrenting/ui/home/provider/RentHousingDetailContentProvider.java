/*
 * Binds the main content row of a rental-house detail list: a media pager of movies, pictures and
 * layout pictures with a page counter and three radio buttons, an amenity grid, the detail fields,
 * a map with one marker, and the manager card. convert rebuilds the pager model and its listeners
 * only when the pager's adapter or the bound house changes. It builds the amenity grid once per
 * provider. Fields, map and click handlers are rebound on every call. The pager model is shared by
 * the page listener, the radio-button handlers and firstIndexOfType, so they all read the model
 * from the latest rebuild. Clicks and scroll requests go to the contract view given to the
 * constructor.
 */
package com.dorlano.intermediaryrenting.ui.home.provider;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.dorlano.intermediaryrenting.app.MyUDID;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.model.bean.RentHandHousingDetailEntity;
import com.dorlano.intermediaryrenting.presenter.RentHandHousingDetailContract;
import com.dorlano.intermediaryrenting.ui.home.adapter.RentHomeSetAdapter;
import com.dorlano.intermediaryrenting.ui.home.adapter.SecondHousingPagerAdapter;
import com.dorlano.intermediaryrenting.ui.home.entity.HomeSetItemEntity;
import com.dorlano.intermediaryrenting.ui.home.entity.RentHousingDetailContentEntity;
import com.dorlano.intermediaryrenting.ui.home.model.DetailViewPagerModel;
import com.dorlano.intermediaryrenting.util.DictionariesUtils;
import com.dorlano.intermediaryrenting.util.GildeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RentHousingDetailContentProvider extends BaseItemProvider<RentHousingDetailContentEntity, BaseViewHolder> {
    /**
     * Pages in the order movies, pictures, layout pictures. This is replaced on each pager rebuild
     * and read afterwards by the page and button listeners.
     */
    private DetailViewPagerModel mDetailViewPagerModel;
    private SecondHousingPagerAdapter mAdapter;
    /**
     * House whose media the pager currently shows. It is compared by reference, so a new but equal
     * object still triggers a rebuild.
     */
    private RentHandHousingDetailEntity.DataBean.OldHouseBean mBoundHouse;
    /**
     * Created on the first bind only, so the amenity grid keeps the flags of the house that was
     * bound first.
     */
    private RentHomeSetAdapter mRentHomeSetAdapter;
    private final RentHandHousingDetailContract.View mView;
    /**
     * Marker icon, created from the drawable once and reused for later markers.
     */
    private BitmapDescriptor mMarkerBitmap;
    /**
     * Marker added on the previous bind. It is removed before a new one is added, so the map holds
     * one marker from this provider.
     */
    private Overlay mMarker;

    public RentHousingDetailContentProvider(RentHandHousingDetailContract.View view) {
        mView = view;
    }


    @Override
    public void convert(BaseViewHolder helper, RentHousingDetailContentEntity item, int position) {
        RentHandHousingDetailEntity.DataBean.OldHouseBean entity = item.getData().getOldHouse();
        RentHandHousingDetailEntity.DataBean.ManagerBean manager = item.getData().getManager();
        ViewPager viewPager = helper.getView(R.id.vp_content);
        // The pager, its page listener and the radio buttons are set up on the first bind, and
        // again when the bound pager or the entity changes.
        if (mAdapter == null || viewPager.getAdapter() != mAdapter || entity != mBoundHouse) {
            mBoundHouse = entity;
            RadioButton rbPic = helper.getView(R.id.rb_pic);
            RadioButton rbMovie = helper.getView(R.id.rb_video);
            RadioButton rbLayout = helper.getView(R.id.rb_layout);
            mDetailViewPagerModel = new DetailViewPagerModel();
            String picUrl = entity.getPicUrl();
            String movieUrl = entity.getMovieUrl();
            String layoutPic = entity.getLayoutPic();
            // Only the layout string gets this null replacement; the movie and picture strings are
            // split as they are.
            if (layoutPic == null) {
                layoutPic = "";
            }
            // String.split keeps inner empty entries and turns an empty input into one empty
            // element, so the loops below skip empty strings. Example: "a.jpg,,b.jpg" yields three
            // elements but only two picture pages.
            String[] movies = movieUrl.split(",");
            String[] pics = picUrl.split(",");
            String[] layoutPics = layoutPic.split(",");
            List<String> movieList = Arrays.asList(movies);
            List<String> picList = Arrays.asList(pics);
            List<String> layoutList = Arrays.asList(layoutPics);

            // item types: 0 = movie, 1 = picture, 3 = layout picture
            if (movies.length != 0) {
                // Movies are added first, so any movie pages start at index 0. The movie button
                // relies on this.
                for (String s : movieList) {
                    if (!s.equals("")) {
                        DetailViewPagerModel.ItemModel model = new DetailViewPagerModel.ItemModel(DetailViewPagerModel.ItemModel.TYPE_VIDEO);
                        model.setUrl(s);
                        mDetailViewPagerModel.add(model);
                        mDetailViewPagerModel.setHasMovie(true);
                    }
                }
            }

            if (pics.length != 0) {
                for (String s : picList) {
                    if (!s.equals("")) {
                        DetailViewPagerModel.ItemModel model = new DetailViewPagerModel.ItemModel(DetailViewPagerModel.ItemModel.TYPE_PIC);
                        model.setUrl(s);
                        mDetailViewPagerModel.add(model);
                        // Pictures go both into the full page list and into the separate picture
                        // list.
                        mDetailViewPagerModel.addPicModel(model);
                        mDetailViewPagerModel.setHasPic(true);
                    }
                }
            }

            if (layoutPics.length != 0) {
                for (String s : layoutList) {
                    if (!s.equals("")) {
                        DetailViewPagerModel.ItemModel model = new DetailViewPagerModel.ItemModel(DetailViewPagerModel.ItemModel.TYPE_LAYOUT);
                        model.setUrl(s);
                        mDetailViewPagerModel.add(model);
                        mDetailViewPagerModel.addLayoutModel(model);
                        mDetailViewPagerModel.setHasLayout(true);
                    }
                }
            }

            // A new adapter is made on each rebuild. Its click listener forwards the page index,
            // the page type, that page's item model and the whole model.
            mAdapter = new SecondHousingPagerAdapter(mDetailViewPagerModel);
            mAdapter.setOnViewPagerListener(new SecondHousingPagerAdapter.OnViewPagerListener() {
                @Override
                public void onClick(int position, int type) {
                    mView.onViewPagerClick(position, type, mDetailViewPagerModel.getItemModel(position),mDetailViewPagerModel);
                }
            });
            viewPager.setAdapter(mAdapter);

            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                    // The counter is one-based; for example, the third of seven pages reads 3/7.
                    helper.setText(R.id.tv_pic_current, (position + 1) + "/" + mDetailViewPagerModel.getSize());
                    DetailViewPagerModel.ItemModel itemModel = mDetailViewPagerModel.getItemModel(position);

                    // Pages of the empty type leave the radio buttons as they were.
                    if (itemModel.getType() != DetailViewPagerModel.ItemModel.TYPE_EMPTY) {
                        if (itemModel.getType() == DetailViewPagerModel.ItemModel.TYPE_VIDEO) {
                            rbPic.setChecked(false);
                            rbMovie.setChecked(true);
                            rbLayout.setChecked(false);
                        } else if (itemModel.getType() == DetailViewPagerModel.ItemModel.TYPE_PIC) {
                            rbPic.setChecked(true);
                            rbMovie.setChecked(false);
                            rbLayout.setChecked(false);
                        } else if (itemModel.getType() == DetailViewPagerModel.ItemModel.TYPE_LAYOUT) {
                            rbPic.setChecked(false);
                            rbMovie.setChecked(false);
                            rbLayout.setChecked(true);
                        }
                    }

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Chooses which buttons show and which starts checked. There are three cases: no
            // pictures and no movies, pictures without movies, and movies with or without
            // pictures. In the first case the max keeps the counter at 1/1 when there are no pages
            // at all.
            if (!mDetailViewPagerModel.isHasPic() && !mDetailViewPagerModel.isHasMovie()) {
                // With neither pictures nor movies, the counter counts the layout pictures and the
                // layout button starts checked.
                helper.setText(R.id.tv_pic_current, 1 + "/" + Math.max(1, mDetailViewPagerModel.getSize()));
                rbLayout.setChecked(mDetailViewPagerModel.isHasLayout());
                helper.getView(R.id.rb_pic).setVisibility(View.GONE);
                helper.getView(R.id.rb_video).setVisibility(View.GONE);
            } else if (!mDetailViewPagerModel.isHasMovie()) {
                helper.getView(R.id.rb_video).setVisibility(View.GONE);
                helper.setText(R.id.tv_pic_current, 1 + "/" +
                        mDetailViewPagerModel.getSize());
                if (!mDetailViewPagerModel.isHasPic()) {
                    helper.getView(R.id.rb_pic).setVisibility(View.GONE);
                } else {
                    RadioButton rbPicSecond = helper.getView(R.id.rb_pic);
                    helper.getView(R.id.rb_pic).setVisibility(View.VISIBLE);
                    rbPicSecond.setChecked(true);
                }
            } else {
                helper.setText(R.id.tv_pic_current, 1 + "/" +
                        mDetailViewPagerModel.getSize());
                RadioButton rbMovieSecond = helper.getView(R.id.rb_video);
                rbMovieSecond.setChecked(true);
                RadioButton rbPicSecond = helper.getView(R.id.rb_pic);
                if (!mDetailViewPagerModel.isHasPic()) {
                    helper.getView(R.id.rb_pic).setVisibility(View.GONE);
                    rbPicSecond.setChecked(false);
                } else {
                    helper.getView(R.id.rb_pic).setVisibility(View.VISIBLE);
                    rbPicSecond.setChecked(false);
                }
            }
            // The layout button shows whenever at least one layout picture was added, regardless
            // of the branches above.
            if (mDetailViewPagerModel.isHasLayout()) {
                helper.getView(R.id.rb_layout).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.rb_layout).setVisibility(View.GONE);
            }

            rbPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With movies, the picture pages follow them, so the first picture index is
                    // searched for. Without movies, the pages start at 0.
                    if (mDetailViewPagerModel.isHasMovie()) {
                        viewPager.setCurrentItem(firstIndexOfType(DetailViewPagerModel.ItemModel.TYPE_PIC));
                    } else {
                        viewPager.setCurrentItem(0);
                    }
                }
            });

            rbMovie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Movies always come first, so index 0 is the first movie.
                    viewPager.setCurrentItem(0);
                }
            });

            rbLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // firstIndexOfType falls back to 0 when no layout page exists.
                    viewPager.setCurrentItem(firstIndexOfType(DetailViewPagerModel.ItemModel.TYPE_LAYOUT));
                }
            });
            // After the media were rebuilt, asks the view to scroll its list back to the top.
            mView.goToRecyclerViewTop();
        }

        // Built only once. Later binds keep the existing grid and its flags even when the house
        // changes.
        if (mRentHomeSetAdapter == null) {
            RecyclerView rvHomeSet = helper.getView(R.id.rv_home_set);
            // Five columns with scrolling turned off in both directions, so the grid does not
            // scroll inside the outer list. Each item spans one column, so the 13 amenities lay
            // out in rows of 5, 5 and 3.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(helper.getConvertView().getContext(), 5) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int n) {
                    return 1;
                }
            });
            rvHomeSet.setLayoutManager(gridLayoutManager);
            rvHomeSet.setHasFixedSize(true);

            ArrayList<HomeSetItemEntity> homeSetItems = new ArrayList<>();
            // Each entry pairs a label and icon with the enabled flag that DictionariesUtils looks
            // up by key in the house's amenity string.
            homeSetItems.add(new HomeSetItemEntity("床", DictionariesUtils.getHouseSetEnableByKey(entity.getHouseSet(), "101"), R.drawable.ic_chuan_select));
            homeSetItems.add(new HomeSetItemEntity("冰箱", DictionariesUtils.getHouseSetEnableByKey(entity.getHouseSet(), "102"), R.drawable.ic_bingxiang_select));
            homeSetItems.add(new HomeSetItemEntity("空调", DictionariesUtils.getHouseSetEnableByKey(entity.getHouseSet(), "103"), R.drawable.ic_kongtiao_select));
            homeSetItems.add(new HomeSetItemEntity("洗衣机", DictionariesUtils.getHouseSetEnableByKey(entity.getHouseSet(), "104"), R.drawable.ic_xiyiji_select));
            homeSetItems.add(new HomeSetItemEntity("电视", DictionariesUtils.getHouseSetEnableByKey(entity.getHouseSet(), "105"), R.drawable.ic_dianshi_select));
            homeSetItems.add(new HomeSetItemEntity("宽带", DictionariesUtils.getHouseSetEnableByKey(entity.getHouseSet(), "106"), R.drawable.ic_kuangdai_select));
            homeSetItems.add(new HomeSetItemEntity("沙发", DictionariesUtils.getHouseSetEnableByKey(entity.getHouseSet(), "107"), R.drawable.ic_shafa_select));
            homeSetItems.add(new HomeSetItemEntity("可做饭", DictionariesUtils.getHouseSetEnableByKey(entity.getHouseSet(), "108"), R.drawable.ic_zuofan_select));
            homeSetItems.add(new HomeSetItemEntity("衣柜", DictionariesUtils.getHouseSetEnableByKey(entity.getHouseSet(), "109"), R.drawable.ic_yigui_select));
            homeSetItems.add(new HomeSetItemEntity("阳台", DictionariesUtils.getHouseSetEnableByKey(entity.getHouseSet(), "110"), R.drawable.ic_yangtai_select));
            homeSetItems.add(new HomeSetItemEntity("暖气", DictionariesUtils.getHouseSetEnableByKey(entity.getHouseSet(), "111"), R.drawable.ic_nuanqi_select));
            homeSetItems.add(new HomeSetItemEntity("热水器", DictionariesUtils.getHouseSetEnableByKey(entity.getHouseSet(), "112"), R.drawable.ic_reshuiqi_select));
            homeSetItems.add(new HomeSetItemEntity("卫生间", DictionariesUtils.getHouseSetEnableByKey(entity.getHouseSet(), "113"), R.drawable.ic_weishengjian_select));
            mRentHomeSetAdapter = new RentHomeSetAdapter(homeSetItems);
            rvHomeSet.setAdapter(mRentHomeSetAdapter);
            mView.goToRecyclerViewTop();
        }

        // Click handlers are set again on every bind so they capture this call's manager and
        // house. The manager may be null here.
        helper.getView(R.id.cl_manager).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mView.onManagerItemClick(manager);
            }
        });

        initData(helper, entity, manager);

        helper.getView(R.id.tv_xiaoqu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mView.onXiaoquClick(entity);
            }
        });

        MapView mapView = helper.getView(R.id.mv);
        // Map taps report the house. POI taps return false, so they are not handled here.
        mapView.getMap().setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                mView.onMapClick(entity);
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });

        // Account type 1 gets a click handler on the follow-up row. Any other type hides that row
        // and the ll_need_hide section.
        if (App.getInstance().getAccounttype() == 1) {
            helper.getView(R.id.ll_genjin).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mView.onGenJinItemClick(entity.getHouseId());
                }
            });
        } else {
            helper.getView(R.id.ll_genjin).setVisibility(View.GONE);
            helper.getView(R.id.ll_need_hide).setVisibility(View.GONE);
        }


    }

    /**
     * Fills the text fields through the DictionariesUtils lookups, centers the map on the house,
     * replaces the marker, fills the manager card when a manager exists, and shows or hides the
     * feature sections.
     */
    private void initData(BaseViewHolder helper, RentHandHousingDetailEntity.DataBean.OldHouseBean entity, RentHandHousingDetailEntity.DataBean.ManagerBean manager) {
        // Joins the rent-type text and the elevator text with a slash, then adds a fixed suffix.
        helper.setText(R.id.tv_label_two, DictionariesUtils.getRentType(entity.getRentType()) + "/" + DictionariesUtils.getElevator(entity.getElevator()) + "电梯");
        helper.setText(R.id.tv_fukuan, entity.getPayMethod());
        helper.setText(R.id.tv_fabu, entity.getPublish());
        helper.setText(R.id.tv_chaoxiang, DictionariesUtils.getOrientation(entity.getOrientation()));
        // Floor shown as level over total levels; for example, 5 and 18 give 5层/18层.
        helper.setText(R.id.tv_lou_ceng, entity.getLevel() + "层/" + entity.getAllLevel() + "层");
        helper.setText(R.id.tv_zhuangxiu, DictionariesUtils.getRenovation(entity.getRenovation()));
        helper.setText(R.id.tv_leixing, DictionariesUtils.getZhuZhaiType(entity.getType()));
        helper.setText(R.id.tv_xiaoqu, entity.getAreaName());
        helper.setText(R.id.tv_niandai, entity.getYears());
        helper.setText(R.id.tv_house_name, entity.getHouseName());
        helper.setText(R.id.tv_rental, entity.getRental() + "元/月");

        helper.setText(R.id.tv_room_type, DictionariesUtils.getRoomTypeString(entity.getRoom1(), entity.getRoom2(), entity.getRoom3()));
        helper.setText(R.id.tv_The_measure_area, entity.getAcreage() + "m²");

        // Building and room numbers are turned into strings by appending an empty string.
        helper.setText(R.id.tv_dong_zuo, entity.getBuildNum() + "");
        helper.setText(R.id.tv_fang_hao, entity.getRoomNum() + "");

        MapView mapView = helper.getView(R.id.mv);
        BaiduMap map = mapView.getMap();
        // Animates the camera to the house's coordinates at zoom 13 on every bind.
        MapStatusUpdate u = MapStatusUpdateFactory
                .newMapStatus(new MapStatus.Builder()
                        .target(new LatLng(entity.getLatitude(), entity.getLongitude()))
                        .zoom(13)
                        .build());
        map.animateMapStatus(u);

        LatLng point = new LatLng(entity.getLatitude(), entity.getLongitude());
        // The icon is created once and reused across binds.
        if (mMarkerBitmap == null) {
            mMarkerBitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_marka);
        }
        BitmapDescriptor bitmap = mMarkerBitmap;
//构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap);
//在地图上添加Marker，并显示
        if (mMarker != null) {
            mMarker.remove();
        }
        // Keeping the returned overlay lets the next bind remove it, so repeated binds don't stack
        // markers.
        mMarker = map.addOverlay(option);

        App.getInstance().getMyAgent();
        App.getInstance().getAccounttype();


        // With no manager, the card's name, company and avatar are left as they were.
        if (manager != null) {
            helper.setText(R.id.tv_jing_ji_ren_name, manager.getUserName());
            helper.setText(R.id.tv_zhong_jie, manager.getCompany());
            ImageView imageView = helper.getView(R.id.iv_avatar);
            // The avatar URL is the shared base URL plus the manager's avatar path; the logo
            // drawable is passed along with it.
            GildeUtils.avatarLoad(helper.getConvertView().getContext(), MyUDID.getAvatarUrl() + manager.getAvatar(), R.drawable.logo, imageView);
        }

        // A Special1 of 0 hides the recommendation block, and 1 to 3 choose its icon. Any other
        // value leaves the image as it was.
        if (entity.getSpecial1() == 0) {
            helper.getView(R.id.ll_tese).setVisibility(View.GONE);
        } else {
            ImageView tese = helper.getView(R.id.iv_tese);
            if (entity.getSpecial1() == 1) {
                tese.setImageResource(R.drawable.ic_tuijian1);
            } else if (entity.getSpecial1() == 2) {
                tese.setImageResource(R.drawable.ic_tuijian2);
            } else if (entity.getSpecial1() == 3) {
                tese.setImageResource(R.drawable.ic_tuijian3);
            }
        }
        // Null or empty text hides the section. The same rule holds for the two text sections
        // below.
        if (entity.getSpecial2() == null || entity.getSpecial2().equals("")) {
            helper.getView(R.id.ll_liangdian).setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_liangdian, entity.getSpecial2());
        }
        if (entity.getSpecial3() == null || entity.getSpecial3().equals("")) {
            helper.getView(R.id.ll_huxingjieshao).setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_huxingjieshao, entity.getSpecial3());
        }
        if (entity.getSpecial4() == null || entity.getSpecial4().equals("")) {
            helper.getView(R.id.ll_jiaotongchuxing).setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_jiaotongchuxing, entity.getSpecial4());
        }
    }

    /**
     * Linear scan for the first page of the given type. It returns 0 when nothing matches, which
     * is also the first page.
     */
    private int firstIndexOfType(int type) {
        for (int i = 0; i < mDetailViewPagerModel.getSize(); i++) {
            if (mDetailViewPagerModel.getItemModel(i).getType() == type) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public int viewType() {
        return 100;
    }

    @Override
    public int layout() {
        return R.layout.item_rent_housing_detail_content;
    }

}
