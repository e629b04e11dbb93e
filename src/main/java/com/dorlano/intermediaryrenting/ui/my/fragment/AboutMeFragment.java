/*
 * Shows an HTML page in a WebView. initEventAndData asks the injected presenter for the data, and
 * the presenter answers through getDataOk, which renders the returned string. The status bar is
 * set to its light-white style when the screen starts and again each time the fragment is shown
 * after being hidden. The back button passes control to the host FragmentContainerActivity.
 */
package com.dorlano.intermediaryrenting.ui.my.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.base.BaseFragment;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.model.bean.AboutEntity;
import com.dorlano.intermediaryrenting.presenter.AboutMeContract;
import com.dorlano.intermediaryrenting.presenter.setting.AboutMePresenter;

public class AboutMeFragment extends BaseFragment<AboutMePresenter> implements AboutMeContract.View{
    @BindView(R.id.wv)
    WebView wv;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about_detail;
    }

    @Override
    protected void initInject() {
        // Fills mPresenter through the fragment component; initEventAndData dereferences
        // mPresenter, so it must already be set by then.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        changeStatusBarLightWhite();
        mPresenter.getAboutMe();
    }

    @Override
    public void getDataOk(AboutEntity aboutEntity) {
        // Loads the string as UTF-8 HTML, with empty strings for both the base URL and the history
        // URL.
        wv.loadDataWithBaseURL("",aboutEntity.getData(),"text/html", "UTF-8","");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            changeStatusBarLightWhite();
        }
    }

    @OnClick({R.id.tv_back})
    public void onClick(View view) {
        // The cast requires the host to be a FragmentContainerActivity; any other host throws
        // ClassCastException here.
        FragmentContainerActivity activity = (FragmentContainerActivity) getActivity();
        switch (view.getId()){
            case R.id.tv_back:
                activity.onBackPressed();
                break;
        }
    }
}
