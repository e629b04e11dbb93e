/*
 * Handles favorites: adding an item to a favorite (addCollect), listing favorites, and creating,
 * renaming and deleting favorites. Each is one DataManager request whose result is reported back
 * to the attached view. Every method composes its request through RxUtil.rxSchedulerHelper,
 * subscribes with a CommonSubscriber bound to the view, and registers it with addSubscribe. A
 * response code of 0 means success, except in favoriteList, which passes its result straight to
 * getDataOk. Error paths call the base onError first and then show a fixed message.
 */
package com.dorlano.intermediaryrenting.presenter.setting;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.BaseEntity;
import com.dorlano.intermediaryrenting.model.bean.FavoriteEntity;
import com.dorlano.intermediaryrenting.model.response.HttpResponse;
import com.dorlano.intermediaryrenting.presenter.FavoriteContract;
import com.dorlano.intermediaryrenting.ui.home.entity.IRecommendEntity;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;

import javax.inject.Inject;

public class FavoritePresenter extends RxPresenter<FavoriteContract.View> implements FavoriteContract.Presenter {

    private final DataManager mDataManager;

    @Inject
    public FavoritePresenter(DataManager mDataManager){
        this.mDataManager = mDataManager;
    }

    /**
     * Sends addCollect with type, id and pid. The server message is shown as a toast before the
     * code is checked, so it appears whether the call succeeded or not.
     */
    public void addCollect(int type, int id, int pid) {
        addSubscribe(mDataManager.addCollect(type, id, pid)
                .compose(RxUtil.<BaseEntity>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseEntity>(mView){

                    @Override
                    public void onNext(BaseEntity b) {
                        mView.showToastMessage(b.getMsg());
                        if(b.getCode() == 0){
                            // Only code 0 reaches getAddSuccess, which receives the whole
                            // BaseEntity.
                            mView.getAddSuccess(b);
                        }else{
                            mView.showErrorMsg("增加收藏失败");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.showErrorMsg("增加收藏失败");
                    }
                }));
    }
    /**
     * There is no code check here. Any FavoriteEntity that arrives goes to getDataOk, and only a
     * stream error leads to the error message.
     */
    @Override
    public void favoriteList() {
        addSubscribe(mDataManager.favoriteList()
                .compose(RxUtil.<FavoriteEntity>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<FavoriteEntity>(mView){

                    @Override
                    public void onNext(FavoriteEntity List) {
                       mView.getDataOk(List);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.showErrorMsg("获取收藏列表失败");
                    }
                }));
    }

    /**
     * Renames the favorite with favoriteId to rename. On code 0 the view is asked to refresh
     * through updateFavorite rather than being handed new data. Other codes show an error message
     * after the server message toast.
     */
    public void editFavorite(int favoriteId, String rename) {
        addSubscribe(mDataManager.editFavorite(favoriteId, rename)
                .compose(RxUtil.<HttpResponse<Object>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<Object>>(mView){

                    @Override
                    public void onNext(HttpResponse<Object> response) {
                        mView.showToastMessage(response.getMsg());
                        if (response.getCode() == 0) {
                            //改成功
                            mView.updateFavorite();
                        } else {
                            mView.showErrorMsg("修改收藏失败");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.showToastMessage("未知错误");
                    }
                }));
    }

    /**
     * items is final so the anonymous subscriber can pass the same object back to the view's
     * deleteFavorite. Only its favoriteId is sent to the server.
     */
    public void deleteFavorite(final IRecommendEntity items) {
        addSubscribe(mDataManager.removeFavorite(items.favoriteId)
                .compose(RxUtil.<HttpResponse<Object>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<Object>>(mView){
                    @Override
                    public void onNext(HttpResponse<Object> response) {
                        // Only code 0 removes the item from the view. Any other code produces no
                        // toast or message.
                        if (response.getCode() == 0) {

                            mView.deleteFavorite(items);

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.showToastMessage("未知错误");
                    }
                }));
    }

    /**
     * Creates a favorite named rename. Like editFavorite, it toasts the server message and, on
     * code 0, asks the view to reload via updateFavorite. Other codes get no extra error message.
     */
    public void addFavorite(String rename) {
        addSubscribe(mDataManager.addFavorite(rename)
                .compose(RxUtil.<HttpResponse<Object>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<Object>>(mView){

                    @Override
                    public void onNext(HttpResponse<Object> response) {
                        mView.showToastMessage(response.getMsg());
                        if (response.getCode() == 0) {
                            mView.updateFavorite();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.showToastMessage("未知错误");
                    }
                }));
    }
}
