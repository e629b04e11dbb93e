/*
 * Lists favourite folders in a RecyclerView and switches between a list panel and an edit panel
 * where a folder is named. The id of the fragment's container decides the mode. Inside the popup,
 * the status bar is left alone, the add-to-folder button is shown and a tap selects one row;
 * elsewhere a tap opens the folder. initEventAndData builds the adapter and asks the presenter for
 * the folders, and the FavoriteContract.View callbacks then fill the list, shorten it or reload
 * it. mEditItem links the edit panel to the complete button, and the rows' select flags link taps
 * to the add-to-folder button.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.base.BaseFragment;
import com.dorlano.intermediaryrenting.model.bean.BaseEntity;
import com.dorlano.intermediaryrenting.model.bean.FavoriteEntity;
import com.dorlano.intermediaryrenting.presenter.AreaDetailContract;
import com.dorlano.intermediaryrenting.presenter.FavoriteContract;
import com.dorlano.intermediaryrenting.presenter.RentHandHousingDetailContract;
import com.dorlano.intermediaryrenting.presenter.SecondHandHousingDetailContract;
import com.dorlano.intermediaryrenting.presenter.setting.FavoritePresenter;
import com.dorlano.intermediaryrenting.ui.home.LiulanjiluAndShoucangActivity;
import com.dorlano.intermediaryrenting.ui.home.adapter.ShouCangListClickAdapter;
import com.dorlano.intermediaryrenting.ui.home.entity.IRecommendEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourite folders: add, rename and delete them. Shown by FavoriteListActivity, a tap on a
 * folder opens its houses; inside the collect popup (id pop_favoriteList_fragment) a tap selects
 * the folder that the house of {@link #houseId} and {@link #type} is collected into.
 */
public class FavoriteListFragment extends BaseFragment<FavoritePresenter> implements FavoriteContract.View {

