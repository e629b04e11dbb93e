/*
 * Immutable row holding a name, an enabled flag and an int resid, all fixed by the constructor;
 * every instance reports item type 1.
 */
package com.dorlano.intermediaryrenting.ui.home.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeSetItemEntity implements MultiItemEntity  {

    public String getName() {
        return name;
    }

    public boolean isEnable() {
        return enable;
    }

    public int getResid() {
        return resid;
    }

    private String name;
    private boolean enable;
    private int resid;

    public HomeSetItemEntity(String name, boolean enable, int resid) {
        this.name = name;
        this.enable = enable;
        this.resid = resid;
    }


    @Override
    public int getItemType() {
        return 1;
    }
}
