/*
 * A subtype of BaseModel whose overrides each just call the BaseModel version. Reads and writes
 * still go to BaseModel's public fields, so it behaves exactly like BaseModel.
 */
package com.dorlano.intermediaryrenting.ui.home.popwindow.model;

public class DefaultModel extends BaseModel {

    /**
     * Passes all five values straight to BaseModel, which keeps them in its public fields.
     */
    public DefaultModel(String name, boolean selectable, boolean checkable, boolean isSelect, boolean isCheck) {
        super(name, selectable, checkable, isSelect, isCheck);
    }

    @Override
    public String getName() {
        return super.getName();
    }

    @Override
    public boolean isSelectable() {
        return super.isSelectable();
    }

    @Override
    public boolean isCheckable() {
        return super.isCheckable();
    }

    @Override
    public boolean isSelect() {
        return super.isSelect();
    }

    @Override
    public void setName(String name) {
        super.setName(name);
    }

    @Override
    public void setSelectable(boolean selectable) {
        super.setSelectable(selectable);
    }

    @Override
    public void setCheckable(boolean checkable) {
        super.setCheckable(checkable);
    }

    @Override
    public void setSelect(boolean select) {
        super.setSelect(select);
    }
}
