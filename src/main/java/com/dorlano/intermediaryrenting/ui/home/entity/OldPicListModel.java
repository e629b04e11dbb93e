/*
 * Holds three picture lists, each paired with a fold flag; the getters hand out the live lists, so
 * callers fill and clear them directly rather than through this class.
 */
package com.dorlano.intermediaryrenting.ui.home.entity;

import java.util.ArrayList;

public class OldPicListModel {

    /**
     * All three flags start false and the class offers no way to change them, so each is...Fold
     * getter returns false for the life of an instance.
     */
    private boolean fenBuExFold = false ;//默认是折叠
    private boolean huXingExFold = false;
    private boolean huanJinFold = false;

    /**
     * Has no fields, so a list entry carries no data of its own in this class.
     */
    public static class OldPicItemModel{

    }

    /**
     * Final and created here, so the getters never return null and each returns the same list
     * object on every call.
     */
    private final ArrayList<OldPicItemModel> mFenBuPic = new ArrayList<>();//分布图
    private final ArrayList<OldPicItemModel> mHuXingPic = new ArrayList<>();//户型图
    private final ArrayList<OldPicItemModel> mHuanJinPic = new ArrayList<>();//周边环境图

    public ArrayList<OldPicItemModel> getFenBuPic() {
        return mFenBuPic;
    }


    public ArrayList<OldPicItemModel> getHuXingPic() {
        return mHuXingPic;
    }

    public ArrayList<OldPicItemModel> getHuanJinPic() {
        return mHuanJinPic;
    }

    public boolean isFenBuExFold() {
        return fenBuExFold;
    }

    public boolean isHuXingExFold() {
        return huXingExFold;
    }

    public boolean isHuanJinFold() {
        return huanJinFold;
    }
}
