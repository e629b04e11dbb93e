/*
 * Runs the account flows through the UI from the app's start: customer login by SMS code, agent
 * login by password, refused logins, profile edits with an avatar upload, and settings with
 * logout. The helpers share one pattern. Host.click taps a view, Host.waitFor turns the main
 * looper until a server answer has been applied, and the started intent is then either read or
 * followed. Each test begins with Host.start, and the @After hook settles late answers and windows
 * before the next test.
 */
package com.dorlano.intermediaryrenting.jobs;

import static com.dorlano.intermediaryrenting.Host.layout;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorlano.intermediaryrenting.Host;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.ui.contact.AgentDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.FavoriteListActivity;
import com.dorlano.intermediaryrenting.ui.main.MainActivity;
import com.dorlano.intermediaryrenting.ui.main.SplashActivity;
import com.dorlano.intermediaryrenting.ui.my.AboutActivity;
import com.dorlano.intermediaryrenting.ui.my.LoginActivity;
import com.dorlano.intermediaryrenting.ui.my.MyCustomerActivity;
import com.dorlano.intermediaryrenting.ui.my.SettingActivity;
import com.dorlano.intermediaryrenting.ui.my.UserInformationActivity;
import cn.jpush.im.android.api.JMessageClient;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Login, my page, user information, settings and about, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {

    @After
    public void settle() {
        Host.settle();
    }

    /** The 我的 tab with its list laid out. */
    private static View myPage(MainActivity main) {
        Host.click(main.findViewById(R.id.tv_tab_my));
        // Without a layout pass the RecyclerView binds no rows, and the lookups below would find
        // nothing.
        layout(main);
        return main.findViewById(R.id.rv_content);
    }

    /** Taps row i of the list dialog showing last. */
    private static void pickDialogItem(int i) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.getRecyclerView();
        // The dialog's list has no laid-out parent here. It is measured at exactly 480 wide and at
        // most 800 high, so that findViewHolderForAdapterPosition has bound rows to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 800);
        Host.click(list.findViewHolderForAdapterPosition(i).itemView);
    }

    private static String nextStarted() {
        // Each call takes the intent off Robolectric's queue, so two calls in a row report two
        // different starts, and an empty queue gives null.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Guest 我的 page -> 未登录 row -> login type `which` -> LoginActivity. */
    private static LoginActivity openLogin(MainActivity main, int which) {
        // A guest's page shows exactly one text, the login prompt.
        assertEquals("[未登录，点击登录]", Host.texts(myPage(main)).toString());
        Host.click(emptyView(main));
        // As the callers here use it, row 0 leads to the code form and row 1 to the account and
        // password form.
        pickDialogItem(which);
        return Host.follow(LoginActivity.class);
    }

    private static View emptyView(MainActivity main) {
        RecyclerView rv = main.findViewById(R.id.rv_content);
        // This is the first child of the row at adapter position 0, which is the view the guest
        // taps. The cast needs that row's item view to be a ViewGroup.
        return ((android.view.ViewGroup) rv.findViewHolderForAdapterPosition(0).itemView).getChildAt(0);
    }

    /** Customer login by mobile and the code the server texted; back on MainActivity. */
    private static void loginCustomer(MainActivity main, String mobile) {
        LoginActivity login = openLogin(main, 0);
        type(login, R.id.et_phone, mobile);
        Host.click(login.findViewById(R.id.btn_get_code));
        // The code request reaches the server in the background. Only once the server holds a code
        // for this mobile can it be typed.
        Host.waitFor("code texted", () -> Host.server().smsCode(mobile) != null);
        type(login, R.id.et_code, Host.server().smsCode(mobile));
        Host.click(login.findViewById(R.id.btn_login));
        // LoginActivity finishes itself on a successful login, so isFinishing marks the end.
        Host.waitFor("login done", login::isFinishing);
    }

    private static void restart() {
        // This runs onCreate again on the same Application, relaunches the launcher and idles the
        // main looper for up to 5 s. Statics such as the login survive this, and the MainActivity
        // start is left queued for follow.
        RuntimeEnvironment.getApplication().onCreate();
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
    }

    @Test
    public void customerLogsInWithCodeStaysLoggedInAndMyRowsLead() {
        MainActivity main = Host.start();
        loginCustomer(main, "13800000001");
        // The tests here read the login type as 0 for a customer, 1 for an agent and -1 when
        // logged out.
        assertEquals(0, App.getInstance().getLoginType());
        // For a customer, the chat user name is "client" followed by the mobile number.
        assertEquals("client13800000001", JMessageClient.getMyInfo().getUserName());
        View page = myPage(main);
        assertTrue(Host.texts(page).contains("客户甲"));
        assertTrue(Host.texts(page).contains("500.0"));

        restart();
        main = Host.follow(MainActivity.class);
        page = myPage(main);
        assertTrue(Host.texts(page).contains("客户甲"));
        // the restarted page knows the agent once its own request is answered
        View myAgent = page.findViewById(R.id.ll_my_agent);
        Intent[] started = new Intent[1];
        // Each pass taps the row again and takes the next start. Until the page's own request is
        // answered, a tap starts nothing and the loop goes on.
        Host.waitFor("my agent", () -> {
            Host.click(myAgent);
            started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return started[0] != null;
        });
        Intent agent = started[0];
        assertEquals(AgentDetailActivity.class.getName(), agent.getComponent().getClassName());
        // Some extra of the intent must hold the value 1.
        assertTrue(agent.getExtras().toString().contains("=1"));
        Host.click(page.findViewById(R.id.ll_my_shoucang));
        assertEquals(FavoriteListActivity.class.getName(), nextStarted());
        Host.click(page.findViewById(R.id.iv_avatar));
        assertEquals(UserInformationActivity.class.getName(), nextStarted());
        Host.click(page.findViewById(R.id.tv_setting));
        assertEquals(SettingActivity.class.getName(), nextStarted());
    }

    @Test
    public void wrongOrEmptyCodeAndWrongPasswordAreRefused() {
        MainActivity main = Host.start();
        LoginActivity login = openLogin(main, 0);
        type(login, R.id.et_phone, "13800000002");
        Host.click(login.findViewById(R.id.btn_login));
        // With no code typed, tapping login shows no toast.
        assertNull(ShadowToast.getLatestToast());
        Host.click(login.findViewById(R.id.btn_get_code));
        Host.waitFor("code texted", () -> Host.server().smsCode("13800000002") != null);
        String code = Host.server().smsCode("13800000002");
        // This picks a code that surely differs from the issued one: "1111" if the server issued
        // "0000", otherwise "0000".
        type(login, R.id.et_code, code.equals("0000") ? "1111" : "0000");
        Host.click(login.findViewById(R.id.btn_login));
        Host.waitFor("refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // The latest dialog must be closed again once the refusal arrives.
        assertFalse("登陆中 stays up", ShadowDialog.getLatestDialog().isShowing());
        assertEquals(-1, App.getInstance().getLoginType());

        // This switches the form to the account and password fields typed next. "654321" is not
        // the "123456" that the agent test logs in with.
        Host.click(login.findViewById(R.id.text_login));
        type(login, R.id.et_account, "agent01");
        type(login, R.id.et_password, "654321");
        Host.click(login.findViewById(R.id.btn_login));
        Host.waitFor("refusal", () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(-1, App.getInstance().getLoginType());
    }

    @Test
    public void agentLogsInWithPasswordAndSeesAgentPage() {
        MainActivity main = Host.start();
        LoginActivity login = openLogin(main, 1);
        type(login, R.id.et_account, "agent01");
        type(login, R.id.et_password, "123456");
        Host.click(login.findViewById(R.id.btn_login));
        Host.waitFor("login done", login::isFinishing);
        assertEquals(1, App.getInstance().getLoginType());
        // For an agent, the chat user name is "user" followed by the account name.
        assertEquals("useragent01", JMessageClient.getMyInfo().getUserName());
        View page = myPage(main);
        assertTrue(Host.texts(page).contains("王经理"));
        // The tv_tixian view is hidden on an agent's page.
        assertEquals(View.GONE, page.findViewById(R.id.tv_tixian).getVisibility());
        Host.click(page.findViewById(R.id.ll_my_agent));
        // On an agent's page the same row opens MyCustomerActivity. A customer's opens
        // AgentDetailActivity.
        assertEquals(MyCustomerActivity.class.getName(), nextStarted());
    }

    @Test
    public void userInformationRenamesAndUploadsAvatar() throws Exception {
        MainActivity main = Host.start();
        loginCustomer(main, "13800000710");
        Host.click(myPage(main).findViewById(R.id.iv_avatar));
        UserInformationActivity info = Host.follow(UserInformationActivity.class);
        TextView name = info.findViewById(R.id.tv_name);
        // The phone field showing the mobile marks that the user information has loaded. The
        // expected name 用户0710 ends with the last four digits of 13800000710.
        Host.waitFor("info", () -> "13800000710".contentEquals(((TextView) info.findViewById(R.id.tv_telephone)).getText()));
        assertEquals("用户0710", name.getText().toString());

        Host.click(info.findViewById(R.id.ll_name));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("张三");
        // The name goes into the dialog's input, and the positive button sends it. tv_name changes
        // only after the server answers.
        Host.click(dialog.getActionButton(DialogAction.POSITIVE));
        Host.waitFor("new name", () -> "张三".contentEquals(name.getText()));

        // The permissions are granted before the avatar tap, because the started picker intent is
        // read right after that tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Host.click(info.findViewById(R.id.ll_avatar));
        // The intent is taken with its request code, and receiveResult hands the picked file's Uri
        // back under that same code.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picked = new File(info.getCacheDir(), "me.png");
        // A short file whose exact bytes are checked after the upload and download round trip.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(picked.toPath(), bytes);
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // This waits until the client bean holds a stored name ending in .png.
        Host.waitFor("avatar", () -> App.getInstance().getClientBean().getAvatar().endsWith(".png")
                && !App.getInstance().getClientBean().getAvatar().equals(""));
        String avatar = App.getInstance().getClientBean().getAvatar();
        assertTrue(avatar.startsWith(App.getInstance().getClientBean().getUserId() + "_"));
        // For example, a base URL ending in api/ and a stored name 5_a.png give a URL ending in
        // profile/avatar/5_a.png.
        String url = Host.server().baseUrl().replace("api/", "profile/avatar/") + avatar;
        try (InputStream in = new URL(url).openStream()) {
            // The bytes served back must be the ones uploaded.
            assertArrayEquals(bytes, in.readAllBytes());
        }
        // 个人信息 and 我的 ask this machine for it
        Host.waitFor("avatar shown", () -> url.equals(glideModel(info.findViewById(R.id.iv_avatar))));
        assertEquals(url, glideModel(myPage(main).findViewById(R.id.iv_avatar)));
    }

    /** What Glide was last asked to load into the view. */
    private static Object glideModel(View view) {
        Object request = view.getTag(R.id.glide_tag);
        // Glide keeps its request in the view's tag under glide_tag. Its model field is read by
        // reflection, and a view with no request gives null.
        return request == null ? null : ReflectionHelpers.getField(request, "model");
    }

    @Test
    public void settingsShowCacheVersionAboutAndLogOut() throws Exception {
        MainActivity main = Host.start();
        loginCustomer(main, "13800000711");
        // The file holds 3072 bytes, which is 3 KB at 1024 bytes per KB, in Pictures/test, the
        // folder the settings screen counts as cache.
        File cache = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "test");
        assertTrue(cache.isDirectory() || cache.mkdirs());
        Files.write(new File(cache, "a.jpg").toPath(), new byte[3072]);

        Host.click(myPage(main).findViewById(R.id.tv_setting));
        SettingActivity setting = Host.follow(SettingActivity.class);
        assertEquals("3KB", ((TextView) setting.findViewById(R.id.tv_cache)).getText().toString());
        assertEquals("1.0", ((TextView) setting.findViewById(R.id.tv_version)).getText().toString());
        Host.click(setting.findViewById(R.id.ll_clear_cache));
        Host.click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());
        // After clearing, the folder still exists, since list() is not null, but it holds no
        // files.
        assertEquals(0, cache.list().length);

        Host.click(setting.findViewById(R.id.ll_about));
        AboutActivity about = Host.follow(AboutActivity.class);
        WebView wv = about.findViewById(R.id.wv);
        // The about text is loaded through loadDataWithBaseURL once its answer arrives, so the
        // wait ends when that call has been made.
        Host.waitFor("about", () -> shadowOf(wv).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(wv).getLastLoadDataWithBaseURL().data.contains("一站式服务"));

        Host.click(setting.findViewById(R.id.tv_logout));
        // Row 0 of the logout dialog confirms. After it, LoginActivity is started, settings
        // finishes, and the login type, the chat user and the 我的 page all return to the guest
        // state.
        pickDialogItem(0);
        assertEquals(LoginActivity.class.getName(), nextStarted());
        assertTrue(setting.isFinishing());
        assertEquals(-1, App.getInstance().getLoginType());
        assertNull(JMessageClient.getMyInfo());
        assertTrue(Host.texts(myPage(main)).contains("未登录，点击登录"));
    }
}
