/*
 * Shows a two-entry choice list in a RecyclerView backed by a BaseQuickAdapter subclass over
 * ClickEntity objects. Tapping a row marks it as the only selected entity, refreshes the list and
 * closes the popup. Callers read the outcome by scanning getClickEntities for the selected entry.
 */
package com.dorlano.intermediaryrenting.ui.home.popwindow;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.ui.home.adapter.YeWuItemClickAdapter;
import com.dorlano.intermediaryrenting.ui.home.entity.ClickEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class YeWuTypePopupWindows extends BasePopupWindow {


    private final ArrayList<ClickEntity> mClickEntities;
    private final YeWuItemClickAdapter mAdapter;
    private final RecyclerView mRvRecyclerView = findViewById(R.id.rv_content);

    /**
     * Returns the same list the adapter displays, so selection state set by taps is visible to
     * callers, and changes made by callers reach the adapter.
     */
    public ArrayList<ClickEntity> getClickEntities() {
        return mClickEntities;
    }

    public YeWuTypePopupWindows(Context context) {
        super(context);
        mRvRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mClickEntities = new ArrayList<>();
        // Index 0 and index 1 are the positions the click handler matches against.
        mClickEntities.add(new ClickEntity(1, "出售", false));
        mClickEntities.add(new ClickEntity(1, "出租", false));
        mAdapter = new YeWuItemClickAdapter(mClickEntities);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every other entry so that at most one stays selected. For example,
                // tapping position 1 sets index 1 to true and index 0 to false.
                for (int i = 0; i < mClickEntities.size(); i++) {
                    ClickEntity entity = mClickEntities.get(i);
                    if (position == i) {
                        entity.setSelect(true);
                    } else {
                        entity.setSelect(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
                // The popup closes right after the tap; there is no separate confirm step.
                callDismissAtOnce();
            }
        });
        // The adapter is attached only after its click listener is set.
        mRvRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_menu_ye_wu_rv);
    }

}
