/*
 * Loads pages of video list data for a list screen, in the same shape as the second-hand house
 * list. The first load drives the swipe-refresh indicator; load-more does not. Each request goes
 * through DataManager.getVideoListData as an Rx stream registered with addSubscribe. Response code
 * 0 means the entity's rows go to the view. option, page and rows pass through unchanged, so the
 * caller keeps the page count.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import android.util.Log;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.VideoListEntity;
import com.dorlano.intermediaryrenting.presenter.VideoListContract;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class VideoListPresenter extends RxPresenter<VideoListContract.View> implements VideoListContract.Presenter {
    private final DataManager mManager;

    @Inject
    public VideoListPresenter(DataManager mManager) {
        this.mManager = mManager;
    }

    @Override
    public void firstLoadSecondHouseData(Map<String, String> option, int page, int rows) {
        // The refresh shown here is ended on every path below: success, a non-zero code and a
        // thrown error.
        mView.swipeStartRefresh();
        addSubscribe(mManager.getVideoListData(option, page, rows).compose(RxUtil.<VideoListEntity>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<VideoListEntity>(mView) {
                    @Override
                    public void onNext(VideoListEntity videoListEntity) {
                        // Any code other than 0 reports a failed first load even though the stream
                        // itself delivered a response.
                        if (videoListEntity.getCode() == 0) {
                            mView.firstLoadSuccess(videoListEntity.getRows());
                            Log.e("SecondHandHous", "成功了"+videoListEntity.getRows());
                        }else {
                            mView.firstLoadFail();
                            Log.e("SecondHandHous", "失败");

                        }
                        mView.swipeEndRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shared CommonSubscriber error handling runs first; the screen then stops
                        // refreshing and is told the load failed.
                        super.onError(e);
                        mView.swipeEndRefresh();
                        mView.firstLoadFail();
                        Log.e("SecondHandHous", "失败"+e.getMessage());

                    }
                }));
    }

    @Override
    public void loadMoreSecondHouseData(Map<String, String> option, int page, int rows) {
        // Load-more shows no refresh indicator, so its callbacks only report success with the new
        // rows or call loadMoreFail.
        addSubscribe(mManager.getVideoListData(option, page, rows).compose(RxUtil.<VideoListEntity>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<VideoListEntity>(mView) {
                    @Override
                    public void onNext(VideoListEntity videoListEntity) {
                        if (videoListEntity.getCode() == 0) {
                            mView.loadMoreSuccess(videoListEntity.getRows());
                            Log.e("SecondHandHous", "成功了"+videoListEntity.getRows());
                        }else {
                            mView.loadMoreFail();
                            Log.e("SecondHandHous", "失败");

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.loadMoreFail();
                        Log.e("SecondHandHous", "失败"+e.getMessage());

                    }
                }));
    }
}
