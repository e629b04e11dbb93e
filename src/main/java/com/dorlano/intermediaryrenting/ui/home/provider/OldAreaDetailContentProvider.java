/*
 * Binds the single detail block of a residential-area page in a multi-type list: a looping picture
 * pager, a grid of area facts and two tabs. On the first bind it merges three comma-separated
 * picture URL fields into one typed list. It also builds the pager adapter and keeps a caption in
 * step with the selected page. Every bind then rewrites the text fields. Picture taps and tab taps
 * go to the contract view given to the constructor, which does the actual handling.
 */
package com.dorlano.intermediaryrenting.ui.home.provider;

import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.baiiu.autoloopviewpager.AutoLoopViewPager;
import com.baiiu.autoloopviewpager.indicator.AnimatorCircleIndicator;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.model.bean.AreaDetailEntity;
import com.dorlano.intermediaryrenting.model.bean.OldAreaDetailEntity;
import com.dorlano.intermediaryrenting.presenter.OldAreaDetailContract;
import com.dorlano.intermediaryrenting.ui.entity.OldAreaPicModel;
import com.dorlano.intermediaryrenting.ui.home.adapter.OldAreaPicAdapter;
import com.dorlano.intermediaryrenting.ui.home.entity.OldAreaDetailContentEntity;
import com.dorlano.intermediaryrenting.ui.home.model.DetailViewPagerModel;
import com.dorlano.intermediaryrenting.util.DictionariesUtils;
import com.dorlano.intermediaryrenting.util.ResourceUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;

public class OldAreaDetailContentProvider extends BaseItemProvider<OldAreaDetailContentEntity, BaseViewHolder> {
    /**
     * Receiver of picture clicks and of both tab clicks; set once in the constructor.
     */
    private final OldAreaDetailContract.View mView;
    private DetailViewPagerModel mDetailViewPagerModel;
    /**
     * Pager adapter, created on the first convert only; a non-null value is what stops later binds
     * from rebuilding the pager and adding the pictures again.
     */
    private OldAreaPicAdapter adapter;

    public OldAreaDetailContentProvider(OldAreaDetailContract.View view) {
        mView = view;
    }

    @Override
    public int viewType() {
        // Must differ from the view type of every other provider on the same adapter, such as the
        // 200 used by the listing rows, so each entity is routed to its own layout.
        return 100;
    }

    @Override
    public int layout() {
        return R.layout.item_old_area_detail_content;
    }

