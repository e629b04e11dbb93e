/*
 * Main screen that shows one of five tab fragments at a time and keeps the others hidden.
 * initEventAndData wires the tab views, recovers fragments the FragmentManager kept by their tags,
 * shows home, registers the unread badge listener and starts a hand-built MainPresenter with three
 * requests. The answers return through MainContract.View. onDataSuccess compares versions and may
 * lead to the update dialog and then to startDownloadService, which share mDownloadUrl, and logout
 * resets the session and the screen. mCurrentTab is changed only by showTab.
 */
package com.dorlano.intermediaryrenting.ui.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.event.MessageEvent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.base.SimpleActivity;
import com.dorlano.intermediaryrenting.jpush.GlobalEventListener;
import com.dorlano.intermediaryrenting.model.bean.ApkVersionEntity;
import com.dorlano.intermediaryrenting.model.event.LogoutEvent;
import com.dorlano.intermediaryrenting.presenter.MainContract;
import com.dorlano.intermediaryrenting.presenter.main.MainPresenter;
import com.dorlano.intermediaryrenting.ui.contact.fragment.MainAgentFragment;
import com.dorlano.intermediaryrenting.ui.conversation.fragment.ConversationFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.HomeMainFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.OnlyEntrustFragment;
import com.dorlano.intermediaryrenting.ui.my.fragment.MyFragment;

/**
 * The hub: five tabs (home, entrust, messages, agents, my), one shown at a time. On start it
 * checks for a newer version, loads the map levels and listens for a forced logout.
 */
public class MainActivity extends SimpleActivity implements MainContract.View {

    /**
     * Tab indexes; each one must equal the position of its view id in TAB_IDS, because mFragments
     * and mTabs are both indexed by it.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_ENTRUST = 1;
    public static final int TAB_MESSAGE = 2;
    public static final int TAB_AGENT = 3;
    public static final int TAB_MY = 4;

    /**
     * The bottom tab views in index order; the length of this array sizes the two arrays below.
     */
    private static final int[] TAB_IDS = {R.id.tv_tab_home, R.id.tv_tab_entrust, R.id.tv_tab_message,
            R.id.tv_tab_agent, R.id.tv_tab_my};

