/*
 * Drives the input side of a loan repayment calculator screen: the caller passes in every view,
 * then calls init() once to attach click listeners. Those listeners open dialogs for the loan type
 * (commercial, combination or provident fund), the term in years and a rate multiplier, and write
 * the chosen values back into TextViews. The rate text is derived from a fixed base rate, chosen
 * by term, times the picked multiplier, and confirming a new term clears the matching rate so it
 * must be picked again. The shared field type decides which input group is shown, which fields
 * isvaildDataNotEmpty checks and which fields getMap reads. ChangeTabContent only displays results
 * it is given.
 */
package com.dorlano.intermediaryrenting.ui.home.controller;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import biz.kasual.materialnumberpicker.MaterialNumberPicker;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.model.bean.JsqEntity;
import com.dorlano.intermediaryrenting.util.DialogUtils;
import com.dorlano.intermediaryrenting.util.ResourceUtils;
import com.dorlano.intermediaryrenting.util.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds view references plus the selected loan type; it computes rates from built-in base values
 * but not repayment figures, which arrive already formatted through ChangeTabContent.
 */
public class FangdaiController {


    /**
     * Shows the label of the chosen loan type, copied from the selection dialog's item text.
     */
    final TextView mDaiKuanType;
    //等额本息
    private final TextView mTvBenxiYueGong;
    private final TextView mTvBenxiLiXi;
    private final TextView mTvBenxiZonge;
    //等额本金
    private final TextView mTVBenjinYueGong;
    private final TextView mTvBenjinLixi;
    private final TextView mTvBenjinDijian;
    private final TextView mTvBenjinZonge;
    //贷款类型
    int type = 0;
    /**
     * These values are the item positions in the list built by the loan-type dialog, so reordering
     * that list means renumbering them.
     */
    private static final int type_shandai = 0;
    private static final int type_zuhe = 1;
    private static final int type_gongjijin = 2;
    //组合贷
    private final EditText mEtZUheGongjijin;
    private final EditText mEtZuheShandai;
    //组合年限
    private final LinearLayout mLlNianxian;
    final TextView mZuHeNianxian;
    //组合公积金利率
    private final LinearLayout mMllZuheGongjijinLiLv;
    final TextView mTvZuheGongjijinLilv;
    //组合商贷利率
    private final LinearLayout mMllZuheshandaiLiLv;
    final TextView mTvzuheShandaililv;
    //公积金贷款
    private final EditText mEtGongjijin;
    private final LinearLayout mLlGongjijinNianxian;
    final TextView mTvGongjiJinNianxian;
    private final LinearLayout mLlGongjijinLilv;
    final TextView mTvGongjijinLilv;

    //商贷
    private final EditText mMeTShandai;
    private final LinearLayout mLlshandaiNianxian;
    final TextView mTvShandainianxian;
    private final LinearLayout mLlShandaiLilv;
    final TextView mTvShandailiLv;
    /**
     * Used for the loan-type dialog and the tab colour lookups.
     */
    private final Context mContext;

    private final TextView mTabBenxi;
    private final TextView mTabBenjin;
    private final ConstraintLayout mClBenxi;
    private final ConstraintLayout mClBenjin;
    private final TextView mTvDetail;
    private final LinearLayout mLlType;
    private final LinearLayout mLlZuhe;
    private final LinearLayout mLlGongjijin;
    private final LinearLayout mLlshandai;


