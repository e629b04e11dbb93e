/*
 * Renders the customer list. Every row (type 0) shows name, mobile, avatar and a status badge
 * derived from the row's status code, and forwards taps on the row and on its rename button to the
 * MyCustomerContract.View passed in. The adapter only displays and reports, and the view decides
 * what each click does.
 */
package com.dorlano.intermediaryrenting.ui.my.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlano.intermediaryrenting.app.MyUDID;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.model.bean.MyCustomerEntity;
import com.dorlano.intermediaryrenting.presenter.MyCustomerContract;
import com.dorlano.intermediaryrenting.ui.my.entity.MyCustomerItemEntity;
import com.dorlano.intermediaryrenting.util.GildeUtils;
import com.dorlano.intermediaryrenting.util.ResourceUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyCustomerListAdapter extends BaseMultiItemQuickAdapter<MyCustomerItemEntity, BaseViewHolder> {

    /**
     * Receives both click callbacks for every row, and is fixed at construction.
     */
    private final MyCustomerContract.View mView;

    public MyCustomerListAdapter(List<MyCustomerItemEntity> data, MyCustomerContract.View view) {
        super(data);
        addItemType(0, R.layout.item_my_customer);
        mView = view;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCustomerItemEntity item) {
        MyCustomerEntity.RowsBean rowsBean = item.getRow();
        String mobileStr = rowsBean.getMobile();
        helper.setText(R.id.tv_user_name, rowsBean.getName());
        helper.setText(R.id.tv_user_last_message, mobileStr);
        TextView mTextViewGaiName = helper.getView(R.id.tv_change_name);
        // Status codes map to badges as follows: 1 is under review (blue), 2 is not registered
        // (orange) and 10 is approved (green). Anything else, such as 0 or 3, falls through to not
        // approved (red).
        int status = rowsBean.getStatus();

        // Each branch sets text, text color and background together because row views are
        // recycled; leaving one out would keep the previous row's styling.
        if (status == 1) {
            TextView mTextViewBg = helper.getView(R.id.tv_status);
            helper.setText(R.id.tv_status, "审核中");
            mTextViewBg.setTextColor(ResourceUtils.getColor(helper.itemView.getContext(), R.color.customer_blue));
            mTextViewBg.setBackgroundResource(R.drawable.shape_cus_shenheing);

        } else if (status == 2) {
            TextView mTextViewBg = helper.getView(R.id.tv_status);
            helper.setText(R.id.tv_status, "未注册");
            mTextViewBg.setTextColor(ResourceUtils.getColor(helper.itemView.getContext(), R.color.customer_orange));
            mTextViewBg.setBackgroundResource(R.drawable.shape_cus_unshenhe);
        } else if (status == 10) {
            TextView mTextViewBg = helper.getView(R.id.tv_status);
            helper.setText(R.id.tv_status, "审核通过");
            mTextViewBg.setTextColor(ResourceUtils.getColor(helper.itemView.getContext(), R.color.customer_green));
            mTextViewBg.setBackgroundResource(R.drawable.shape_cus_shenheed);
        } else {
            TextView mTextViewBg = helper.getView(R.id.tv_status);
            helper.setText(R.id.tv_status, "审核不通过");
            mTextViewBg.setTextColor(ResourceUtils.getColor(helper.itemView.getContext(), R.color.customer_red));
            mTextViewBg.setBackgroundResource(R.drawable.shape_cus_shenhe_butongguo);
        }
        // Listeners are reassigned on every bind, so a recycled view reports the item it now shows
        // rather than the one it held before.
        helper.getView(R.id.cl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mView.onImteClick(item);
            }
        });
        helper.getView(R.id.tv_change_name_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mView.onChangeNameClick(item);
            }
        });
        // The row's avatar field is appended to the base URL from MyUDID; for example, an avatar
        // of "a.png" gives the base followed by "a.png". R.drawable.logo is the drawable argument
        // passed alongside it.
        GildeUtils.avatarLoad(helper.getConvertView().getContext(), MyUDID.getAvatarUrl() + rowsBean.getAvatar(), R.drawable.logo, (ImageView) helper.getView(R.id.iv_conversation_user));
    }
}
