/*
 * A popup that lists seven area ranges as DefaultModelItem rows and shows the chosen range's low
 * and high bounds in two text views. The constructor finds the views in the layout from
 * onCreateContentView, attaches a FastAdapter to the RecyclerView, fills it with rows and installs
 * the row and confirm listeners. Tapping a row selects only that row and writes its bounds.
 * Confirm dismisses the popup and calls the OnPopListener, which can then read getLowMianji and
 * getHighMianji.
 */
package com.dorlano.intermediaryrenting.ui.home.popwindow.model;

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

public class MianjiTypePopupWindows extends BasePopupWindow implements View.OnClickListener {

    /**
     * Holds the same DefaultModelItem objects that were given to mDefaultAdapter. The click
     * handler casts each entry back, so only DefaultModelItem may go in.
     */
    private ArrayList mModels;

    private final ItemAdapter<IItem> mDefaultAdapter = ItemAdapter.items();
    /**
     * A FastAdapter that wraps the single ItemAdapter. Changing item state in mModels changes what
     * the adapter shows once it is notified.
     */
    private final FastAdapter<IItem> mFastAdapter = FastAdapter.with(mDefaultAdapter);
    private final RecyclerView mRv;
    private final TextView mTvConfirm;
    private final TextView mTvLowPrice, mTvHignPrice;


    private OnPopListener mOnPopListener;

    public MianjiTypePopupWindows(Context context) {
        super(context);
        // The views are looked up right after super returns, so the content view built in
        // onCreateContentView must exist by then.
        mRv = (RecyclerView) findViewById(R.id.rv_content);
        mTvConfirm = (TextView) findViewById(R.id.tv_confirm);
        mTvLowPrice = (TextView) findViewById(R.id.tv_low_mianji);
        mTvHignPrice = (TextView) findViewById(R.id.tv_hign_mianji);
        mRv.setLayoutManager(new LinearLayoutManager(context));
        mRv.setAdapter(mFastAdapter);
        initModel();
        setBackground(R.drawable.popupback);
        mTvConfirm.setOnClickListener(this);
        initRecyclerViewListener();
    }

    private void initRecyclerViewListener() {
        mFastAdapter.withOnClickListener(new OnClickListener<IItem>() {
            @Override
            public boolean onClick(@Nullable View v, IAdapter<IItem> adapter, IItem item, int position) {
                // List index i matches the adapter position because initModel adds every item, in
                // order, to an empty adapter. The loop leaves exactly one item selected: the
                // tapped one.
                for (int i = 0; i < mModels.size(); i++) {
                    DefaultModelItem modelItem = (DefaultModelItem) mModels.get(i);
                    if (position == i) {
                        modelItem.setSelect(true);
                    } else {
                        modelItem.setSelect(false);
                    }

                    // Each position maps to a fixed pair of bounds. For example, position 2 sets
                    // low to "60" and high to "80", position 0 clears both, and position 6 sets
                    // low to "150" and leaves high empty.
                    if (position == 0) {
                        mTvHignPrice.setText("");
                        mTvLowPrice.setText("");
                    } else if (position == 1) {
                        mTvLowPrice.setText("0");
                        mTvHignPrice.setText("60");
                    } else if (position == 2) {
                        mTvLowPrice.setText("60");
                        mTvHignPrice.setText("80");
                    } else if (position == 3) {
                        mTvLowPrice.setText("80");
                        mTvHignPrice.setText("100");
                    } else if (position == 4) {
                        mTvLowPrice.setText("100");
                        mTvHignPrice.setText("130");
                    } else if (position == 5) {
                        mTvLowPrice.setText("130");
                        mTvHignPrice.setText("150");
                    } else if (position == 6) {
                        mTvLowPrice.setText("150");
                        mTvHignPrice.setText("");
                    }
                }

                // A full refresh rebinds every row, so the row that was selected before loses its
                // highlight. Returning true marks the click as handled.
                mFastAdapter.notifyAdapterDataSetChanged();
                return true;
            }
        });

    }


    private void initModel() {
        mModels = new ArrayList<>();
        // Row 0 starts selected. Every row uses colorPrimary text when selected, text_gray_second
        // otherwise, and white as the background in both states; its icon is enabled.
        mModels.add(new DefaultModelItem("不限", true, false, true, false, true, R.color.colorPrimary, R.color.text_gray_second,
                R.color.white, R.color.white).withIdentifier(0));

        // Identifiers 0 to 6 equal the list positions that the click handler maps to bounds.
        mModels.add(new DefaultModelItem("60m²以内", true, false, false, false, true, R.color.colorPrimary, R.color.text_gray_second,
                R.color.white, R.color.white).withIdentifier(1));
        mModels.add(new DefaultModelItem("60-80m²", true, false, false, false, true, R.color.colorPrimary, R.color.text_gray_second,
                R.color.white, R.color.white).withIdentifier(2));
        mModels.add(new DefaultModelItem("80-100m²", true, false, false, false, true, R.color.colorPrimary, R.color.text_gray_second,
                R.color.white, R.color.white).withIdentifier(3));
        mModels.add(new DefaultModelItem("100-130m²", true, false, false, false, true, R.color.colorPrimary, R.color.text_gray_second,
                R.color.white, R.color.white).withIdentifier(4));
        mModels.add(new DefaultModelItem("130-150m²", true, false, false, false, true, R.color.colorPrimary, R.color.text_gray_second,
                R.color.white, R.color.white).withIdentifier(5));
        mModels.add(new DefaultModelItem("150m²以上", true, false, false, false, true, R.color.colorPrimary, R.color.text_gray_second,
                R.color.white, R.color.white).withIdentifier(6));

        // Adds the whole list at once, so the items take adapter positions 0 to 6 in this order.
        mDefaultAdapter.add(mModels);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // The popup is dismissed first and the listener is called after. setOnPopListener
                // must have been called before confirm is tapped.
                callDismissAtOnce();
                mOnPopListener.onMianjiSelect();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateContentView() {
        // Builds the content view from the layout that holds rv_content, tv_confirm and the two
        // bound text views.
        return createPopupById(R.layout.popup_menu_mianji_type_rv);
    }

    public void setOnPopListener(OnPopListener onPopListener) {
        mOnPopListener = onPopListener;
    }

    public String getLowMianji() {
        // Returns whatever the low-bound view shows, for example "60" after position 2 is tapped,
        // or an empty string after position 0.
        return (mTvLowPrice.getText().toString());
    }

    public String getHighMianji() {
        // Returns the high-bound text, which is empty after position 0 or position 6 is tapped.
        return (mTvHignPrice.getText().toString());
    }
}