    @Override
    public void convert(BaseViewHolder helper, OldAreaDetailContentEntity data, int position) {
        OldAreaDetailEntity.DataBean dataBean = data.getData().getData();
        // Pictures are set up once per provider instance; later binds, even with new data, keep
        // the first picture list and only refresh the text through initData.
        if (adapter == null) {
            AutoLoopViewPager mViewPager = helper.getView(R.id.vp_content);
            AnimatorCircleIndicator mAnimatorCircleIndicator = helper.getView(R.id.animatorCircleIndicator);
            OldAreaPicModel mOldAreaPicModel = new OldAreaPicModel();
            String picUrl1 = dataBean.getPicUrl1();
            String picUrl2 = dataBean.getPicUrl2();
            String picUrl3 = dataBean.getPicUrl3();
            // Each comma-separated URL is added with a type tag of 0, 1 or 2 for the field it came
            // from, in field order. For example, picUrl1 "a.jpg,b.jpg" and picUrl3 "c.jpg" give
            // three items typed 0, 0, 2.
            if (picUrl1 != null) {
                String[] split = picUrl1.split(",");
                if (split.length != 0) {
                    for (String s : split) {
                        mOldAreaPicModel.addData(s, 0);
                    }
                }
            }
            if (picUrl2 != null) {
                String[] split = picUrl2.split(",");
                if (split.length != 0) {
                    for (String s : split) {
                        mOldAreaPicModel.addData(s, 1);
                    }
                }
            }
            if (picUrl3 != null) {
                String[] split = picUrl3.split(",");
                if (split.length != 0) {
                    for (String s : split) {
                        mOldAreaPicModel.addData(s, 2);
                    }
                }
            }
            final ArrayList<OldAreaPicModel.ItemModel> list = mOldAreaPicModel.getList();
            Log.e("DetailContentProvider", "size:" + list.size());
            adapter = new OldAreaPicAdapter(helper.itemView.getContext(), list);
            // The lambda captures dataBean from this first bind, so a pager click always reports
            // that bean.
            adapter.setOnPageClick(() -> mView.onPagerClick(dataBean));
            mViewPager.setAdapter(adapter);
            mViewPager.setInterval(2000L);
            mViewPager.setBoundaryCaching(true);
            // The caption is set from the first item so it is right before any swipe. Types 0 and
            // 1 have their own labels and any other type shares the third. An empty list gets the
            // no-pictures label instead.
            if (list.size() != 0) {
                int position1 = list.get(0).getType();
                if (position1 == 0) {
                    helper.setText(R.id.tv_pic_current, "分布图");
                } else if (position1 == 1) {
                    helper.setText(R.id.tv_pic_current, "户型图");
                } else {
                    helper.setText(R.id.tv_pic_current, "环境图");
                }
            } else helper.setText(R.id.tv_pic_current, "暂无图片");
            mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // the looping pager's page index runs one ahead of the list index
                    int count = position % list.size();
                    // Worked case with three pictures: page 1 gives count 1 and item 0, while page
                    // 3 gives count 0, which wraps to item 2, the last one.
                    int i;
                    if (count == 0) {
                        i = list.size() - 1;
                    } else i = count - 1;
                    Log.e("oldpage", "count:" + i);
                    // Same type-to-label mapping as the initial caption above, so the two places
                    // must change together.
                    int position1 = list.get(i).getType();
                    if (position1 == 0) {
                        helper.setText(R.id.tv_pic_current, "分布图");
                    } else if (position1 == 1) {
                        helper.setText(R.id.tv_pic_current, "户型图");
                    } else {
                        helper.setText(R.id.tv_pic_current, "环境图");
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // The indicator is attached only after the adapter is set on the pager.
            mAnimatorCircleIndicator.setViewPager(mViewPager);
        }
        // Runs on every bind, unlike the picture setup above.
        initData(helper, dataBean);
    }

    private void initData(BaseViewHolder helper, OldAreaDetailEntity.DataBean bean) {
        // Values are joined to their unit suffixes by string concatenation, so a null getter
        // result shows as the text null. Elsewhere, appending an empty string turns the value into
        // a String argument.
        helper.setText(R.id.tv_shanye_price, bean.getPrice1() + "元/m²");
        helper.setText(R.id.tv_gongjijin_type, bean.getPrice2() + "元/m²");
        helper.setText(R.id.tv_The_jiaoshui_type, bean.getPrice1() + "元/m²");
        helper.setText(R.id.tv_dongshu, bean.getAllBuild() + "");
        helper.setText(R.id.tv_rongjilv, bean.getVolume() + "%");
        helper.setText(R.id.tv_zong_hu_shu, bean.getAllRoom() + "");
        helper.setText(R.id.tv_lvhualv, bean.getGreeningRate() + "%");
        helper.setText(R.id.tv_jianzhu_type, DictionariesUtils.getbuildType(bean.getBuildType()));
        helper.setText(R.id.tv_wuyefei, bean.getPropertyFee() + "/㎡/元");
        helper.setText(R.id.tv_jiaofu_time, bean.getOverTime() + "");
        // Collects up to three study fields, each followed by a comma except the third, skipping
        // null ones. Study1 A and study3 C give A,C, while study1 A alone gives A, with a trailing
        // comma.
        StringBuilder sb = new StringBuilder();
        helper.setText(R.id.tv_wuye_type, bean.getTypeStr());
        if (bean.getStudy1() != null) sb.append(bean.getStudy1() + ",");
        if (bean.getStudy2() != null) sb.append(bean.getStudy2() + ",");
        if (bean.getStudy3() != null) sb.append(bean.getStudy3());
        helper.setText(R.id.tv_area_name, bean.getAreaName());
        helper.setText(R.id.tv_jiaoyuziyuan, sb.toString());
        helper.setText(R.id.tv_huxing, bean.getApartment() + "");
        helper.setText(R.id.tv_wuyedianhua, bean.getPropertyMobile() + "");
        helper.setText(R.id.tv_wuyedizhi, bean.getPropertyAddress() + "");
        TextView tvErShoufang = helper.getView(R.id.tv_ershoufang);
        TextView tvZuFang = helper.getView(R.id.tv_zufang);
        // The two tabs act as a toggle. Each click paints the tapped tab white on its selected
        // shape and the other grey on its unselected shape, then tells the view which one was
        // chosen. The listeners are replaced on every bind, and each captures that bind's helper.
        tvErShoufang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvErShoufang.setTextColor(ResourceUtils.getColor(helper.getConvertView().getContext(),R.color.white));
                tvErShoufang.setBackgroundResource(R.drawable.shape_old_area_select_left);
                tvZuFang.setTextColor(ResourceUtils.getColor(helper.getConvertView().getContext(),R.color.text_old_area_gray));
                tvZuFang.setBackgroundResource(R.drawable.shape_old_area_unselect_right);
                mView.onErShouFangClick();
            }
        });
        tvZuFang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvErShoufang.setTextColor(ResourceUtils.getColor(helper.getConvertView().getContext(),R.color.text_old_area_gray));
                tvErShoufang.setBackgroundResource(R.drawable.shape_old_area_unselect_left);
                tvZuFang.setTextColor(ResourceUtils.getColor(helper.getConvertView().getContext(),R.color.white));
                tvZuFang.setBackgroundResource(R.drawable.shape_old_area_select_right);
                mView.onZuFangClick();
            }
        });
    }

    private void initData(BaseViewHolder helper, AreaDetailEntity.DataBean.NewAreaBean bean, AreaDetailEntity.DataBean.ManagerBean manager) {
    }
}
