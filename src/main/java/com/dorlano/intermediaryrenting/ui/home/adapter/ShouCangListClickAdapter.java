/*
 * Binds type 1 IRecommendEntity items to a row with a name and an icon. It routes three tap
 * targets to FavoriteContract.View.onItemBtnClick with the codes 0 for stick, 1 for delete and 2
 * for the name text. The public isFromViewController flag switches every row to black text with an
 * arrow icon, whatever its selection state.
 */
package com.dorlano.intermediaryrenting.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.presenter.FavoriteContract;
import com.dorlano.intermediaryrenting.ui.home.entity.IRecommendEntity;
import com.dorlano.intermediaryrenting.util.ResourceUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShouCangListClickAdapter extends BaseMultiItemQuickAdapter<IRecommendEntity, BaseViewHolder> {

    private final FavoriteContract.View mHomeListFragment;
    /**
     * Read on every bind, so changing it only restyles visible rows after they are rebound.
     */
    public boolean isFromViewController = false;

    public ShouCangListClickAdapter(List<IRecommendEntity> data, FavoriteContract.View homeListFragment) {
        super(data);
        addItemType(1, R.layout.item_shoucang_list_type);
        this.mHomeListFragment = homeListFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, final IRecommendEntity item) {
        final TextView mTextView = helper.getView(R.id.tv_ye_wu_type);
        final ImageView mImageView = helper.getView(R.id.tv_ye_wu_image);
        // A row is highlighted only when it is selected and the flag is off; each branch sets
        // text, colour and icon so recycled rows drop their old styling.
        if (item.isSelect() && !isFromViewController) {
            mTextView.setText(item.getName());
            mTextView.setTextColor(ResourceUtils.getColor(mTextView.getContext(), R.color.colorPrimary));
            mImageView.setImageResource(R.drawable.shoucang_selected);
        } else {
            mTextView.setTextColor(ResourceUtils.getColor(mTextView.getContext(), R.color.text_black_color));
            mTextView.setText(item.getName());
            if (isFromViewController) {
                mImageView.setImageResource(R.drawable.recommand_arrow);
            } else {
                mImageView.setImageResource(R.drawable.shoucang_unselected);
            }
        }

        helper.getView(R.id.stick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The receiver tells the three targets apart only by this int, so the codes 0, 1
                // and 2 must stay in step with its handling.
                mHomeListFragment.onItemBtnClick(item, 0);
            }
        });

        helper.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHomeListFragment.onItemBtnClick(item, 1);
            }
        });

        helper.getView(R.id.tv_ye_wu_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHomeListFragment.onItemBtnClick(item, 2);
            }
        });
    }
}