    /**
     * A slot stays null until its tab is first shown or its fragment is found again after
     * recreation.
     */
    private final Fragment[] mFragments = new Fragment[TAB_IDS.length];
    private final TextView[] mTabs = new TextView[TAB_IDS.length];
    private TextView mMessageBadge;
    /**
     * -1 matches no tab, so the first showTab call never returns early.
     */
    private int mCurrentTab = -1;
    private MainPresenter mPresenter;
    /**
     * Set only when a newer version is found; startDownloadService does nothing while it is null.
     */
    private String mDownloadUrl;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        mMessageBadge = findViewById(R.id.tv_message_badge);
        for (int i = 0; i < TAB_IDS.length; i++) {
            // A final copy is needed because the anonymous listener cannot capture the loop
            // variable, which keeps changing.
            final int tab = i;
            mTabs[i] = findViewById(TAB_IDS[i]);
            mTabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(tab);
                }
            });
            // After recreation the FragmentManager still holds the earlier tab fragments; finding
            // them by tag lets showTab show or hide them instead of adding duplicates.
            mFragments[i] = getSupportFragmentManager().findFragmentByTag(tag(i));
        }
        // Because mCurrentTab is still -1, this call hides every other recovered fragment and
        // shows or creates home.
        showTab(TAB_HOME);
        ((App) getApplication()).getListener().setMessageListener(MainActivity.class.getSimpleName(), mBadgeListener);

        // The presenter is built here rather than injected, so attachView here and detachView in
        // onDestroy must stay paired.
        mPresenter = new MainPresenter(App.getAppComponent().getDataManager());
        mPresenter.attachView(this);
        // The view is attached before the three requests start, so their results have a view to
        // reach.
        mPresenter.registerLogout();
        mPresenter.getLastVersion();
        mPresenter.getMapData();
    }

    /**
     * The badge as the screen shows: at start, and with a chat read on another screen when this
     * screen is back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        changeBadegeBottomUi();
    }

    @Override
    protected void onDestroy() {
        ((App) getApplication()).getListener().unResigterListener(MainActivity.class.getSimpleName(), null);
        // Pairs with attachView in initEventAndData; the message listener is removed just above
        // under the same key it was registered with.
        mPresenter.detachView();
        super.onDestroy();
    }

    /**
     * Every received message updates the badge, once the other listeners (an open chat reads
     * its own) have run.
     */
    private final GlobalEventListener.onMessageListener mBadgeListener = new GlobalEventListener.onMessageListener() {
        // Single messages, logouts and profile updates are ignored here; only conversation
        // messages touch the badge.
        @Override
        public void onSingleMessageReciver(MessageEvent event) {
        }

        @Override
        public void onConversationMessageReciver(MessageEvent event) {
            // post runs the update on the main thread, whichever thread delivered the event, and
            // only after the current dispatch returns.
            mMessageBadge.post(new Runnable() {
                @Override
                public void run() {
                    changeBadegeBottomUi();
                }
            });
        }

        @Override
        public void onlogout(LoginStateChangeEvent event) {
        }

        @Override
        public void onUserInfoUpdate(LoginStateChangeEvent event) {
        }
    };

    private static String tag(int tab) {
        // Tab 2 gives "main_tab_2"; the same tag is used when adding a fragment in showTab and
        // when searching for one in initEventAndData.
        return "main_tab_" + tab;
    }

    private Fragment createTab(int tab) {
        switch (tab) {
            case TAB_ENTRUST:
                return new OnlyEntrustFragment();
            case TAB_MESSAGE:
                return new ConversationFragment();
            case TAB_AGENT:
                return new MainAgentFragment();
            case TAB_MY:
                return new MyFragment();
            // TAB_HOME and any unknown index both get the home fragment.
            default:
                return new HomeMainFragment();
        }
    }

    /**
     * Adds the tab's fragment on first use and hides the others, so each keeps its state.
     */
    public void showTab(int tab) {
        // Tapping the current tab again does nothing.
        if (tab == mCurrentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            // Hides every other existing fragment, not just the previous one, so a restored state
            // with several visible fragments is corrected.
            if (i != tab && mFragments[i] != null) {
                transaction.hide(mFragments[i]);
            }
        }
        // The first visit creates the fragment and adds it with its tag; later visits only show
        // it, so its state survives.
        if (mFragments[tab] == null) {
            mFragments[tab] = createTab(tab);
            transaction.add(R.id.fl_main_container, mFragments[tab], tag(tab));
        } else {
            transaction.show(mFragments[tab]);
        }
        // commitAllowingStateLoss avoids the exception that a plain commit raises after
        // onSaveInstanceState, but such a change may then not be restored.
        transaction.commitAllowingStateLoss();
        mCurrentTab = tab;
        // Every tab view is updated, so exactly one is selected and coloured as selected.
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == tab);
            mTabs[i].setTextColor(ContextCompat.getColor(this,
                    i == tab ? R.color.main_tab_selected : R.color.main_tab_normal));
        }
    }

    /**
     * Shows the number of unread chat messages on the messages tab, or hides the badge at zero.
     */
    public void changeBadegeBottomUi() {
        int count = JMessageClient.getAllUnReadMsgCount();
        if (count > 0) {
            // For example, 7 shows "7", 150 shows "99+", and 0 hides the badge.
            mMessageBadge.setText(count > 99 ? "99+" : String.valueOf(count));
            mMessageBadge.setVisibility(View.VISIBLE);
        } else {
            mMessageBadge.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDataSuccess(ApkVersionEntity entity) {
        ApkVersionEntity.DataBean data = entity.getData();
        // A reply without data or without a version is ignored, and no dialog appears.
        if (data == null || data.getVersion() == null) {
            return;
        }
        if (isNewer(data.getVersion(), currentVersion())) {
            // The address is stored before the dialog opens, so that its update button can use it
            // later.
            mDownloadUrl = data.getUrl();
            showUpdateDialog(data.getVersion());
        }
    }

    private String currentVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A null result makes isNewer return false, so no update is offered.
            return null;
        }
    }

    /**
     * Compares dotted version names number by number: "1.10" is newer than "1.9".
     */
    static boolean isNewer(String latest, String current) {
        if (current == null) {
            return false;
        }
        // latest is non-null here because onDataSuccess checks it first. Missing parts count as 0,
        // so "2.0" against "2" is equal and returns false, while "1.2.1" against "1.2" returns
        // true at the third part.
        String[] a = latest.trim().split("\\.");
        String[] b = current.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parseNumber(a[i]) : 0;
            int y = i < b.length ? parseNumber(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int parseNumber(String part) {
        try {
            // Non-digits are stripped first, so "3-beta" reads as 3. A part with no digits, or
            // with too many digits for an int, makes parseInt throw and counts as 0.
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void showUpdateDialog(String clientVersion) {
        // Only the update button has a callback; cancelling runs nothing of this screen's own and
        // leaves mDownloadUrl set.
        new MaterialDialog.Builder(this)
                .title("发现新版本 " + clientVersion)
                .positiveText("更新")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        startDownloadService();
                    }
                })
                .show();
    }

    /**
     * Hands the new version's address to the system, which downloads it.
     */
    @Override
    public void startDownloadService() {
        if (mDownloadUrl == null) {
            return;
        }
        try {
            // The address is opened with ACTION_VIEW, so whichever installed app handles that kind
            // of link fetches the file.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mDownloadUrl)));
        } catch (ActivityNotFoundException e) {
            // If no app can open the address, the user gets a toast instead of a crash.
            showToastMessage("无法打开下载地址");
        }
    }

    @Override
    public void jumpDuJia() {
    }

    /**
     * The chat account was logged out elsewhere: the app's login goes too and the home tab shows.
     */
    @Override
    public void logout(LogoutEvent event) {
        // The local login state goes first, then the chat session. The badge is recounted after
        // the chat logout, and then the home tab is shown.
        App.getInstance().unLogin();
        JMessageClient.logout();
        changeBadegeBottomUi();
        showTab(TAB_HOME);
        showToastMessage("登录已失效，请重新登录");
    }

    @Override
    public void showErrorMsg(String msg) {
        // Errors are shown as plain short toasts.
        showToastMessage(msg);
    }

    @Override
    public void showToastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoadingDialog() {
    }

    @Override
    public void dimissLoadingDialog() {
    }
}
