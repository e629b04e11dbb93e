/*
 * List fragment on layout fragment_genjin_list that answers taps on tv_agent_search by opening an
 * input dialog built by DialogUtils. The click is wired by the generated
 * NewGenJinListFragment_ViewBinding, which forwards debounced clicks to onClick.
 */
package com.dorlano.intermediaryrenting.base.presenter;

import android.support.annotation.NonNull;
import android.view.View;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.base.BaseListFragment;
import com.dorlano.intermediaryrenting.base.adapter.BaseListAdapter;
import com.dorlano.intermediaryrenting.util.DialogUtils;

import java.util.List;

public class NewGenJinListFragment extends BaseListFragment {
    @Override
    protected void initInject() {

    }

    @Override
    protected void changeStatusBar() {
    }

    @Override
    protected List<Object> getRows(Object data) {
        return null;
    }

    @Override
    protected List createItemEntityByRows(List rows) {
        return null;
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_genjin_list;
    }

    @OnClick(R.id.tv_agent_search)
    public void onClick(View view) {
        // @OnClick binds only tv_agent_search, so this check always passes when the call comes
        // through the binding class.
        if (view.getId() == R.id.tv_agent_search) {
            // Each tap builds a new dialog and shows it at once, and the entered text arrives in
            // onInput. The remaining arguments are passed through to DialogUtils unchanged.
            DialogUtils.createInputDialog(getContext(), "修改客户名称", "修改客户名称", "", 0, 10, new MaterialDialog.InputCallback() {
                @Override
                public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {

                }
            }).show();
        }
    }
}
