/*
 * Shows a single-choice list popup over a caller-supplied list of IRecommendEntity options.
 * Tapping a row marks only that entry selected, refreshes the list and closes the popup at once.
 * The caller reads the result from the same list through getClickEntities, as
 * GengduoTypePopupWindows does in its dismiss listener.
 */
package com.dorlano.intermediaryrenting.ui.home.popwindow;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.ui.home.adapter.IRecommendClickAdapter;
import com.dorlano.intermediaryrenting.ui.home.entity.IRecommendEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class IRecommendTypePopupWindows extends BasePopupWindow {
	private final RecyclerView mRvRecyclerView= (RecyclerView) findViewById(R.id.rv_content);
	private final IRecommendClickAdapter mAdapter;
	private final ArrayList<IRecommendEntity> mClickEntities;

	public ArrayList<IRecommendEntity> getClickEntities() {
		return mClickEntities;
	}

	public IRecommendTypePopupWindows(Context context, ArrayList<IRecommendEntity> clickEntities) {
		super(context);
		mRvRecyclerView.setLayoutManager(new LinearLayoutManager(context));
		// Keeps the caller's list itself, so selection flags set here are visible to the caller
		// and persist when the popup is shown again.
		mClickEntities = clickEntities;
		mAdapter = new IRecommendClickAdapter(mClickEntities);
		mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view,
					int position) {
				for (int i = 0; i < mClickEntities.size(); i++) {
					IRecommendEntity iRecommendEntity = mClickEntities.get(i);
					if (position==i) {
						iRecommendEntity.setSelect(true);
					}else{
						iRecommendEntity.setSelect(false);
					}
					
				}
				
				mAdapter.notifyDataSetChanged();
				// Closing right after the flags are updated means the dismiss listener already
				// sees the new selection.
				callDismissAtOnce();

			}
		});
		mRvRecyclerView.setAdapter(mAdapter);
	}
	
	@Override
	public View onCreateContentView() {
		return createPopupById(R.layout.popup_menu_ye_wu_rv);
	}
}