    /**
     * Only stores references and attaches no listeners, so nothing reacts to clicks until init()
     * runs; calling init() again just replaces each listener.
     */
    public FangdaiController(Context context,
                             TextView mTvBenxi, TextView mTvBenjin,
                             ConstraintLayout mCLBenxi, ConstraintLayout mClBenjin,
                             TextView tvDetail, LinearLayout llType,
                             TextView tvDaiKuanType, LinearLayout llZuhe,
                             LinearLayout llGongjijin, LinearLayout llshandai,
                             TextView tvBenxiYueGong, TextView tvBenxiLiXi, TextView tvBenxiZonge,
                             TextView tvBenjinYueGong, TextView tvBenjinLixi, TextView tvBenjinDijian,
                             TextView tvBenjinZonge, EditText etZUheGongjijin,
                             EditText etZuheShandai, LinearLayout llNianxian,
                             TextView zuHeNianxian, LinearLayout mllZUheGongjijinLiLv,
                             TextView tvZUheGongjijinLilv, LinearLayout mllZuheShandaiLiLv,
                             TextView tvZuheShandaiLilv, EditText etGongjijin, LinearLayout llGongjijinNianxian,
                             TextView tvGongjiJinNianxian, LinearLayout llGongjijinLilv,
                             TextView tvGongjijinLilv, EditText etShandai,
                             LinearLayout llShandaiNianxian, TextView tvShandaiNianxian,
                             LinearLayout llShandaiLilv, TextView tvShandaiLilv) {


        mContext = context;

        mTabBenxi = mTvBenxi;
        mTabBenjin = mTvBenjin;
        mClBenxi = mCLBenxi;
        this.mClBenjin = mClBenjin;
        mTvDetail = tvDetail;
        mLlType = llType;
        mDaiKuanType = tvDaiKuanType;
        mLlZuhe = llZuhe;
        mLlGongjijin = llGongjijin;
        mLlshandai = llshandai;

        mTvBenxiYueGong = tvBenxiYueGong;
        mTvBenxiLiXi = tvBenxiLiXi;
        mTvBenxiZonge = tvBenxiZonge;

        mTVBenjinYueGong = tvBenjinYueGong;
        mTvBenjinLixi = tvBenjinLixi;
        mTvBenjinDijian = tvBenjinDijian;
        mTvBenjinZonge = tvBenjinZonge;

        mEtZUheGongjijin = etZUheGongjijin;
        mEtZuheShandai = etZuheShandai;
        mLlNianxian = llNianxian;
        mZuHeNianxian = zuHeNianxian;
        mMllZuheGongjijinLiLv = mllZUheGongjijinLiLv;
        mTvZuheGongjijinLilv = tvZUheGongjijinLilv;
        mMllZuheshandaiLiLv = mllZuheShandaiLiLv;

        mTvzuheShandaililv = tvZuheShandaiLilv;

        mEtGongjijin = etGongjijin;
        mLlGongjijinNianxian = llGongjijinNianxian;
        mTvGongjiJinNianxian = tvGongjiJinNianxian;
        mLlGongjijinLilv = llGongjijinLilv;
        mTvGongjijinLilv = tvGongjijinLilv;

        mMeTShandai = etShandai;
        mLlshandaiNianxian = llShandaiNianxian;
        mTvShandainianxian = tvShandaiNianxian;
        mLlShandaiLilv = llShandaiLilv;
        mTvShandailiLv = tvShandaiLilv;

    }


