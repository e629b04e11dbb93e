/*
 * Shows a popup listing eight rent-price bands in a RecyclerView and records the chosen band's
 * bounds as text in two TextViews. The constructor connects the RecyclerView to a FastAdapter over
 * a single ItemAdapter and fills it from initModel. It then installs the row click handler, which
 * walks mModels and so needs the list to exist first. A tap marks only the tapped row as selected,
 * writes that band's low and high bounds, and refreshes the list. Confirm dismisses the popup and
 * then notifies the OnPopListener, whose receiver reads the bounds through getLowPrice and
 * getHighPrice.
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

public class RentPriceTypePopupWindows extends BasePopupWindow implements View.OnClickListener {

    /**
     * Holds the rows. With only this one sub-adapter inside mFastAdapter, a click position equals
     * the row's index in mModels.
     */
    private final ItemAdapter<IItem> mDefaultAdapter = ItemAdapter.items();

    private final FastAdapter<IItem> mFastAdapter = FastAdapter.with(mDefaultAdapter);

    /**
     * Field initializers run right after super(context) returns, so these view lookups depend on
     * the content view already being available by then.
     */
    private final RecyclerView mRv = findViewById(R.id.rv_content);

    /**
     * The click handler changes the selection through this list and then refreshes the adapter so
     * the rows show the new state.
     */
    private ArrayList mModels;

    private final TextView mTvConfirm = findViewById(R.id.tv_confirm);

    private final TextView mTvLowPrice = findViewById(R.id.tv_low_price);

    /**
     * Must be set before the confirm button is tapped, because onClick calls it without a null
     * check.
     */
    private OnPopListener mOnPopListener;

    /**
     * Upper bound of the chosen band. Empty text means no upper limit, as for the last row; the
     * first row empties both bounds.
     */
    private final TextView mTvHignPrice = findViewById(R.id.tv_hign_price);

    public RentPriceTypePopupWindows(Context context) {
        super(context);

        mRv.setLayoutManager(new LinearLayoutManager(context));
        mRv.setAdapter(mFastAdapter);

        // Rows are added before the click listener is installed, and the handler casts every list
        // element to DefaultModelItem.
        initModel();

        setBackground(R.drawable.popupback);
        mTvConfirm.setOnClickListener(this);
        initRecyclerViewListener();
    }

    private void initRecyclerViewListener() {

        // Clicking position p selects only mModels[p] and writes its bounds. For example, position
        // 2 gives low 500 and high 1000, position 7 gives low 4500 and an empty high, and position
        // 0 clears both.
        mFastAdapter.withOnClickListener(new OnClickListener<IItem>() {
            @Override
            public boolean onClick(@Nullable View v, IAdapter<IItem> adapter, IItem item, int position) {
                for (int i1 = 0; i1 < mModels.size(); i1++) {
                    DefaultModelItem defaultModelItems = (DefaultModelItem) mModels.get(i1);
                    if (position == i1) {
                        defaultModelItems.setSelect(true);
                    } else {
                        defaultModelItems.setSelect(false);
                    }
                    if (position == 0) {
                        mTvHignPrice.setText("");
                        mTvLowPrice.setText("");
                    } else if (position == 1) {
                        mTvLowPrice.setText("0");
                        mTvHignPrice.setText("500");
                    } else if (position == 2) {
                        mTvLowPrice.setText("500");
                        mTvHignPrice.setText("1000");
                    } else if (position == 3) {
                        mTvLowPrice.setText("1000");
                        mTvHignPrice.setText("1500");
                    } else if (position == 4) {
                        mTvLowPrice.setText("1500");
                        mTvHignPrice.setText("2000");
                    } else if (position == 5) {
                        mTvLowPrice.setText("2000");
                        mTvHignPrice.setText("3000");
                    } else if (position == 6) {
                        mTvLowPrice.setText("3000");
                        mTvHignPrice.setText("4500");
                    } else if (position == 7) {
                        mTvLowPrice.setText("4500");
                        mTvHignPrice.setText("");
                    }
                }
                // Redraws every row so the new selection shows; returning true marks the click as
                // consumed.
                mFastAdapter.notifyAdapterDataSetChanged();
                return true;
            }
        });
    }

    private void initModel() {
        // Eight rows whose list index matches both their identifier and the position tested in the
        // click handler, so reordering them means changing the bound table there too. The first
        // row differs from the others only in its fourth constructor flag.
        mModels = new ArrayList<>();
        mModels.add(new DefaultModelItem("不限", true, false, true, false, true,
                R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white).withIdentifier(0));

        mModels.add(new DefaultModelItem("500元以下", true, false, false, false, true,
                R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white).withIdentifier(1));
        mModels.add(new DefaultModelItem("500-1000元", true, false, false, false, true,
                R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white).withIdentifier(2));
        mModels.add(new DefaultModelItem("1000-1500元", true, false, false, false, true,
                R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white).withIdentifier(3));
        mModels.add(new DefaultModelItem("1500-2000元", true, false, false, false, true,
                R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white).withIdentifier(4));
        mModels.add(new DefaultModelItem("2000-3000", true, false, false, false, true,
                R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white).withIdentifier(5));
        mModels.add(new DefaultModelItem("3000-4500元", true, false, false, false, true,
                R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white).withIdentifier(6));
        mModels.add(new DefaultModelItem("4500元以上", true, false, false, false, true,
                R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white).withIdentifier(7));
        // Adds all eight rows at once, in list order.
        mDefaultAdapter.add(mModels);
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed before the listener runs, so the listener sees the bounds from
        // the last row tap. If no row was tapped, both texts keep whatever the layout set.
        if (v.getId() == R.id.tv_confirm) {
            callDismissAtOnce();
            mOnPopListener.onPriceSelect();
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_menu_new_price_type_rv);
    }

    public void setOnPopListener(OnPopListener onPopListener) {
        this.mOnPopListener = onPopListener;
    }

    /**
     * Returns the displayed text, not a number. It may be empty, so callers must handle that
     * before parsing.
     */
    public String getLowPrice() {
        return mTvLowPrice.getText().toString();
    }

    public String getHighPrice() {
        return mTvHignPrice.getText().toString();
    }
}
