/*
 * Renders a list of agents as cards. Each item's row supplies the name and avatar path, the avatar
 * loads through Glide with a logo placeholder, and a tap on the card is handed back to the owning
 * fragment.
 */
package com.dorlano.intermediaryrenting.ui.contact.adapter;

import android.view.View;
import android.widget.ImageView;

import com.dorlano.intermediaryrenting.app.MyUDID;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.model.bean.MainAgentEntity;
import com.dorlano.intermediaryrenting.ui.contact.entity.MainAgentItemEntity;
import com.dorlano.intermediaryrenting.ui.contact.fragment.MainAgentFragment;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MainAgentAdapter extends BaseMultiItemQuickAdapter<MainAgentItemEntity, BaseViewHolder> {

    private final MainAgentFragment mMainAgentFragment;

    public MainAgentAdapter(List<MainAgentItemEntity> data, MainAgentFragment view) {
        super(data);
        mMainAgentFragment = view;
        // Registers the layout for type 1, the only type MainAgentItemEntity reports.
        addItemType(1, R.layout.item_main_agent);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MainAgentItemEntity item) {

        MainAgentEntity.RowsBean row = item.getRow();
        helper.setText(R.id.tv_user_name, row.getUserName());
        // The avatar URL is the MyUDID prefix joined directly to the row's avatar path, so no
        // separator is added between them.
        Glide.with(helper.getConvertView().getContext())
                .load(MyUDID.getAvatarUrl() + row.getAvatar())
                .placeholder(R.drawable.logo)
                .into((ImageView) helper.getView(R.id.iv_avatar));

        // A new listener is set on each bind so that a recycled view reports the item currently
        // bound to it.
        helper.getView(R.id.cv_agent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mMainAgentFragment.onItemClick(item);
            }
        });

    }
}
