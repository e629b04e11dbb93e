/*
 * Shows a back button and a vertical list built from three default-constructed MyAgentItemEntity
 * objects, with no data loading, and sets a light white status bar when the fragment first loads
 * and whenever it is shown again.
 */
package com.dorlano.intermediaryrenting.ui.my.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.base.SimpleFragment;
import com.dorlano.intermediaryrenting.ui.my.adapter.MyAgentListAdapter;
import com.dorlano.intermediaryrenting.ui.my.entity.MyAgentItemEntity;

import java.util.ArrayList;

public class MyAgentFragment extends SimpleFragment {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_agent_list;
    }

    @Override
    protected void initEventAndData() {
        changeStatusBarLightWhite();

        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list is fixed at three entities created with no data, and this ArrayList is handed
        // straight to the adapter.
        ArrayList<MyAgentItemEntity> myAgentItemEntities = new ArrayList<>();
        myAgentItemEntities.add(new MyAgentItemEntity());
        myAgentItemEntities.add(new MyAgentItemEntity());
        myAgentItemEntities.add(new MyAgentItemEntity());
        MyAgentListAdapter myAgentListAdapter = new MyAgentListAdapter(myAgentItemEntities);
        rvContent.setAdapter(myAgentListAdapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The status bar is reapplied only when the fragment becomes visible again.
        if (!hidden){
            changeStatusBarLightWhite();
        }
    }

    @OnClick(R.id.tv_back)
    public void onClick(View view) {
        // The host is cast to FragmentContainerActivity, and the back tap delegates to its
        // onBackPressed.
        FragmentContainerActivity activity = (FragmentContainerActivity) getActivity();
        switch (view.getId()) {
            case R.id.tv_back:
                activity.onBackPressed();
                break;
            default:
                break;
        }
    }

}
