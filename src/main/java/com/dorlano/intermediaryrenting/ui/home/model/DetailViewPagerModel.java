/*
 * Holds the pages of a listing-detail ViewPager: a general page list, separate picture and
 * floor-plan lists, and three flags for whether pictures, a video and floor plans exist. The flags
 * are set independently of the lists, so getLayoutSize and getCurrentPicPosition follow the flags
 * rather than whether picList actually has entries.
 */
package com.dorlano.intermediaryrenting.ui.home.model;

import java.util.ArrayList;

/**
 * 功能: 显示 房源详情 ViewPager 的描述: 每个Item的数据
 */
public class DetailViewPagerModel {

    /**
     * Model 数据
     */

    private boolean hasPic = false;             // 有图
    private boolean hasMovie = false;           // 有视频
    private boolean hasLayout = false;          // 有平面图
    /**
     * General page list read by getSize and getItemModel; add writes only here, never into picList
     * or layoutList.
     */
    private final ArrayList<ItemModel> itemList = new ArrayList<>();
    private final ArrayList<ItemModel> picList = new ArrayList<>();           // 图片Item列表
    private final ArrayList<ItemModel> layoutList = new ArrayList<>();        // 平面图Item列表

    public boolean isHasPic() {
        return hasPic;
    }

    public boolean isHasMovie() {
        return hasMovie;
    }

    public boolean isHasLayout() {
        return hasLayout;
    }

    public void setHasPic(boolean hasPic) {
        this.hasPic = hasPic;
    }

    public void setHasMovie(boolean hasMovie) {
        this.hasMovie = hasMovie;
    }

    /**
     * 给 ItemList 添加 ItemModel 元素
     */
    public void add(ItemModel itemModel) {
        itemList.add(itemModel);
    }

    public int getSize() {
        return itemList.size();
    }

    /**
     * 获取 ItemList 中的指定位置ItemModel
     */
    public ItemModel getItemModel(int position) {
        // A position outside 0..getSize()-1 throws IndexOutOfBoundsException from ArrayList.get.
        return itemList.get(position);
    }

    /**
     * 图片页的数量, 有视频时多算一页; 没有图片时为 0
     */
    public int getLayoutSize() {
        // Example: with a video and 3 pictures this gives 4 pages; with a video but hasPic false
        // it gives 0, because the video page is only counted alongside pictures.
        if (hasMovie && hasPic) {
            return picList.size() + 1;
        }

        if (hasPic && !hasMovie) {
            return picList.size();
        }
        return 0;
    }

    /**
     * 平面图的列表
     */
    public ArrayList<ItemModel> getLayoutList() {
        // This and getPicList return the live internal lists, not copies, so changes made by
        // callers alter the model.
        return layoutList;
    }

    /**
     * 添加图片Model
     */
    public void addPicModel(ItemModel itemModel) {
        picList.add(itemModel);
    }

    /**
     * 获取图片列表
     */
    public ArrayList<ItemModel> getPicList() {
        return picList;
    }

    /**
     * 获得当前选中的图片Pos
     */
    public int getCurrentPicPosition(int viewPagerCurrentPos) {
        // With a video, pager page 0 is the video, so pictures shift by one: pager position 3 maps
        // to picture 2, and position 0 maps to -1, which is not a picture index.
        if (hasMovie) {
            return viewPagerCurrentPos - 1;
        } else {
            return viewPagerCurrentPos;
        }
    }

    /**
     * 添加平面图
     */
    public void addLayoutModel(ItemModel layoutModel) {
        layoutList.add(layoutModel);
    }

    public void setHasLayout(boolean hasLayout) {
        this.hasLayout = hasLayout;
    }

    /**
     * One page entry; type holds one of the TYPE_ constants, and url starts as an empty string
     * rather than null.
     */
    public static class ItemModel {
        public static final int TYPE_VIDEO = 0;
        public static final int TYPE_PIC = 1;
        public static final int TYPE_EMPTY = 2;
        public static final int TYPE_LAYOUT = 3;
        public static final int TYPE_VR = 4;

        public String url = "";
        public int type;

        public ItemModel(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }
}
