/*
 * Binds video list rows: name, creation time, thumbnail and an embedded NiceVideoPlayer. On each
 * bind a new TxVideoPlayerController is attached to the player, with the row name as title, the
 * first picture URL as cover and the row url as source. A tap on the row calls onItemClick on the
 * View contract.
 */
package com.dorlano.intermediaryrenting.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.model.bean.VideoListEntity;
import com.dorlano.intermediaryrenting.presenter.VideoListContract;
import com.dorlano.intermediaryrenting.ui.home.entity.VideoSearchItemEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.List;

public class VideoListAdapter extends BaseMultiItemQuickAdapter<VideoSearchItemEntity, BaseViewHolder> {

    private final VideoListContract.View mView;
    /**
     * Kept for the adapter's lifetime because every bind builds a controller from it.
     */
    private Context videoContent;

    public VideoListAdapter(List<VideoSearchItemEntity> data, VideoListContract.View iRecommendContractView, Context videoContent) {
        super(data);
        this.mView = iRecommendContractView;
        this.videoContent = videoContent;
        addItemType(3, R.layout.item_main_videocell);
    }

    @Override
    protected void convert(BaseViewHolder helper, final VideoSearchItemEntity item) {

        VideoListEntity.RowsBean mRecommendItem = item.getRow();
        helper.setText(R.id.tv_housing_name, mRecommendItem.getName());
        helper.setText(R.id.tv_create_time, mRecommendItem.getCreateTime());


        // Only the first comma-separated picture URL is loaded into the row thumbnail.
        if (mRecommendItem.getPicUrl().indexOf(",") != -1) {
            Glide.with(helper.getConvertView()).load(mRecommendItem.getPicUrl().substring(0, mRecommendItem.getPicUrl().indexOf(","))).placeholder(R.drawable.landscape).into((ImageView) helper.getView(R.id.iv_housing));

        } else {
            Glide.with(helper.getConvertView()).load(mRecommendItem.getPicUrl()).placeholder(R.drawable.landscape).into((ImageView) helper.getView(R.id.iv_housing));
        }
        NiceVideoPlayer videoPlayer = helper.getView(R.id.list_video_view);
        videoPlayer.setPlayerType(222);
        // A fresh controller per bind replaces the one a recycled player held, so title and cover
        // match the current row.
        TxVideoPlayerController controller = new TxVideoPlayerController(videoContent);
        videoPlayer.setController(controller);
        controller.setTitle(item.getRow().getName());
        // split(",")[0] picks the first URL, "a.jpg,b.jpg" gives "a.jpg", and a string with no
        // comma is used whole.
        Glide.with(helper.getConvertView()).load(item.getRow().getPicUrl().split(",")[0]).placeholder(R.drawable.landscape).into(controller.imageView());
        // Passes the row's video url with null as the second argument.
        videoPlayer.setUp(item.getRow().getUrl(), null);
        // A tap on the row outside the player opens the video full screen.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mView.onItemClick(item);
            }
        });
    }
}
