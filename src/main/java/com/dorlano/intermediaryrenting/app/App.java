/*
 * Starts the app's libraries once per process and keeps the state shared across screens. onCreate
 * sets the static instance, then fills screen metrics, starts Realm, JMessage with a global event
 * listener, ARouter, the Baidu map SDK with BD09LL coordinates, Bugly, WeChat registration and
 * InitializeService, and finally restores the saved client, agent and account type from the my_sp
 * preferences. Activities register through addActivity and removeActivity so that exitApp can
 * finish them before killing the process. getInstance and getAppComponent return useful values
 * only after onCreate has set the instance.
 */
package com.dorlano.intermediaryrenting.app;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatDelegate;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import cn.jpush.im.android.api.JMessageClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.base.SimpleActivity;
import com.dorlano.intermediaryrenting.di.InitializeService;
import com.dorlano.intermediaryrenting.di.component.AppComponent;
import com.dorlano.intermediaryrenting.di.component.DaggerAppComponent;
import com.dorlano.intermediaryrenting.di.module.AppModule;
import com.dorlano.intermediaryrenting.di.module.HttpModule;
import com.dorlano.intermediaryrenting.jpush.GlobalEventListener;
import com.dorlano.intermediaryrenting.model.bean.AgentEntity;
import com.dorlano.intermediaryrenting.model.bean.ClientEntity;
import com.dorlano.intermediaryrenting.util.SystemUtil;
import com.bumptech.glide.request.target.ViewTarget;
import com.google.gson.Gson;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.realm.Realm;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

public class App extends Application {

