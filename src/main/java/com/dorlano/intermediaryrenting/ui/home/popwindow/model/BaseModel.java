/*
 * Data holder for a popup list entry: a name and four boolean flags, all public and set in the
 * constructor. Getters and setters cover the name and three of the flags.
 */
package com.dorlano.intermediaryrenting.ui.home.popwindow.model;

public class BaseModel {

    public String name;
    public boolean selectable = false;
    public boolean checkable = false;
    public boolean isSelect = false;
    public boolean isCheck = false;

    /**
     * The flags default to false, but the constructor overwrites all of them, so those defaults
     * only matter to code that writes the fields directly.
     */
    public BaseModel(String name, boolean selectable, boolean checkable, boolean isSelect, boolean isCheck) {
        this.name = name;
        this.selectable = selectable;
        this.checkable = checkable;
        this.isSelect = isSelect;
        this.isCheck = isCheck;
    }

    public String getName() {
        return name;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public boolean isCheckable() {
        return checkable;
    }

    public boolean isSelect() {
        return isSelect;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

}
