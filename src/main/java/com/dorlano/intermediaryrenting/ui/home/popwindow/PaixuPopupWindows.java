/*
 * Shows a popup list of ten sort options and turns a tapped row into a sort-field key and
 * direction pair, which callers read through getSortKey and getSortValue. Unlike the range popups,
 * a row tap records the choice, closes the popup and calls the listener's onPriceSelect at once.
 * The confirm button also closes the popup and notifies the listener, but it leaves the pair
 * unchanged. The pair starts as two empty strings and goes back to that for position 0. The low
 * and high price getters read two TextViews in the same layout that no code here writes.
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

public class PaixuPopupWindows extends BasePopupWindow implements View.OnClickListener {

    private final FastAdapter<IItem> mFastAdapter;
    private final ItemAdapter<IItem> mDefaultAdapter = ItemAdapter.items();
    /**
     * Raw list that holds only DefaultModelItem instances, in adapter order, so a clicked position
     * indexes straight into it and the cast in the handler holds.
     */
    private ArrayList mModels;

    private final RecyclerView mRv;
    private final TextView mTvConfirm;
    private OnPopListener mOnPopListener;
    private final TextView mTvLowPrice, mTvHignPrice;
    private String sortAcreage="",sortUnitPrice="",sortPublish="",sortPrice="",sortLevel="";
    /**
     * Hold the last tapped option; for example, position 4 gives "sortAcreage" with "asc". Both
     * empty means no sort field was chosen.
     */
    private String sortKey="",sortValue="";

    public PaixuPopupWindows(Context context) {
        super(context);

        mFastAdapter = FastAdapter.with(mDefaultAdapter);
        mRv = findViewById(R.id.rv_content);
        mTvConfirm=findViewById(R.id.tv_confirm);
        mTvLowPrice=findViewById(R.id.tv_low_price);
        mTvHignPrice=findViewById(R.id.tv_hign_price);
        mRv.setLayoutManager(new LinearLayoutManager(context));
        mRv.setAdapter(mFastAdapter);

        setBackground(R.drawable.popupback);
        initModel();
        mTvConfirm.setOnClickListener(this);

        // Both row taps and the confirm button call mOnPopListener directly, so setOnPopListener
        // must be called before the popup is shown.
        initRecyclerViewListener();
    }

    private void initRecyclerViewListener() {
        mFastAdapter.withOnClickListener(new OnClickListener<IItem>() {
            @Override
            public boolean onClick(@Nullable View v, IAdapter<IItem> adapter, IItem item, int position) {
                // Each pass sets or clears one item's flag, so only the tapped row stays selected.
                // Key and value depend on position alone, so writing them on every pass changes
                // nothing.
                for (int i = 0; i < mModels.size(); i++) {
                    DefaultModelItem defaultModelItem = (DefaultModelItem ) mModels.get(i);
                    if (position == i) {
                        defaultModelItem.setSelect(true);
                    } else {
                        defaultModelItem.setSelect(false);
                    }
                    if(position == 0){
                        sortKey="";
                        sortValue="";
                    }else if(position == 1){  //最新发布按降序
                        sortKey="sortPublish";
                        sortValue="desc";
                    }else if(position == 2){  //单价从低到高按升序
                        sortKey="sortUnitPrice";
                        sortValue="asc";
                    }else if(position == 3){  //单价从高到低按降序
                        sortKey="sortUnitPrice";
                        sortValue="desc";
                    }else if(position == 4){
                        sortKey="sortAcreage";
                        sortValue="asc";
                    }else if(position == 5){
                        sortKey="sortAcreage";
                        sortValue="desc";
                    }else if(position == 6){
                        sortKey="sortPrice";
                        sortValue="asc";
                    }else if(position == 7){
                        sortKey="sortPrice";
                        sortValue="desc";
                    }else if(position == 8){
                        sortKey="sortLevel";
                        sortValue="asc";
                    }else if(position == 9){
                        sortKey="sortLevel";
                        sortValue="desc";
                    }
                }
                // The pair is already set at this point, so the listener can call getSortKey and
                // getSortValue from inside onPriceSelect.
                callDismissAtOnce();
                mOnPopListener.onPriceSelect();
                // Rebinds every row so that the new selection flags are drawn.
                mFastAdapter.notifyAdapterDataSetChanged();
                // Returning true marks the click as handled.
                return true;
            }
        });
    }

    private void initModel() {
        mModels = new ArrayList();
        // Identifiers 0-9 equal the list positions that the click handler maps to sort pairs. Only
        // item 0 passes true as the third boolean.
        mModels.add(new DefaultModelItem("综合排序", true, false, true, false, true, R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white).withIdentifier(0));
        mModels.add(new DefaultModelItem("最新发布", true, false, false, false, true, R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white).withIdentifier(1));
        mModels.add(new DefaultModelItem("单价(从低到高)", true, false, false, false, true, R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white).withIdentifier(2));
        mModels.add(new DefaultModelItem("单价(从高到低)", true, false, false, false, true, R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white).withIdentifier(3));
        mModels.add(new DefaultModelItem("面积(从小到大)", true, false, false, false, true, R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white).withIdentifier(4));
        mModels.add(new DefaultModelItem("面积(从大到小)", true, false, false, false, true, R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white).withIdentifier(5));
        mModels.add(new DefaultModelItem("总价(从低到高)", true, false, false, false, true, R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white).withIdentifier(6));
        mModels.add(new DefaultModelItem("总价(从高到低)", true, false, false, false, true, R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white).withIdentifier(7));
        mModels.add(new DefaultModelItem("楼层(从低到高)", true, false, false, false, true, R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white).withIdentifier(8));
        mModels.add(new DefaultModelItem("楼层(从高到低)", true, false, false, false, true, R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white).withIdentifier(9));
        mDefaultAdapter.add(mModels);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            // Closes the popup and notifies without touching the pair, so the listener gets the
            // last tapped option, or the empty pair if no row was tapped.
            callDismissAtOnce();
            mOnPopListener.onPriceSelect();
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_menu_paixu_rv);
    }

    public void setOnPopListener(OnPopListener onPopListener) {
        mOnPopListener=onPopListener;
    }

    /**
     * Reads the text of a view that no code here changes, so the result is whatever the layout
     * shows.
     */
    public String getLowPrice() {
        return mTvLowPrice.getText().toString();
    }
    public String getHighPrice() {
        return mTvHignPrice.getText().toString();
    }

    public String getSortKey() {
        return sortKey;
    }

    public String getSortValue() {
        return sortValue;
    }
}