    /**
     * Attaches every click handler; all later state changes (type, terms, rates, tab) happen
     * inside these handlers.
     */
    public void init() {
        // Both calls are needed so the tab highlight and the visible result panel stay in step.
        mTabBenxi.setOnClickListener(v -> {
            changeTab(true);
            showContent(true);
        });

        mTabBenjin.setOnClickListener(v -> {
            changeTab(false);
            showContent(false);
        });

        mLlType.setOnClickListener(v -> {
            ArrayList<String> list = new ArrayList<>();
            list.add("商业贷款");
            list.add("组合贷款");
            list.add("公积金贷款");
            // Passing type as the selected index makes the dialog reopen with the current loan
            // type checked.
            DialogUtils.createSingleChoice(mContext, "请选择贷款类型", list, type,
                    new MaterialDialog.ListCallbackSingleChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                            type = which;
                            mDaiKuanType.setText(text.toString());
                            // Only swaps which group is visible; values typed into hidden groups
                            // stay and are simply not read by getMap or isvaildDataNotEmpty.
                            showListContent(type);
                            // Returning true lets the single-choice dialog accept the selection.
                            return true;
                        }
                    });
        });
        mLlNianxian.setOnClickListener(v -> {
            String s = mZuHeNianxian.getText().toString();
            // An empty term falls back to 5 years, the same default the rate methods use; within
            // this class the text is only written by the picker's confirm handler, so parseInt
            // sees a number from 1 to 50.
            int i = 5;
            if (s != null && !s.equals("")) {
                i = Integer.parseInt(s);
            }
            // Terms are limited to 1 to 50 years, and the wheel wraps from 50 back to 1.
            final MaterialNumberPicker picker = new MaterialNumberPicker.Builder(mLlNianxian.getContext())
                    .minValue(1)
                    .maxValue(50)
                    .defaultValue(i)
                    .backgroundColor(Color.WHITE)
                    .separatorColor(Color.TRANSPARENT)
                    .textColor(Color.BLACK)
                    .textSize(20)
                    .enableFocusability(false)
                    .wrapSelectorWheel(true)
                    .build();
            new AlertDialog.Builder(mLlNianxian.getContext())
                    .setTitle("组合年限选择")
                    .setView(picker)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            int value = picker.getValue();
                            mZuHeNianxian.setText(String.valueOf(value));
                            // Both combination rates depend on the term's base rate, so they are
                            // cleared rather than left stale; isvaildDataNotEmpty fails until they
                            // are picked again.
                            mTvzuheShandaililv.setText("");
                            mTvZuheGongjijinLilv.setText("");
                        }
                    })
                    .show();
        });
        mMllZuheGongjijinLiLv.setOnClickListener(v -> {
            mTvZuheGongjijinLilv.getText().toString();
            ArrayList<String> list = new ArrayList<>();
            list.add("基准利率");
            list.add("1.1倍利率");
            // Two choices: index 0 is the plain base rate and index 1 is 1.1 times it (see
            // getGongjiJinBeilv).
            DialogUtils.createSingleChoice(mMllZuheGongjijinLiLv.getContext(), "组合公积金利率", list, 0,
                    new MaterialDialog.ListCallbackSingleChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {

                            // The term is read at selection time, so the rate matches the current
                            // term: 10 years with index 1 gives 3.25 × 1.1, shown as "3.575".
                            String s = mZuHeNianxian.getText().toString();
                            changeLiLvByGongjiJin(s, mTvZuheGongjijinLilv, which);
                            return true;
                        }
                    });

        });
        // The 13 labels line up by index with the multipliers in getShandaiLv, 0 through 12, so a
        // label and its multiplier must be changed together.
        mMllZuheshandaiLiLv.setOnClickListener(v -> {

            ArrayList<String> list = new ArrayList<>();
            list.add("基准利率");
            list.add("7折基准率");
            list.add("8折基准率");
            list.add("8.3折基准率");
            list.add("8.5折基准率");
            list.add(".8.8折基准率");
            list.add("9折基准率");
            list.add("9.5折基准率");
            list.add("1.05折基准率");
            list.add("1.1折基准率");
            list.add("1.2折基准率");
            list.add("1.3折基准率");
            list.add("1.4折基准率");
            DialogUtils.createSingleChoice(mMllZuheGongjijinLiLv.getContext(), "组合商贷利率"
                    , list, 0, new MaterialDialog.ListCallbackSingleChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                            String s = mZuHeNianxian.getText().toString();
                            Log.e("nianxian", s);
                            // Example: a 3-year term with index 2 uses base 4.75 × 0.8, shown as
                            // "3.8".
                            changeLiLvByShandai(s, mTvzuheShandaililv, which);
                            return true;
                        }
                    });

        });

        /** 公积金*/

        mLlGongjijinNianxian.setOnClickListener(v -> {

            // Same defaulting as the combination term row: empty text becomes 5.
            String s = mTvGongjiJinNianxian.getText().toString();
            int i = 5;
            if (s != null && !s.equals("")) {
                i = Integer.parseInt(s);
            }
            final MaterialNumberPicker picker = new MaterialNumberPicker.Builder(mLlNianxian.getContext())
                    .minValue(1)
                    .maxValue(50)
                    .defaultValue(i)
                    .backgroundColor(Color.WHITE)
                    .separatorColor(Color.TRANSPARENT)
                    .textColor(Color.BLACK)
                    .textSize(20)
                    .enableFocusability(false)
                    .wrapSelectorWheel(true)
                    .build();
            new AlertDialog.Builder(mLlNianxian.getContext())
                    .setTitle("公积金年限选择")
                    .setView(picker)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            int value = picker.getValue();
                            mTvGongjiJinNianxian.setText(String.valueOf(value));
                            // Clears the provident fund rate because its base value depends on the
                            // term just chosen.
                            mTvGongjijinLilv.setText("");
                        }
                    })
                    .show();
        });
        mLlGongjijinLilv.setOnClickListener(v -> {
            ArrayList<String> list = new ArrayList<>();
            list.add("基准利率");
            list.add("1.1倍利率");
            DialogUtils.createSingleChoice(mMllZuheGongjijinLiLv.getContext(), "公积金利率", list, 0,
                    new MaterialDialog.ListCallbackSingleChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {

                            // Example: an empty or 5-year term with index 0 gives 2.75 × 1.0,
                            // shown as "2.75".
                            String s = mTvGongjiJinNianxian.getText().toString();
                            changeLiLvByGongjiJin(s, mTvGongjijinLilv, which);
                            return true;
                        }
                    });

        });

        /***商贷*/
        mLlshandaiNianxian.setOnClickListener(v -> {

            // Same defaulting as the other term rows: empty text becomes 5.
            String s = mTvShandainianxian.getText().toString();
            int i = 5;
            if (s != null && !s.equals("")) {
                i = Integer.parseInt(s);
            }
            //对于商业贷款
            final MaterialNumberPicker picker = new MaterialNumberPicker.Builder(mLlNianxian.getContext())
                    .minValue(1)
                    .maxValue(50)
                    .defaultValue(i)
                    .backgroundColor(Color.WHITE)
                    .separatorColor(Color.TRANSPARENT)
                    .textColor(Color.BLACK)
                    .textSize(20)
                    .enableFocusability(false)
                    .wrapSelectorWheel(true)
                    .build();
            new AlertDialog.Builder(mLlNianxian.getContext())
                    .setTitle("商贷年限选择")
                    .setView(picker)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            int value = picker.getValue();
                            mTvShandainianxian.setText(String.valueOf(value));
                            // Clears the commercial rate for the same reason: its base rate
                            // follows the term.
                            mTvShandailiLv.setText("");
                        }
                    })
                    .show();
        });

        // Same 13-item list as the combination commercial rate, mapped through getShandaiLv.
        mLlShandaiLilv.setOnClickListener(v -> {

            ArrayList<String> list = new ArrayList<>();
            list.add("基准利率");
            list.add("7折基准率");
            list.add("8折基准率");
            list.add("8.3折基准率");
            list.add("8.5折基准率");
            list.add(".8.8折基准率");
            list.add("9折基准率");
            list.add("9.5折基准率");
            list.add("1.05折基准率");
            list.add("1.1折基准率");
            list.add("1.2折基准率");
            list.add("1.3折基准率");
            list.add("1.4折基准率");
            DialogUtils.createSingleChoice(mMllZuheGongjijinLiLv.getContext(), "商贷利率"
                    , list, 0, new MaterialDialog.ListCallbackSingleChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                            String s = mTvShandainianxian.getText().toString();
                            changeLiLvByShandai(s, mTvShandailiLv, which);
                            return true;
                        }
                    });
        });
    }


    /**
     * Empty years text, before a term is picked, counts as 5 years, as the term pickers do. Loans
     * of 5 years or less use the lower base rate of 4.75, longer ones 4.90. For example, 5 years
     * with choice 0 gives 4.75 × 1.0, shown as "4.75".
     */
    final void changeLiLvByShandai(String s, TextView tv, int which) {
        float year = s.equals("") ? 5 : Float.parseFloat(s);
        double baseLv = 4.90;
        // The boundary is inclusive: 5 years stays at 4.75, and 6 years moves to 4.90.
        if (year <= 5.0) {
            baseLv = 4.75;
        }
        // Casting to float makes String.valueOf print the short float form; 4.75 × 0.8f as a
        // double would print "3.8000000566244125", while the float prints "3.8".
        tv.setText(String.valueOf((float) (baseLv * getShandaiLv(which))));
    }

    /**
     * Provident fund version of the same rule: empty text counts as 5 years, terms of 5 years or
     * less use base 2.75, longer ones 3.25, times 1.0 or 1.1. For example, 20 years with index 1
     * gives 3.25 × 1.1, shown as "3.575".
     */
    final void changeLiLvByGongjiJin(String s, TextView tv, int which) {
        float year = s.equals("") ? 5 : Float.parseFloat(s);
        double baseLv = 3.25;
        if (year <= 5.0) {
            baseLv = 2.75;
        }
        tv.setText(String.valueOf((float) (baseLv * getGongjiJinBeilv(which))));
    }

    /**
     * Exactly one of the three input groups is left visible for 0, 1 or 2; any other value changes
     * nothing.
     */
    final void showListContent(int i) {
        if (i == type_shandai) {
            mLlZuhe.setVisibility(View.GONE);
            mLlGongjijin.setVisibility(View.GONE);
            mLlshandai.setVisibility(View.VISIBLE);
        } else if (i == type_zuhe) {
            mLlZuhe.setVisibility(View.VISIBLE);
            mLlGongjijin.setVisibility(View.GONE);
            mLlshandai.setVisibility(View.GONE);


        } else if (i == type_gongjijin) {
            mLlZuhe.setVisibility(View.GONE);
            mLlGongjijin.setVisibility(View.VISIBLE);
            mLlshandai.setVisibility(View.GONE);
        }
    }

    /**
     * The detail heading is set together with the panel so it always names the repayment method
     * whose panel is shown.
     */
    private void showContent(boolean isBenxi) {
        if (isBenxi) {
            mClBenxi.setVisibility(View.VISIBLE);
            mClBenjin.setVisibility(View.GONE);
            mTvDetail.setText("等额本息还款详情");
        } else {
            mClBenxi.setVisibility(View.GONE);
            mClBenjin.setVisibility(View.VISIBLE);
            mTvDetail.setText("等额本金还款详情");
        }
    }


    /**
     * Each tab gets a left or right shape drawable for its side, swapping between the select and
     * unselect variants, so both tabs are restyled on every switch.
     */
    private void changeTab(boolean isBenxi) {
        if (isBenxi) {
            mTabBenxi.setTextColor(ResourceUtils.getColor(mContext, R.color.text_fangdai_select));
            mTabBenxi.setBackgroundResource(R.drawable.shape_fangdai_select_left);
            mTabBenjin.setTextColor(ResourceUtils.getColor(mContext, R.color.text_fangdai_unselect));
            mTabBenjin.setBackgroundResource(R.drawable.shape_fangdai_unselect_right);
        } else {
            mTabBenxi.setTextColor(ResourceUtils.getColor(mContext, R.color.text_fangdai_unselect));
            mTabBenxi.setBackgroundResource(R.drawable.shape_fangdai_unselect_left);
            mTabBenjin.setTextColor(ResourceUtils.getColor(mContext, R.color.text_fangdai_select));
            mTabBenjin.setBackgroundResource(R.drawable.shape_fangdai_select_right);
        }

    }

    /**
     * Builds request parameters from the active group as raw, unvalidated text, so callers should
     * check isvaildDataNotEmpty first. For a combination loan, principal1 and rate1 come from the
     * commercial part and principal2 and rate2 from the provident fund part; single loans set only
     * principal1, rate1 and years, with combination "0".
     */
    public Map<String, String> getMap() {
        HashMap<String, String> map = new HashMap<>();

        if (type == type_zuhe) {
            map.put("combination", "1");
            map.put("principal1", mEtZuheShandai.getText().toString());
            map.put("principal2", mEtZUheGongjijin.getText().toString());
            map.put("rate1", mTvzuheShandaililv.getText().toString());
            map.put("rate2", mTvZuheGongjijinLilv.getText().toString());
            map.put("years", mZuHeNianxian.getText().toString());
        } else if (type == type_gongjijin) {
            map.put("combination", "0");
            map.put("principal1", mEtGongjijin.getText().toString());
            map.put("rate1", mTvGongjijinLilv.getText().toString());
            map.put("years", mTvGongjiJinNianxian.getText().toString());
        } else {
            map.put("combination", "0");
            map.put("principal1", mMeTShandai.getText().toString());
            map.put("rate1", mTvShandailiLv.getText().toString());
            map.put("years", mTvShandainianxian.getText().toString());
        }

        return map;
    }

    /**
     * Checks the same fields that getMap reads for each type, so a true result means every value
     * getMap puts, apart from the constant combination flag, passed TextUtils.isNotEmptyAndNull.
     */
    public boolean isvaildDataNotEmpty() {
        if (type == type_zuhe) {
            return TextUtils.isNotEmptyAndNull(mEtZuheShandai) && TextUtils.isNotEmptyAndNull(mEtZUheGongjijin)
                    && TextUtils.isNotEmptyAndNull(mTvzuheShandaililv)
                    && TextUtils.isNotEmptyAndNull(mTvZuheGongjijinLilv)
                    && TextUtils.isNotEmptyAndNull(mZuHeNianxian);
        } else if (type == type_gongjijin) {
            return TextUtils.isNotEmptyAndNull(mEtGongjijin)
                    && TextUtils.isNotEmptyAndNull(mTvGongjijinLilv)
                    && TextUtils.isNotEmptyAndNull(mTvGongjiJinNianxian);
        } else {
            return TextUtils.isNotEmptyAndNull(mMeTShandai)
                    && TextUtils.isNotEmptyAndNull(mTvShandailiLv)
                    && TextUtils.isNotEmptyAndNull(mTvShandainianxian);
        }
    }

    /**
     * Exposes the selected loan-type index (0, 1 or 2, matching the type_* constants).
     */
    public int getType() {
        return type;
    }

    /**
     * Needs at least two entries in data.getData(); List.get throws IndexOutOfBoundsException with
     * fewer, and a null data throws NullPointerException.
     */
    public void ChangeTabContent(JsqEntity data) {
        JsqEntity o = data;
        List<JsqEntity.DataBean> datas = o.getData();
        // Entry 0 fills the mTvBenxi* views and entry 1 the mTVBenjin/mTvBenjin* views; only entry
        // 1 supplies getE, shown in mTvBenjinDijian.
        JsqEntity.DataBean dataBeanBenxi = datas.get(0);
        JsqEntity.DataBean dataBeanBenjin = datas.get(1);


        mTvBenxiYueGong.setText(dataBeanBenxi.getD());
        mTvBenxiLiXi.setText(dataBeanBenxi.getC());
        mTvBenxiZonge.setText(dataBeanBenxi.getA());
        mTVBenjinYueGong.setText(dataBeanBenjin.getD());
        mTvBenjinLixi.setText(dataBeanBenjin.getC());
        mTvBenjinZonge.setText(dataBeanBenjin.getA());
        mTvBenjinDijian.setText(dataBeanBenjin.getE());


    }

    /**
     * Index 1 gives 1.1 and every other index gives 1.0, matching the two-item provident fund rate
     * list.
     */
    private double getGongjiJinBeilv(int which) {
        return which == 1 ? 1.1f : 1.0f;
    }

    /**
     * Maps the commercial rate list index to its multiplier in list order. Indexes 0 to 11 each
     * have their own branch, while 12, and any index above 12 or below 0, falls through to 1.4.
     */
    private float getShandaiLv(int which) {
        float beilv = 1.0f;
        if (which == 0) {
            beilv = 1.0f;

        } else if (which == 1) {
            beilv = 0.7f;
        } else if (which == 2) {
            beilv = 0.8f;
        } else if (which == 3) {
            beilv = 0.83f;
        } else if (which == 4) {
            beilv = 0.85f;
        } else if (which == 5) {
            beilv = 0.88f;
        } else if (which == 6) {
            beilv = 0.9f;
        } else if (which == 7) {
            beilv = 0.95f;
        } else if (which == 8) {
            beilv = 1.05f;
        } else if (which == 9) {
            beilv = 1.1f;
        } else if (which == 10) {
            beilv = 1.2f;
        } else if (which == 11) {
            beilv = 1.3f;
        } else {
            beilv = 1.4f;
        }
        return beilv;

    }


}