    /**
     * These fields are package-private because the generated ButterKnife binding assigns them
     * directly from the layout.
     */
    @BindView(R.id.shoucang_edit_view)
    LinearLayout mShoucangEditView;
    @BindView(R.id.shoucang_list_view)
    LinearLayout mShoucangListView;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.add_shoucang_edit_btn)
    LinearLayout mAddShoucangEditView;
    @BindView(R.id.return_shoucang_folder_btn)
    TextView returnShoucangBtn;
    @BindView(R.id.complete_shoucang_folder_btn)
    TextView completeShoucangBtn;
    @BindView(R.id.edit_shoucang_text)
    EditText editShoucangText;
    @BindView(R.id.rv_content)
    RecyclerView mRvRecyclerView;
    @BindView(R.id.add_collect_btn)
    TextView addCollectBtn;
    @BindView(R.id.add_collect_view)
    LinearLayout addCollectView;

    /**
     * The house type and id to collect; set by the collect popup.
     */
    public int type;
    /**
     * Both fields default to 0; add_collect_btn sends whatever values they hold at the moment of
     * the click.
     */
    public int houseId;

    private ShouCangListClickAdapter mAdapter;
    /**
     * The folder being renamed, or null while a new folder is being named.
     */
    private IRecommendEntity mEditItem;

    /**
     * Fills mPresenter through the fragment component; every presenter call below needs this
     * injection to have happened.
     */
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorite_list;
    }

    /**
     * Adds a short toast on top of whatever the base class does with the message.
     */
    @Override
    public void showToastMessage(String message) {
        super.showToastMessage(message);
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * getId is the id of the container the fragment was placed in; any container other than the
     * popup one counts as the standalone screen.
     */
    private boolean isInPopup() {
        return getId() == R.id.pop_favoriteList_fragment;
    }

    @Override
    protected void initEventAndData() {
        // Only the standalone screen recolours the status bar; inside the popup, the host's bar is
        // left as it is.
        if (!isInPopup()) {
            changeStatusBarLightWhite();
        }
        addCollectView.setVisibility(isInPopup() ? View.VISIBLE : View.GONE);
        // The adapter starts empty and is filled in getDataOk; it receives this fragment as its
        // second argument.
        mAdapter = new ShouCangListClickAdapter(new ArrayList<IRecommendEntity>(), this);
        mAdapter.isFromViewController = !isInPopup();
        mRvRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvRecyclerView.setAdapter(mAdapter);
        showList();
        // Until the result comes back through getDataOk, the list stays empty.
        mPresenter.favoriteList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies the status bar colour when the fragment is shown again after being hidden.
        if (!hidden && !isInPopup()) {
            changeStatusBarLightWhite();
        }
    }

    private void showList() {
        mShoucangEditView.setVisibility(View.GONE);
        mShoucangListView.setVisibility(View.VISIBLE);
    }

    /**
     * A null item means a new folder, so the field is blanked; otherwise the folder's current name
     * is prefilled. mEditItem stays set after showList, and only the next showEdit replaces it.
     */
    private void showEdit(IRecommendEntity item) {
        mEditItem = item;
        editShoucangText.setText(item == null ? "" : item.getName());
        mShoucangListView.setVisibility(View.GONE);
        mShoucangEditView.setVisibility(View.VISIBLE);
    }

    /**
     * Valid only after initEventAndData has created mAdapter.
     */
    public int getDataSize() {
        return mAdapter.getData().size();
    }

    @OnClick({R.id.tv_back, R.id.add_shoucang_edit_btn, R.id.return_shoucang_folder_btn,
            R.id.complete_shoucang_folder_btn, R.id.add_collect_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                if (isInPopup()) {
                    // Inside the popup, back is passed to the host screens as a BaseEntity
                    // carrying "hidePopWindows", through the same path that a successful add
                    // takes.
                    BaseEntity hide = new BaseEntity();
                    hide.setData("hidePopWindows");
                    handToHost(hide);
                } else {
                    getActivity().onBackPressed();
                }
                break;
            case R.id.add_shoucang_edit_btn:
                showEdit(null);
                break;
            case R.id.return_shoucang_folder_btn:
                showList();
                break;
            case R.id.complete_shoucang_folder_btn:
                // The text is trimmed, so blank or spaces-only input shows the prompt and the edit
                // panel stays open.
                String name = editShoucangText.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToastMessage("请输入收藏夹名称");
                } else if (mEditItem == null) {
                    // mEditItem picks the request: null adds a folder under this name, otherwise
                    // the chosen folder is renamed by its favoriteId.
                    mPresenter.addFavorite(name);
                } else {
                    mPresenter.editFavorite(mEditItem.favoriteId, name);
                }
                break;
            case R.id.add_collect_btn:
                IRecommendEntity selected = null;
                // Keeps the last selected row; onItemBtnClick leaves at most one row selected, so
                // the result is the tapped folder or null.
                for (IRecommendEntity item : mAdapter.getData()) {
                    if (item.isSelect()) {
                        selected = item;
                    }
                }
                if (selected == null) {
                    showToastMessage("请选择收藏夹");
                } else {
                    // Sends houseId and type as the popup set them, together with the selected
                    // folder's id.
                    mPresenter.addCollect(houseId, type, selected.favoriteId);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getDataOk(FavoriteEntity data) {
        // Rebuilds every row from scratch: each folder becomes an unselected clickable row with
        // its name and its id in favoriteId. A null data list gives an empty list, which clears
        // the adapter, and any earlier selection is lost.
        List<IRecommendEntity> list = new ArrayList<>();
        if (data.getData() != null) {
            for (FavoriteEntity.DataBean bean : data.getData()) {
                IRecommendEntity entity = new IRecommendEntity(IRecommendEntity.CLICK_ITEM_VIEW, bean.getName(), false);
                entity.favoriteId = bean.getId();
                list.add(entity);
            }
        }
        mAdapter.setNewData(list);
    }

    /**
     * type 0 renames the folder, 1 deletes it, 2 opens it (or selects it inside the popup).
     */
    @Override
    public void onItemBtnClick(IRecommendEntity item, int type) {
        switch (type) {
            case 0:
                showEdit(item);
                break;
            case 1:
                mPresenter.deleteFavorite(item);
                break;
            case 2:
                if (isInPopup()) {
                    // Rows are compared by reference, so only the tapped row is selected: tapping
                    // the second of three rows leaves the flags false, true, false.
                    for (IRecommendEntity other : mAdapter.getData()) {
                        other.setSelect(other == item);
                    }
                    // Any row's flag may have changed, so the whole list is redrawn.
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Outside the popup, the tap opens the folder's contents, passing 1 and the
                    // folder id.
                    LiulanjiluAndShoucangActivity.gotoLiulanjiluAndShoucangActivity(getContext(), 1, item.favoriteId);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void deleteFavorite(IRecommendEntity item) {
        // indexOf relies on IRecommendEntity's equals. If the item is no longer in the list, for
        // example after a reload, position is -1 and nothing is removed.
        int position = mAdapter.getData().indexOf(item);
        if (position >= 0) {
            mAdapter.remove(position);
        }
    }

    @Override
    public void updateFavorite() {
        // Returns to the list panel and fetches the folders again, so an added or renamed folder
        // shows with fresh data.
        showList();
        mPresenter.favoriteList();
    }

    @Override
    public void getAddSuccess(BaseEntity data) {
        // The add result is not shown here; it goes straight to the host screens.
        handToHost(data);
    }

    /**
     * The house detail screen that opened the collect popup shows the result and closes it.
     */
    private void handToHost(BaseEntity data) {
        // Scans every fragment in the same FragmentManager. Each one that implements one of the
        // three detail contracts is notified, and a fragment that implements several gets only the
        // first matching call. If none matches, the data is dropped without notice.
        for (Fragment fragment : getFragmentManager().getFragments()) {
            if (fragment instanceof SecondHandHousingDetailContract.View) {
                ((SecondHandHousingDetailContract.View) fragment).getAddSuccess(data);
            } else if (fragment instanceof RentHandHousingDetailContract.View) {
                ((RentHandHousingDetailContract.View) fragment).getAddSuccess(data);
            } else if (fragment instanceof AreaDetailContract.View) {
                ((AreaDetailContract.View) fragment).getAddSuccess(data);
            }
        }
    }
}
