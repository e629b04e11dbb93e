/*
 * A FastAdapter list item that inflates the agent card layout and wraps it in the nested view
 * holder below. The item holds no data, so binding and unbinding leave the views as the layout
 * defines them.
 */
package com.dorlano.intermediaryrenting.ui.contact.item;

import android.support.annotation.NonNull;
import android.view.View;

import com.dorlano.intermediaryrenting.R;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public class AgentItem extends AbstractItem<AgentItem, AgentItem.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_main_agent;
    }

    @Override
    public int getType() {
        // FastAdapter tells item kinds apart by this value, so the card's view id must not be
        // returned by any other item type in the same adapter.
        return R.id.cv_agent;
    }

    public class ViewHolder extends FastAdapter.ViewHolder<AgentItem> {

        public ViewHolder(View itemView) {
            super(itemView);

            itemView.findViewById(R.id.cv_agent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        @Override
        public void bindView(AgentItem item, List<Object> payloads) {

        }

        @Override
        public void unbindView(AgentItem item) {

        }
    }
}
