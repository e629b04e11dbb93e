/*
 * Shows a popup list of eight fixed total-price ranges and keeps the chosen bounds as text in two
 * TextViews, which callers read through getLowPrice and getHighPrice. A row tap marks one item
 * selected and writes its bounds. Only the confirm button closes the popup and calls the
 * listener's onPriceSelect. The bounds use the same numbers as the item labels, so the "100-120"
 * row yields low "100" and high "120".
 */
package com.dorlano.intermediaryrenting.ui.home.popwindow;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.ui.home.controller.OnPopListener;
import com.dorlano.intermediaryrenting.ui.home.popwindow.item.DefaultModelItem;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.listeners.OnClickListener;

import java.util.ArrayList;

import javax.annotation.Nullable;

import razerdp.basepopup.BasePopupWindow;

public class PriceTypePopupWindows extends BasePopupWindow implements View.OnClickListener {

    /**
     * Wraps mDefaultAdapter, whose sole content is mModels in order, so a reported click position
     * is also an index into mModels.
     */
    private final FastAdapter<IItem> mFastAdapter;
    private final ItemAdapter<IItem> mDefaultAdapter = ItemAdapter.items();
    /**
     * Raw list that holds only DefaultModelItem instances; the click handler casts each element on
     * that basis.
     */
    private ArrayList mModels;

    private final RecyclerView mRv;
    private final TextView mTvConfirm;
    private OnPopListener mOnPopListener;
    /**
     * Hold the bounds as text; an empty string means that side has no limit set.
     */
    private final TextView mTvLowPrice, mTvHignPrice;

    public PriceTypePopupWindows(Context context) {
        super(context);

        mFastAdapter = FastAdapter.with(mDefaultAdapter);
        mRv = findViewById(R.id.rv_content);
        mTvConfirm=findViewById(R.id.tv_confirm);
        mTvLowPrice=findViewById(R.id.tv_low_price);
        mTvHignPrice=findViewById(R.id.tv_hign_price);

        // The views above come from the layout that onCreateContentView names, which must contain
        // all four ids.
        mRv.setLayoutManager(new LinearLayoutManager(context));
        mRv.setAdapter(mFastAdapter);
        initModel();

        setBackground(R.drawable.popupback);

        mTvConfirm.setOnClickListener(this);

        // onClick calls mOnPopListener directly, so setOnPopListener has to run before confirm can
        // be pressed.
        initRecyclerViewListener();
    }

    private void initRecyclerViewListener() {
        mFastAdapter.withOnClickListener(new OnClickListener<IItem>() {
            @Override
            public boolean onClick(@Nullable View v, IAdapter<IItem> adapter, IItem item, int position) {
                // Walks all eight items and flags only the tapped one, so an earlier choice is
                // cleared. The bound writes depend only on position, so repeating them on each
                // pass has no further effect.
                for (int i = 0; i < mModels.size(); i++) {
                    DefaultModelItem defaultModelItem = (DefaultModelItem ) mModels.get(i);
                    if (position == i) {
                        defaultModelItem.setSelect(true);
                    } else {
                        defaultModelItem.setSelect(false);
                    }
                    // Position 0 clears both bounds, leaving both sides without a limit.
                    if (position == 0) {
                        mTvHignPrice.setText("");
                        mTvLowPrice.setText("");
                    }else if(position == 1){
                        // Position 1 starts at "0", so this first range has both bounds set.
                        mTvLowPrice.setText("0");
                        mTvHignPrice.setText("100");
                    } else if (position == 2) {
                        mTvLowPrice.setText("100");
                        mTvHignPrice.setText("120");
                    } else if (position == 3) {
                        mTvLowPrice.setText("120");
                        mTvHignPrice.setText("160");
                    } else if (position == 4) {
                        mTvLowPrice.setText("160");
                        mTvHignPrice.setText("200");
                    } else if (position == 5) {
                        mTvLowPrice.setText("200");
                        mTvHignPrice.setText("250");
                    } else if (position == 6) {
                        mTvLowPrice.setText("250");
                        mTvHignPrice.setText("300");
                    } else if (position == 7) {
                        // The last range sets only low "300" and empties the high side.
                        mTvLowPrice.setText("300");
                        mTvHignPrice.setText("");
                    }
                }
                // Rebinds every row so that the changed selection flags are redrawn.
                mFastAdapter.notifyAdapterDataSetChanged();
                return true;
            }
        });
    }

    private void initModel() {
        mModels = new ArrayList();
        // Identifiers 0-7 match list positions and so match the branches in the click handler.
        // Only item 0 passes true as the third boolean.
        mModels.add(new DefaultModelItem("不限", true, false, true, false, true, R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white).withIdentifier(0));
        mModels.add(new DefaultModelItem("100万元以下", true, false, false, false, true, R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white).withIdentifier(1));
        mModels.add(new DefaultModelItem("100-120万元", true, false, false, false, true, R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white).withIdentifier(2));
        mModels.add(new DefaultModelItem("120-160万元", true, false, false, false, true, R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white).withIdentifier(3));
        mModels.add(new DefaultModelItem("160-200万元", true, false, false, false, true, R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white).withIdentifier(4));
        mModels.add(new DefaultModelItem("200-250万元", true, false, false, false, true, R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white).withIdentifier(5));
        mModels.add(new DefaultModelItem("250-300万元", true, false, false, false, true, R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white).withIdentifier(6));
        mModels.add(new DefaultModelItem("300万元以上", true, false, false, false, true, R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white).withIdentifier(7));
        mDefaultAdapter.add(mModels);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            // The popup is dismissed before the listener runs. The bounds remain readable
            // afterwards because they live in the TextView fields.
            callDismissAtOnce();
            mOnPopListener.onPriceSelect();
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_menu_price_type_rv);
    }

    public void setOnPopListener(OnPopListener onPopListener) {
        mOnPopListener=onPopListener;
    }

    /**
     * Returns the text as it currently stands, so before any row tap this is the layout's text.
     */
    public String getLowPrice() {
        return mTvLowPrice.getText().toString();
    }
    public String getHighPrice() {
        return mTvHignPrice.getText().toString();
    }
}
