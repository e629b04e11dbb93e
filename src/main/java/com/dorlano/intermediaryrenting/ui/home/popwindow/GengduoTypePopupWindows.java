/*
 * Shows a "more filters" popup made of free-text fields whose text the getters return as-is, plus
 * three pickers for elevator, property type and renovation. Tapping a picker lazily creates an
 * IRecommendTypePopupWindows over that picker's entity list, and when the sub-popup closes the
 * chosen name is copied into the picker's TextView. Confirm and reset both dismiss this popup and
 * call OnPopListener.onMoreSelect, after which the caller reads the values through the getters,
 * which turn picker labels into code strings. Reset also rebuilds the entity lists and drops the
 * sub-popups so the next tap starts from fresh lists.
 */
package com.dorlano.intermediaryrenting.ui.home.popwindow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.ui.home.controller.OnPopListener;
import com.dorlano.intermediaryrenting.ui.home.entity.IRecommendEntity;
import com.dorlano.intermediaryrenting.ui.home.popwindow.item.DefaultModelItem;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.listeners.OnClickListener;

import java.util.ArrayList;

import javax.annotation.Nullable;

import razerdp.basepopup.BasePopupWindow;

public class GengduoTypePopupWindows extends BasePopupWindow implements View.OnClickListener {
    private final ItemAdapter<IItem> mDefaultAdapter = ItemAdapter.items();
    private final FastAdapter<IItem> mFastAdapter = FastAdapter.with(mDefaultAdapter);
    /**
     * Field initializers run after super(context) returns, so these lookups, like the ones in the
     * constructor, depend on the base class having created the content view from
     * onCreateContentView by then.
     */
    private final RecyclerView mRv = (RecyclerView) findViewById(R.id.rv_content);
    private final TextView mTvConfirm = (TextView) findViewById(R.id.tv_confirm);
    private ArrayList mModels;
    private OnPopListener mOnPopListener;
    /**
     * Option lists for the three pickers; each is handed by reference to its sub-popup, which
     * writes the selection flags into these same entity objects.
     */
    private ArrayList<IRecommendEntity> mDiantiEntities;
    private ArrayList<IRecommendEntity> mTypeEntities;
    private ArrayList<IRecommendEntity> mRenovationEntities;

    /**
     * Sub-popups stay null until their picker is first tapped; reset sets them back to null.
     */
    private IRecommendTypePopupWindows mDiantiPopupWindows;
    private IRecommendTypePopupWindows mITypePopupWindows;
    private IRecommendTypePopupWindows mIRenovationPopupWindows;
    private final TextView tvDiantiType;
    private final TextView tvWuyeType;
    private final TextView tvZhuangxiuType;

    private final TextView mTvBuildNum;
    private final TextView mTvRoomNum;
    private final TextView mTvLouceng;
    private final TextView mTvLevelEnd;
    private final TextView mTvBuildNumEnd;


    public GengduoTypePopupWindows(Context context) {
        super(context);
        findViewById(R.id.tv_reset).setOnClickListener(this);
        tvDiantiType = (TextView) findViewById(R.id.tv_dianti_type);
        tvWuyeType = (TextView) findViewById(R.id.tv_wuye_type);
        tvZhuangxiuType = (TextView) findViewById(R.id.tv_zhuangxiu_type);
        tvDiantiType.setOnClickListener(this);
        tvWuyeType.setOnClickListener(this);
        tvZhuangxiuType.setOnClickListener(this);
        mTvBuildNum = (TextView) findViewById(R.id.tv_build_num);
        mTvRoomNum = (TextView) findViewById(R.id.tv_room_number);
        setBackground(R.drawable.popupback);
        mTvLouceng = (TextView) findViewById(R.id.tv_lou_ceng_num);
        mTvLevelEnd = (TextView) findViewById(R.id.tv_lou_ceng_num_high);
        mTvConfirm.setOnClickListener(this);
        mTvBuildNumEnd = (TextView) findViewById(R.id.tv_build_num_end);
        // The entity lists must exist before any picker tap, since onClick passes them to newly
        // built sub-popups.
        initTypeEntities();
    }

