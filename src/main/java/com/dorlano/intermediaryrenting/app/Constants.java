/*
 * Holds app-wide constant values: storage paths, third-party app ids, SharedPreferences keys,
 * account type codes and other key strings. The keys USER, AGENT and ACCOUNTTYPE are spelled the
 * same as the literals App.onCreate reads, so a value saved under one of these constants is what
 * App restores at launch. Compile-time string and int constants are inlined where they are used,
 * but the path fields are computed when the class is first initialized.
 */
package com.dorlano.intermediaryrenting.app;

import android.os.Environment;

import java.io.File;

// Constants:常量或固定值
public class Constants {


    /**
     * 数据文件夹
     */
    public static final String PATH_DATA = App.getInstance().getCacheDir().getAbsolutePath() + File.separator + "data";

    /* BUGLY_ID */
    public static final String BUGLY_ID = "YOUR_BUGLY_APP_ID";

    /* 微信appID */
    public static final String WXAPPID = "YOUR_WECHAT_APP_ID";

    /**
     * 网络缓存文件夹
     */
    public static final String PATH_CACHE = PATH_DATA + "/NetCache";

    /**
     * Initializing this class evaluates PATH_DATA through App.getInstance(). Touching a
     * non-constant field such as this one before App.onCreate has set the instance therefore
     * throws a NullPointerException. This path sits under the external storage root.
     */
    public static final String PATH_SDCARD = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "codeest" + File.separator + "intermediaryrenting";


    /* SharedPreferences */
    public static final String USER = "USER";

    public static final String ACCOUNTTYPE = "ACCOUNTTYPE";
    public static final String AGENT = "AGENT";
    public static final String TOKEN = "TOKEN";
    public static final String AREA_ID = "AREA_ID";
    public static final String HOUSE_ID = "HOUSE_ID";
    public static final String COMMUNITY_ID = "COMMUNITY_ID";
    public static final String TITLE_ID = "TITLE_ID";

    /**
     * 经纪人和用户 身份区分
     */
    public static final int ACCOUNTTYPE_USER = 0;
    public static final int ACCOUNTTYPE_AGENT = 1;
    /**
     * These are the codes stored under ACCOUNTTYPE; App defaults to -1 when nothing is stored, and
     * unLogin writes -1 back. App itself does not handle code 2.
     */
    public static final int ACCOUNTTYPE_JPUSH_LOGIN = 2;
    public static final int ACCOUNTTYPE_UNLOGIN = -1;

    /**
     * 自定义点击事件--地图
     */
    public static final String MAP_X = "MAP_X";
    public static final String MAP_Y = "MAP_Y";
    public static final String MAP_TYPE = "MAP_TYPE";

    /**
     * 通信用户
     */
    public static final String TARGET_APP_KEY = "TARGET_APP_KEY";
    public static final String TARGET_ID = "TARGET_ID";
    public static final String TARGET_NICKNAME = "TARGET_NICKNAME";

    /**
     * 经纪人身份自定义字段
     */
    public static final String MY_AGENT = "MY_AGENT";

    /**
     * 公共字段
     */
    public static final String USER_ID = "USER_ID";
    public static final String PROVINCE_ID = "PROVINCE_ID";

    /**
     * 卡片
     */
    public static final String CARD_TYPE = "cardType";
    public static final String CARD_HOUSEID = "cardHouseId";
    public static final String CARD_IMAGE = "cardImage";
    public static final String CARD_TITLE = "cardTitle";
    public static final String CARD_SUBTITLE = "cardSubTitle";
    public static final String CARD_PRICE = "cardPrice";

    /**
     * 购房百科
     */
    public static final String HOUSEINFO = "houseInfo";

    /**
     * 大图
     */
    public static final String PIC_URLS = "PIC_URLS";
    public static final String PIC_CURRENT_POSITION = "PIC_CURRENT_POSITION";
    //视频
    public static final String VIDEO_URL = "VIDEO_URL";

    public static final String Sdistrict = "Sdistrict";

    public static final String HidePopWindows = "hidePopWindows";


}
