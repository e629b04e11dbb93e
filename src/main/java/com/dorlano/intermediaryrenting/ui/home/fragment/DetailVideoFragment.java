/*
 * Full-screen video player. initEventAndData makes the status bar translucent, reads VIDEO_URL
 * from the arguments and hands the parsed URI to the ExoMedia VideoView. onHiddenChanged reapplies
 * the status bar style when the fragment is shown again.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.net.Uri;

import butterknife.BindView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.base.SimpleFragment;
import com.devbrackets.android.exomedia.ui.widget.VideoView;

/**
 * 全屏视频播放
 */
public class DetailVideoFragment extends SimpleFragment {
    @BindView(R.id.video_view)
    VideoView videoView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_video;
    }

    @Override
    protected void initEventAndData() {
        changeStatusBarTransLate();
        String videoUrl = getArguments().getString("VIDEO_URL");
        videoView.start();
        videoView.setVideoURI(Uri.parse(videoUrl));
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden){
            changeStatusBarTransLate();
        }
    }
}
