/*
 * Shows a room-count popup whose list mixes one DefaultModelItem row for no limit with five
 * CheckModelItem rows, each kind in its own ItemAdapter joined under one FastAdapter. A tap
 * selects either the first row or exactly one check row, clears the rest, and stores the tapped
 * position in currentPosition. On confirm, the popup is dismissed, that position is turned into
 * the room1 string, and the OnPopListener is told, after which getRoom1 returns the result. Show
 * and dismiss use the base class's alpha animations.
 */
package com.dorlano.intermediaryrenting.ui.home.popwindow;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.ui.home.controller.OnPopListener;
import com.dorlano.intermediaryrenting.ui.home.popwindow.item.CheckModelItem;
import com.dorlano.intermediaryrenting.ui.home.popwindow.item.DefaultModelItem;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.listeners.OnClickListener;

import java.util.ArrayList;
import java.util.Arrays;

import javax.annotation.Nullable;

import razerdp.basepopup.BasePopupWindow;

public class RoomTypePopupWindows extends BasePopupWindow implements View.OnClickListener {

    private final ItemAdapter<IItem> mDefaultAdapter = ItemAdapter.items();
    /**
     * This second sub-adapter follows mDefaultAdapter, so its rows take global positions 1 to 5,
     * right after the single default row at 0.
     */
    private final ItemAdapter<IItem> mCheckAdapter = ItemAdapter.items();

    private final FastAdapter<IItem> mFastAdapter = FastAdapter.with(Arrays.asList(mDefaultAdapter, mCheckAdapter));

    private final RecyclerView mRv = findViewById(R.id.rv_content);

    private OnPopListener mOnPopListener;

    /**
     * Holds the same six objects in the same order as the global adapter positions, so a click
     * position indexes straight into it.
     */
    private ArrayList mModels;

    /**
     * Value reported by getRoom1. "-1" is both the value for position 0 and the initial value
     * before any confirm.
     */
    private String room1 = "-1";

    private final TextView mTvConfirm = findViewById(R.id.tv_confirm);

    public RoomTypePopupWindows(Context context) {
        super(context);

        mRv.setLayoutManager(new LinearLayoutManager(context));
        mRv.setAdapter(mFastAdapter);

        initModel();

        setBackground(R.drawable.popupback);
        mTvConfirm.setOnClickListener(this);

        initRecyclerlistener();
    }

    public void setOnPopListener(OnPopListener mOnPopListener) {
        this.mOnPopListener = mOnPopListener;
    }

    /**
     * Last tapped global position. It defaults to 0, so confirming without tapping yields room1
     * "-1".
     */
    private int currentPosition = 0;

    private void initRecyclerlistener() {
        mFastAdapter.withOnClickListener(new OnClickListener<IItem>() {
            @Override
            public boolean onClick(@Nullable View v, IAdapter<IItem> adapter, IItem item, int position) {
                // Position 0 is the no-limit row. Choosing it selects that row and unchecks every
                // check row, so the two kinds never show as chosen together.
                if (position == 0) {
                    for (int i1 = 0; i1 < mModels.size(); i1++) {
                        if (i1 == 0) {
                            DefaultModelItem item1 = (DefaultModelItem) mModels.get(0);
                            item1.setSelect(true);
                        } else {
                            CheckModelItem item2 = (CheckModelItem) mModels.get(i1);
                            item2.setCheck(false);
                        }
                    }
                } else {
                    // Any other position deselects the no-limit row and checks only the tapped
                    // row. For example, position 3 checks the third check row and unchecks the
                    // other four.
                    DefaultModelItem item3 = (DefaultModelItem) mModels.get(0);
                    item3.setSelect(false);
                    for (int i = 1; i < mModels.size(); i++) {
                        if (i == position) {
                            CheckModelItem item2 = (CheckModelItem) mModels.get(i);
                            item2.isCheck();
                            item2.setCheck(true);
                        } else {
                            CheckModelItem item2 = (CheckModelItem) mModels.get(i);
                            item2.isCheck();
                            item2.setCheck(false);
                        }
                    }
                }
                currentPosition = position;
                // A full refresh redraws the rows of both sub-adapters.
                mFastAdapter.notifyAdapterDataSetChanged();
                return true;
            }
        });
    }

    /**
     * Maps a position to the room string: 0 gives "-1", and 1 to 5 give the same digit as text,
     * with 5 standing for the last row. Any other position leaves room1 unchanged.
     */
    private void changeRoomValueByPosition(int position) {
        if (position == 0) {
            room1 = "-1";
        } else if (position == 1) {
            room1 = "1";
        } else if (position == 2) {
            room1 = "2";
        } else if (position == 3) {
            room1 = "3";
        } else if (position == 4) {
            room1 = "4";
        } else if (position == 5) {
            room1 = "5";
        }
    }

    public String getRoom1() {
        return room1;
    }

    private void initModel() {
        mModels = new ArrayList<>();
        mModels.add(new DefaultModelItem("不限", true, false, true, false, true,
                R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white));

        CheckModelItem checkModelItem1 = new CheckModelItem("一室", false, true, false, false);
        mModels.add(checkModelItem1);

        CheckModelItem checkModelItem2 = new CheckModelItem("二室", false, true, false, false);
        mModels.add(checkModelItem2);

        CheckModelItem checkModelItem3 = new CheckModelItem("三室", false, true, false, false);
        mModels.add(checkModelItem3);

        CheckModelItem checkModelItem4 = new CheckModelItem("四室", false, true, false, false);
        mModels.add(checkModelItem4);

        CheckModelItem checkModelItem5 = new CheckModelItem("四室以上", false, true, false, false);
        mModels.add(checkModelItem5);

        // Routes each model by type: the DefaultModelItem goes to mDefaultAdapter and the rest,
        // cast to CheckModelItem, go to mCheckAdapter. Because the default row comes first both in
        // mModels and in the FastAdapter, list order and position order agree.
        for (Object mModel : mModels) {
            if (mModel instanceof DefaultModelItem) {
                DefaultModelItem defaultModelItem = (DefaultModelItem) mModel;
                mDefaultAdapter.add(defaultModelItem);
            } else {
                CheckModelItem checkModelItem6 = (CheckModelItem) mModel;
                mCheckAdapter.add(checkModelItem6);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            callDismissAtOnce();
            // The conversion runs only on confirm, so taps without a confirm never change room1.
            changeRoomValueByPosition(currentPosition);
            mOnPopListener.onRoomSelect();
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_menu_room_type_rv);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultAlphaAnimation();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultAlphaAnimation(false);
    }
}