    static {
        //始终使用日间模式
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * Set to the last Activity passed to addActivity; removeActivity does not clear it.
     */
    public SimpleActivity mAct;
    public ClientEntity.ClientBean mClientBean;
    private AgentEntity.ClientBean mAgentBean;
    private GlobalEventListener mListener;
    /**
     * Starts at -1, is loaded from the ACCOUNTTYPE preference in onCreate and is reset to -1 by
     * unLogin; setAccountType changes only this field, not the stored preference.
     */
    private int mAccounttype = -1;

    private SharedPreferences sp;

    public Set<Activity> getAllActivities() {
        return allActivities;
    }

    /**
     * Null until the first addActivity call, so getAllActivities can return null.
     */
    private Set<Activity> allActivities;

    public void setLevelMax(double levelMax) {
        this.levelMax = levelMax;
    }

    public void setInitial(double initial) {
        this.initial = initial;
    }

    public void setLevelSmall(double levelSmall) {
        this.levelSmall = levelSmall;
    }

    /**
     * These defaults hold until the matching setters replace them; this class only stores and
     * returns them.
     */
    private double levelMax = 17;
    private double initial = 12;
    private double levelSmall = 15;

    public double getLevelMax() {
        return levelMax;
    }

    public double getInitial() {
        return initial;
    }

    public double getLevelSmall() {
        return levelSmall;
    }

    public GlobalEventListener getListener() {
        return mListener;
    }

    private static App instance;

    //声明AppComponent
    public static AppComponent appComponent;
    /**
     * Returns null until onCreate assigns the instance.
     */
    public static synchronized App getInstance() {
        return instance;
    }

    public ClientEntity.ClientBean getClientBean() {
        return mClientBean;
    }

    public void setClientBean(ClientEntity.ClientBean clientBean) {
        mClientBean = clientBean;
    }

    public static final String ATUSER = "atuser";
    public static final String GROUP_NAME = "groupName";
    private static final String JCHAT_CONFIGS = "JChat_configs";
    public static final String TARGET_APP_KEY = "targetAppKey";
    public static final String TARGET_ID = "targetId";

    public static String FILE_DIR = "sdcard/JChatDemo/recvFiles/";
    public static String PICTURE_DIR = "sdcard/JChatDemo/pictures/";
    /**
     * These stay at -1 until getScreenSize runs from onCreate.
     */
    public static float DIMEN_RATE = -1;
    public static int DIMEN_DPI = -1;
    public static int SCREEN_WIDTH = -1, SCREEN_HEIGHT = -1;
    public static int maxImgCount;               //允许选择图片最大数
    public static String VIDEO_DIR = "sdcarVIDEOd/JChatDemo/sendFiles/";

    @Override
    public void onCreate() {
        super.onCreate();
        // Glide only accepts a tag id before any ViewTarget has set a tag, which is why this runs
        // first in onCreate.
        ViewTarget.setTagId(R.id.glide_tag);//处理Glide版本问题

        // 初始化
        instance = this;
        closeAndroidPDialog(); //解决Android P兼容问题获取权限
        getScreenSize();
        Realm.init(getApplicationContext());


        //*****************************************************************************
        // 极光推送
        // 关闭日志
        JMessageClient.setDebugMode(false);
        // 初始化 JMessage
        JMessageClient.init(getApplicationContext(), true);
        // 注册事件通知的监听
        mListener = new GlobalEventListener(getApplicationContext());
        // The same listener object is kept in mListener, so getListener hands out the instance
        // that receives JMessage events.
        JMessageClient.registerEventReceiver(mListener);
        //*****************************************************************************

        // 初始化路由
        ARouter.init(App.this);

        // 百度地图
        // 在使用地图服务之前必须在 Application 初始化程序中调用 SDKInitializer.initialize(context) 方法
        SDKInitializer.initialize(this);
        // 设置使用的坐标类型为BD09LL
        SDKInitializer.setCoordType(CoordType.BD09LL);

        // bugly
        Context context = getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = SystemUtil.getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Only the main process reports crashes. A process named exactly as the package gives
        // true, one with a suffix such as :remote gives false, and an unknown name (null) counts
        // as the main process.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化Bugly
        CrashReport.initCrashReport(context, Constants.BUGLY_ID, true, strategy);

        // 微信
        regToWx();

        // 初始化其他服务
        InitializeService.start(this);

        // 已登陆用户持久化
        // 获取全局SharedPreferences
        sp = getSharedPreferences("my_sp", Context.MODE_PRIVATE);
        // If the USER key is missing, the result is null and mClientBean stays null; otherwise the
        // stored JSON is parsed with Gson into a ClientBean.
        String userString = sp.getString("USER", null);
        if (userString != null) {
            Log.e("user", userString);
            Gson gson = new Gson();
            mClientBean = gson.fromJson(userString, ClientEntity.ClientBean.class);
        }
        String agentString = sp.getString("AGENT", null);
        // Defaults to -1, the not-logged-in code, when no account type was saved.
        mAccounttype = sp.getInt("ACCOUNTTYPE", -1);
        Log.e("mAccounttype", mAccounttype + "");
        if (agentString != null) {
            Log.e("agent", agentString);
            Gson gson = new Gson();
            mAgentBean = gson.fromJson(agentString, AgentEntity.ClientBean.class);
        }

        // Reads the same ACCOUNTTYPE key again and stores it through setAccountType, giving the
        // same value as the read above.
        setAccountType(sp.getInt("ACCOUNTTYPE", -1));

    }

    /**
     * Registers the WeChat app id now and again each time WeChat sends its refresh broadcast. The
     * receiver is registered on the Application and never unregistered, so it lives as long as the
     * process.
     */
    private void regToWx() {
        //通过WXAPIFactory工厂获取IWXApI的示例
        final IWXAPI api = WXAPIFactory.createWXAPI(this, Constants.WXAPPID, true);
        //将应用的appId注册到微信
        api.registerApp(Constants.WXAPPID);
        //动态监听微信启动广播进行注册到微信
        registerReceiver(new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                api.registerApp(Constants.WXAPPID);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    /**
     * 适配---解决65535问题
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs here, before onCreate, so that classes in secondary dex files can be loaded by
        // everything onCreate starts.
        MultiDex.install(this);

    }

    // ============================通过app进程完成Activity管理=========================

    /**
     * 当加载Activity时,调用该方法加入到容器中
     */
    public void addActivity(Activity act) {
        // The set is a HashSet, so adding the same Activity twice keeps one entry; act must be a
        // SimpleActivity, or the cast after the add throws ClassCastException.
        if (allActivities == null) {
            allActivities = new HashSet<>();
        }
        allActivities.add(act);
        mAct = (SimpleActivity) act;
    }

    public void removeActivity(Activity act) {
        if (allActivities != null) {
            allActivities.remove(act);
        }
    }

    /**
     * 当程序结束之前，关闭全部的Activity
     */

    public void exitApp() {
        // 关闭全部的Activity
        if (allActivities != null) {
            synchronized (allActivities) {
                for (Activity act : allActivities) {
                    act.finish();
                }
            }
        }
        // 退出程序
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * Keeps the width as the shorter side whatever the orientation: a 1920 by 1080 landscape
     * reading is swapped to SCREEN_WIDTH 1080 and SCREEN_HEIGHT 1920.
     */
    public void getScreenSize() {
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        DIMEN_RATE = dm.density / 1.0F;
        DIMEN_DPI = dm.densityDpi;
        SCREEN_WIDTH = dm.widthPixels;
        SCREEN_HEIGHT = dm.heightPixels;
        if (SCREEN_WIDTH > SCREEN_HEIGHT) {
            int t = SCREEN_HEIGHT;
            SCREEN_HEIGHT = SCREEN_WIDTH;
            SCREEN_WIDTH = t;
        }
    }

    /**
     * 通过函数获取appComponent对象
     */
    public static AppComponent getAppComponent() {
        // Built once with an AppModule around instance and then reused, so the first call must
        // come after onCreate has set instance.
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder()
                    .appModule(new AppModule(instance))
                    .httpModule(new HttpModule())
                    .build();
        }
        return appComponent;
    }

    private void closeAndroidPDialog() {
        // Runs only on API 28 and above; each reflective step has its own try, so a failure in the
        // first block does not stop the second.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                Class aClass = Class.forName("android.content.pm.PackageParser$Package");
                Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
                declaredConstructor.setAccessible(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Gets the current ActivityThread through its static method and sets its private
                // mHiddenApiWarningShown field to true.
                Class cls = Class.forName("android.app.ActivityThread");
                Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
                declaredMethod.setAccessible(true);
                Object activityThread = declaredMethod.invoke(null);
                Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
                mHiddenApiWarningShown.setAccessible(true);
                mHiddenApiWarningShown.setBoolean(activityThread, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * status
     * -1 未登录
     * 0  用户
     * 1  经纪人
     *
     * @param type 账号类型
     */
    public void setAccountType(int type) {
        mAccounttype = type;
    }

    public int getAccounttype() {
        return mAccounttype;
    }

    public void unLogin() {
        // Clears the in-memory type and client, and writes -1 for ACCOUNTTYPE and an empty TOKEN.
        // mAgentBean and the saved USER and AGENT strings are left as they are, so onCreate still
        // restores them on the next launch.
        mAccounttype = -1;
        mClientBean = null;
        sp.edit().putInt(Constants.ACCOUNTTYPE, -1).apply();
        sp.edit().putString(Constants.TOKEN, "").apply();
    }

    public void setAgentBean(AgentEntity.ClientBean agentBean) {
        mAgentBean = agentBean;
    }

    public AgentEntity.ClientBean getAgentBean() {
        return mAgentBean;
    }

    public SharedPreferences getSp() {
        return sp;
    }

    public int getLoginType() {
        // Reads the stored preference, so it can differ from getAccounttype after setAccountType,
        // which changes only the field.
        return sp.getInt(Constants.ACCOUNTTYPE, -1);
    }

    public String getMyAgent() {
        // Returns an empty string when no agent was saved.
        return sp.getString(Constants.MY_AGENT, "");
    }

    public int getManagerId() {
        // Returns -1 when no USER_ID was saved.
        return sp.getInt(Constants.USER_ID, -1);
    }

    public void putMyAgent(String agent) {
        // Saved with apply, so the disk write happens asynchronously while getMyAgent already sees
        // the new value.
        sp.edit().putString(Constants.MY_AGENT, agent).apply();
    }

    /**
     * Stays 0 until setMid stores an int value here as a double.
     */
    private double mLevelMiddle;

    public void setMid(int mid) {
        mLevelMiddle = mid;
    }

    public double getLevelMiddle() {
        return mLevelMiddle;
    }
}