    private void initRecyclerViewListener() {
        mFastAdapter.withOnClickListener(new OnClickListener<IItem>() {
            @Override
            public boolean onClick(@Nullable View v, IAdapter<IItem> adapter, IItem item, int position) {
                mFastAdapter.notifyAdapterDataSetChanged();
                return true;
            }
        });

    }

    /**
     * Builds new entity objects on every call, so any sub-popup still holding the old lists would
     * keep showing their selections; that is why reset also nulls the sub-popups. In each list the
     * first entry is the cancel choice, and every other entry's index equals the code string its
     * getter returns.
     */
    private void initTypeEntities() {
        String[] mWuyeTypeStings = {"取消选择", "住宅", "商住", "商业", "公寓", "酒店", "店连屋", "车库", "别墅"};
        String[] mZhuangxiuStings = {"取消选择", "精装修", "毛坯房", "普通装修"};
        String[] mDiantiStings = {"取消选择", "有电梯", "无电梯"};


        mDiantiEntities = new ArrayList<>();
        for (int i = 0; i < mDiantiStings.length; i++) {
            IRecommendEntity iRecommendEntity = new IRecommendEntity(1, mDiantiStings[i], false);
            mDiantiEntities.add(iRecommendEntity);
        }

        mTypeEntities = new ArrayList<>();
        for (int i = 0; i < mWuyeTypeStings.length; i++) {
            IRecommendEntity iRecommendEntity = new IRecommendEntity(1, mWuyeTypeStings[i], false);
            mTypeEntities.add(iRecommendEntity);
        }
        mRenovationEntities = new ArrayList<>();
        for (int i = 0; i < mZhuangxiuStings.length; i++) {
            IRecommendEntity iRecommendEntity = new IRecommendEntity(1, mZhuangxiuStings[i], false);
            mRenovationEntities.add(iRecommendEntity);
        }


    }

