/*
 * Shows a popup list of eight fixed price ranges and keeps the chosen range's bounds as text in
 * two TextViews, which callers read back through getLowPrice and getHighPrice. The constructor
 * finds the views, binds a FastAdapter to the RecyclerView, fills it with the range items and sets
 * up two click paths. A row tap marks only that row selected and writes its bounds but leaves the
 * popup open. The confirm button closes the popup and calls the listener's onPriceSelect, which is
 * when a caller should read the bounds.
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

public class NewPriceTypePopupWindows extends BasePopupWindow implements View.OnClickListener {

    /**
     * Wraps mDefaultAdapter, and mModels is that adapter's only content, added in order, so a
     * position reported by a click is also an index into mModels.
     */
    private final FastAdapter<IItem> mFastAdapter;
    private final ItemAdapter<IItem> mDefaultAdapter = ItemAdapter.items();
    /**
     * Raw list that holds only DefaultModelItem instances, which the click handler depends on when
     * it casts each element.
     */
    private ArrayList mModels;

    private final RecyclerView mRv;
    private final TextView mTvConfirm;
    private OnPopListener mOnPopListener;
    /**
     * Hold the selected range's bounds as text, not numbers; an empty string marks a side with no
     * bound.
     */
    private final TextView mTvLowPrice, mTvHignPrice;

    public NewPriceTypePopupWindows(Context context) {
        super(context);

        // The views below are looked up in the content that onCreateContentView supplies, so that
        // layout must define all four ids.
        mFastAdapter = FastAdapter.with(mDefaultAdapter);
        mRv = findViewById(R.id.rv_content);
        mTvConfirm=findViewById(R.id.tv_confirm);
        mTvLowPrice=findViewById(R.id.tv_low_price);
        mTvHignPrice=findViewById(R.id.tv_hign_price);
        mRv.setLayoutManager(new LinearLayoutManager(context));
        mRv.setAdapter(mFastAdapter);

        initModel();

        setBackground(R.drawable.popupback);

        mTvConfirm.setOnClickListener(this);

        // onClick calls mOnPopListener directly, so setOnPopListener has to be called before the
        // user can press confirm.
        initRecyclerViewListener();
    }

    private void initRecyclerViewListener() {
        mFastAdapter.withOnClickListener(new OnClickListener<IItem>() {
            @Override
            public boolean onClick(@Nullable View v, IAdapter<IItem> adapter, IItem item, int position) {
                // Walks every item so that only the tapped one carries the selected flag. For
                // example, a tap at position 3 clears items 0-2 and 4-7 and leaves low "10000" and
                // high "15000". The bounds depend only on position, so writing them on every pass
                // gives the same result.
                for (int i = 0; i < mModels.size(); i++) {
                    DefaultModelItem defaultModelItem = (DefaultModelItem ) mModels.get(i);
                    if (position == i) {
                        defaultModelItem.setSelect(true);
                    } else {
                        defaultModelItem.setSelect(false);
                    }
                    // Position 0 empties both bounds. Position 7 sets only a low bound of "30000"
                    // and leaves the high side empty.
                    if (position == 0) {
                        mTvHignPrice.setText("");
                        mTvLowPrice.setText("");
                    }else if(position == 1){
                        mTvLowPrice.setText("0");
                        mTvHignPrice.setText("8000");
                    } else if (position == 2) {
                        mTvLowPrice.setText("8000");
                        mTvHignPrice.setText("10000");
                    } else if (position == 3) {
                        mTvLowPrice.setText("10000");
                        mTvHignPrice.setText("15000");
                    } else if (position == 4) {
                        mTvLowPrice.setText("15000");
                        mTvHignPrice.setText("20000");
                    } else if (position == 5) {
                        mTvLowPrice.setText("20000");
                        mTvHignPrice.setText("25000");
                    } else if (position == 6) {
                        mTvLowPrice.setText("25000");
                        mTvHignPrice.setText("30000");
                    } else if (position == 7) {
                        mTvLowPrice.setText("30000");
                        mTvHignPrice.setText("");
                    }
                }
                // Rebinds every row so that the new selection flags are drawn.
                mFastAdapter.notifyAdapterDataSetChanged();
                // Returning true marks the click as handled.
                return true;
            }
        });
    }

    private void initModel() {
        mModels = new ArrayList();
        // Identifiers 0-7 equal the list positions that the click handler maps to bound pairs.
        // Item 0 differs from the rest only in passing true as the third boolean.
        mModels.add(new DefaultModelItem("不限", true, false, true, false, true, R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white).withIdentifier(0));
        mModels.add(new DefaultModelItem("8千以下", true, false, false, false, true, R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white).withIdentifier(1));
        mModels.add(new DefaultModelItem("8千-1万元", true, false, false, false, true, R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white).withIdentifier(2));
        mModels.add(new DefaultModelItem("1-1.5万元", true, false, false, false, true, R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white).withIdentifier(3));
        mModels.add(new DefaultModelItem("1.5-2万元", true, false, false, false, true, R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white).withIdentifier(4));
        mModels.add(new DefaultModelItem("2-2.5万元", true, false, false, false, true, R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white).withIdentifier(5));
        mModels.add(new DefaultModelItem("2.5-3万元", true, false, false, false, true, R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white).withIdentifier(6));
        mModels.add(new DefaultModelItem("3万元以上", true, false, false, false, true, R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white).withIdentifier(7));
        mDefaultAdapter.add(mModels);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            // Closes first and then notifies, and the bounds stay readable after dismissal because
            // the TextViews are held in fields.
            callDismissAtOnce();
            mOnPopListener.onPriceSelect();
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_menu_new_price_type_rv);
    }

    public void setOnPopListener(OnPopListener onPopListener) {
        mOnPopListener=onPopListener;
    }

    /**
     * Returns the view's current text, so before any row tap the result is whatever the layout
     * shows.
     */
    public String getLowPrice() {
        return mTvLowPrice.getText().toString();
    }
    public String getHighPrice() {
        return mTvHignPrice.getText().toString();
    }
}