    private void initModel() {
        mModels = new ArrayList<>();
        mModels.add(new DefaultModelItem("不限", true, false, true, false, true,
                R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white).withIdentifier(0));
        mModels.add(new DefaultModelItem("60m²以内", true, false, false,
                false, true, R.color.colorPrimary, R.color.text_gray_second,
                R.color.white, R.color.white).withIdentifier(1));
        mModels.add(new DefaultModelItem("60-80m²", true, false, false,
                false, true, R.color.colorPrimary, R.color.text_gray_second,
                R.color.white, R.color.white).withIdentifier(2));
        mModels.add(new DefaultModelItem("80-100m²", true, false, false,
                false, true, R.color.colorPrimary, R.color.text_gray_second,
                R.color.white, R.color.white).withIdentifier(3));
        mModels.add(new DefaultModelItem("100-130m²", true, false, false,
                false, true, R.color.colorPrimary, R.color.text_gray_second,
                R.color.white, R.color.white).withIdentifier(4));
        mModels.add(new DefaultModelItem("130-150m²", true, false, false,
                false, true, R.color.colorPrimary, R.color.text_gray_second,
                R.color.white, R.color.white).withIdentifier(5));
        mModels.add(new DefaultModelItem("150m²以上", true, false, false,
                false, true, R.color.colorPrimary, R.color.text_gray_second,
                R.color.white, R.color.white).withIdentifier(6));
        mDefaultAdapter.add(mModels);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onClick(View v) {
        // setOnPopListener must have been called before confirm or reset is tapped, because both
        // branches call the listener without a null check.
        if (v.getId() == R.id.tv_confirm) {
            callDismissAtOnce();
            mOnPopListener.onMoreSelect();
        } else if (v.getId() == R.id.tv_reset) {
            // Dismisses first and clears every field before notifying, so a listener reading the
            // getters sees empty text; a picker label back at the placeholder matches no option,
            // so getDianti, getWuyeType and getZhuangxiu return an empty string.
            callDismissAtOnce();
            initTypeEntities();
            // Nulling the sub-popups forces the next tap to build new ones over the fresh lists
            // from initTypeEntities; the old ones still reference the discarded lists.
            mITypePopupWindows = null;
            mIRenovationPopupWindows = null;
            mDiantiPopupWindows = null;
            mTvLouceng.setText("");
            mTvRoomNum.setText("");
            mTvBuildNum.setText("");
            mTvLevelEnd.setText("");
            mTvBuildNumEnd.setText("");
            tvZhuangxiuType.setText("请选择");
            tvWuyeType.setText("请选择");
            tvDiantiType.setText("请选择");
            tvDiantiType.setTextColor(Color.parseColor("#A6A6A6"));
            tvWuyeType.setTextColor(Color.parseColor("#A6A6A6"));
            tvZhuangxiuType.setTextColor(Color.parseColor("#A6A6A6"));
            mOnPopListener.onMoreSelect();
        } else if (v.getId() == R.id.tv_wuye_type) {
            // Built once and reused, so the dismiss listener below is attached only once and the
            // selection carries over between openings.
            if (mITypePopupWindows == null) {
                mITypePopupWindows = new IRecommendTypePopupWindows(v.getContext(), mTypeEntities);
                mITypePopupWindows.setPopupGravity(Gravity.BOTTOM);
                mITypePopupWindows.setOnDismissListener(new OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        // The sub-popup marks exactly the tapped entry selected, so at most one
                        // entry matches here; if it closed without a tap, the previous selection,
                        // if any, is applied again, and with none the label stays unchanged.
                        ArrayList<IRecommendEntity> clickEntities = mITypePopupWindows.getClickEntities();
                        for (IRecommendEntity iRecommendEntity : clickEntities) {
                            if (iRecommendEntity.isSelect()) {
                                // The cancel entry restores the placeholder text and its grey
                                // colour, which the getters turn into an empty code; any other
                                // entry shows its name in the darker selected colour.
                                if (iRecommendEntity.getName().equals("取消选择")) {
                                    tvWuyeType.setText("请选择");
                                    tvWuyeType.setTextColor(Color.parseColor("#A6A6A6"));
                                } else {
                                    tvWuyeType.setText(iRecommendEntity.getName());
                                    tvWuyeType.setTextColor(Color.parseColor("#5B5B5B"));
                                }

                            }
                        }
                    }
                });
            }
            mITypePopupWindows.showPopupWindow();

        } else if (v.getId() == R.id.tv_zhuangxiu_type) {
            if (mIRenovationPopupWindows == null) {
                mIRenovationPopupWindows = new IRecommendTypePopupWindows(v.getContext(), mRenovationEntities);
                mIRenovationPopupWindows.setPopupGravity(Gravity.BOTTOM);
                mIRenovationPopupWindows.setOnDismissListener(new OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        // Same flow as the property-type picker: copy the selected entry's name
                        // into the label, or restore the placeholder for the cancel entry.
                        ArrayList<IRecommendEntity> clickEntities = mIRenovationPopupWindows.getClickEntities();
                        for (IRecommendEntity iRecommendEntity : clickEntities) {
                            if (iRecommendEntity.isSelect()) {
                                if (iRecommendEntity.getName().equals("取消选择")) {
                                    tvZhuangxiuType.setText("请选择");
                                    tvZhuangxiuType.setTextColor(Color.parseColor("#A6A6A6"));
                                } else {
                                    tvZhuangxiuType.setText(iRecommendEntity.getName());
                                    tvZhuangxiuType.setTextColor(Color.parseColor("#5B5B5B"));
                                }
                            }
                        }
                    }
                });
            }
            mIRenovationPopupWindows.showPopupWindow();
        } else if (v.getId() == R.id.tv_dianti_type) {
            if (mDiantiPopupWindows == null) {
                // The elevator picker follows the same lazy-create and dismiss-to-label pattern.
                mDiantiPopupWindows = new IRecommendTypePopupWindows(v.getContext(), mDiantiEntities);
                mDiantiPopupWindows.setPopupGravity(Gravity.BOTTOM);
                mDiantiPopupWindows.setOnDismissListener(new OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        ArrayList<IRecommendEntity> clickEntities = mDiantiPopupWindows.getClickEntities();
                        for (IRecommendEntity iRecommendEntity : clickEntities) {
                            if (iRecommendEntity.isSelect() && iRecommendEntity.isSelect()) {
                                if (iRecommendEntity.getName().equals("取消选择")) {
                                    tvDiantiType.setText("请选择");
                                    tvDiantiType.setTextColor(Color.parseColor("#A6A6A6"));
                                } else {
                                    tvDiantiType.setText(iRecommendEntity.getName());
                                    tvDiantiType.setTextColor(Color.parseColor("#5B5B5B"));
                                }
                            }
                        }
                    }
                });
            }
            mDiantiPopupWindows.showPopupWindow();
        }
    }

    /**
     * These text getters return the field text unparsed, so a blank field gives an empty string
     * and any validation is left to the caller.
     */
    public String getLouCeng() {
        return mTvLouceng.getText().toString();
    }

    public String getLevelEnd() {
        return mTvLevelEnd.getText().toString();
    }

    public String getBuildNumEnd() {
        return mTvBuildNumEnd.getText().toString();
    }

    @Override
    public View onCreateContentView() {
        // Inflates the layout that the findViewById calls in the field initializers and the
        // constructor look into.
        return createPopupById(R.layout.popup_menu_gengduo_type_rv);
    }

    public void setOnPopListener(OnPopListener onPopListener) {
        mOnPopListener = onPopListener;
    }

    /**
     * The low value comes from tv_build_num and the high value from tv_room_number.
     */
    public String getLowMianji() {
        return mTvBuildNum.getText().toString();
    }

    public String getHighMianji() {
        return mTvRoomNum.getText().toString();
    }


    /**
     * Elevator codes follow DictionariesUtils.getElevator: "有电梯" gives "1", "无电梯" gives "2", and anything
     * else gives "".
     */
    public String getDianti() {
        if (tvDiantiType.getText().equals("有电梯")) {
            return "1";
        } else if (tvDiantiType.getText().equals("无电梯")) {
            return "2";
        }

        return "";
    }

    public String getWuyeType() {
        // The code equals the option's index in the list built by initTypeEntities: 住宅 at index 1
        // gives "1", 别墅 at index 8 gives "8"; the placeholder or any other text gives an empty
        // string.
        if (tvWuyeType.getText().equals("住宅")) {
            return "1";
        } else if (tvWuyeType.getText().equals("商住")) {
            return "2";
        } else if (tvWuyeType.getText().equals("商业")) {
            return "3";
        } else if (tvWuyeType.getText().equals("公寓")) {
            return "4";
        } else if (tvWuyeType.getText().equals("酒店")) {
            return "5";
        } else if (tvWuyeType.getText().equals("店连屋")) {
            return "6";
        } else if (tvWuyeType.getText().equals("车库")) {
            return "7";
        } else if (tvWuyeType.getText().equals("别墅")) {
            return "8";
        }
        return "";
    }

    public String getZhuangxiu() {
        // Same index rule as getWuyeType: 精装修 at index 1 gives "1", 普通装修 at index 3 gives "3".
        if (tvZhuangxiuType.getText().equals("精装修")) {
            return "1";
        } else if (tvZhuangxiuType.getText().equals("毛坯房")) {
            return "2";
        } else if (tvZhuangxiuType.getText().equals("普通装修")) {
            return "3";
        } else {
            return "";
        }
    }
}
